// Stand-in for Google datatransport's CCT log response: reads nextRequestWaitMillis from a JSON body.
package d2;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

import org.json.JSONException;
import org.json.JSONObject;

public final class n_2 {
    public final long a;

    public n_2(long a) {
        this.a = a;
    }

    public static n_2 a(Reader reader) throws IOException, JSONException {
        StringWriter body = new StringWriter();
        reader.transferTo(body);
        return new n_2(new JSONObject(body.toString()).optLong("nextRequestWaitMillis", 0L));
    }
}
