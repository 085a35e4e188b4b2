// Stand-in for Firebase encoders' DataEncoder: writes an object to a writer.
package com.google.firebase.encoders;

import java.io.IOException;
import java.io.Writer;

public interface DataEncoder {
    void encode(Object obj, Writer writer) throws EncodingException, IOException;
}
