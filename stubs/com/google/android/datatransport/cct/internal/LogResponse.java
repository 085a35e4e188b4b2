// Stand-in for Google datatransport's CCT LogResponse: reads nextRequestWaitMillis from a JSON body.
package com.google.android.datatransport.cct.internal;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogResponse {
    private final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }

    public static LogResponse fromJson(Reader reader) throws IOException, JSONException {
        StringWriter body = new StringWriter();
        reader.transferTo(body);
        // A missing nextRequestWaitMillis gives 0 here, where datatransport's parser throws
        // IOException.
        return new LogResponse(new JSONObject(body.toString()).optLong("nextRequestWaitMillis", 0L));
    }
}
