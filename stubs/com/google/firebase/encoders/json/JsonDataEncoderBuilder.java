// Stand-in for Firebase encoders' JsonDataEncoderBuilder: build() gives a DataEncoder that writes a
// payload (JSONObject, Map, List, ...) as JSON to a writer.
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;

import org.json.JSONObject;

public final class JsonDataEncoderBuilder {
    public DataEncoder build() {
        return (payload, writer) -> {
            Object json = JSONObject.wrap(payload);
            if (json == null) {
                throw new EncodingException("Couldn't find encoder for type " + payload.getClass().getCanonicalName());
            }
            writer.write(json instanceof String ? JSONObject.quote((String) json) : json.toString());
            writer.flush();
        };
    }
}
