// Stand-in for a library builder; kind 9 builds Google datatransport's client metrics
// (h2.a_2) from the per-log-source dropped-event entries.
package s1;

import java.util.LinkedHashMap;
import java.util.Map;

public final class h_2 {
    public final int kind;
    private final Map<String, Map<Integer, Long>> sources = new LinkedHashMap<>();

    public h_2(int kind) {
        this.kind = kind;
    }

    public h_2 a(String logSource, Map<Integer, Long> reasons) {
        sources.put(logSource, reasons);
        return this;
    }

    public h2.a_2 b() {
        return new h2.a_2(sources);
    }
}
