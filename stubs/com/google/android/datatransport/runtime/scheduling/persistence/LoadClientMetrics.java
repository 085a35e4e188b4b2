// Stand-in for Google datatransport's SQLiteEventStore step that reads the log_event_dropped rows
// (log source, reason, count) into the map and builds the client metrics with the builder.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LoadClientMetrics implements SQLiteEventStore.Function<Cursor, ClientMetrics> {
    public final SQLiteEventStore store;
    public final Map<String, Map<Integer, Long>> metrics;
    public final ClientMetrics.Builder builder;

    public LoadClientMetrics(SQLiteEventStore store, Map metrics, ClientMetrics.Builder builder) {
        this.store = store;
        this.metrics = metrics;
        this.builder = builder;
    }

    @Override
    public ClientMetrics apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            metrics.computeIfAbsent(cursor.getString(0), k -> new LinkedHashMap<>()).put(cursor.getInt(1), cursor.getLong(2));
        }
        metrics.forEach(builder::addLogSourceMetrics);
        return builder.build();
    }
}
