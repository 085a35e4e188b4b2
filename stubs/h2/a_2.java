// Stand-in for Google datatransport's client metrics: per log source, the dropped-event count of
// each reason.
package h2;

import java.util.Map;

public final class a_2 {
    public final Map<String, Map<Integer, Long>> a;

    public a_2(Map<String, Map<Integer, Long>> a) {
        this.a = a;
    }
}
