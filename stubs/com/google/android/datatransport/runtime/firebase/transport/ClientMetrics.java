// Stand-in for Google datatransport's ClientMetrics: per log source, the dropped-event count of each
// reason; with its Builder.
package com.google.android.datatransport.runtime.firebase.transport;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ClientMetrics {
    public final Map<String, Map<Integer, Long>> logSourceMetrics;

    public ClientMetrics(Map<String, Map<Integer, Long>> logSourceMetrics) {
        this.logSourceMetrics = logSourceMetrics;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final Map<String, Map<Integer, Long>> logSourceMetrics = new LinkedHashMap<>();

        public Builder addLogSourceMetrics(String logSource, Map<Integer, Long> droppedByReason) {
            // A repeated log source replaces its earlier entry here, while datatransport's builder
            // appends each one to a list.
            logSourceMetrics.put(logSource, droppedByReason);
            return this;
        }

        public ClientMetrics build() {
            return new ClientMetrics(logSourceMetrics);
        }
    }
}
