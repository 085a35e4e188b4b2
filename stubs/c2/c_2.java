// Stand-in for Google datatransport's CCT backend: one HTTP upload request (URL, payload, API key).
package c2;

import java.net.URL;

public final class c_2 {
    public final URL a;
    public final Object b;
    public final String c;

    public c_2(URL a, Object b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
