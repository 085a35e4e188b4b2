// Stand-in for Google datatransport's CCT backend: an upload's outcome (status code, redirect URL,
// wait before the next request in ms).
package c2;

import java.net.URL;

public final class d_2 {
    public final int a;
    public final URL b;
    public final long c;

    public d_2(int a, URL b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
