// Stand-in for Firebase encoders' JSON data encoder: writes a payload (JSONObject, Map, List, ...)
// as JSON to a writer.
package k5;

import java.io.IOException;
import java.io.Writer;

import org.json.JSONObject;

public class a_2 {
    public void a(Object payload, Writer writer) throws b_2, IOException {
        Object json = JSONObject.wrap(payload);
        if (json == null) {
            throw new b_2("Couldn't find encoder for type " + payload.getClass().getCanonicalName());
        }
        writer.write(json instanceof String ? JSONObject.quote((String) json) : json.toString());
        writer.flush();
    }
}
