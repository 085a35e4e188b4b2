// Stand-in for Google datatransport's SQLiteEventStore client-metrics reset step: clears the
// dropped-event counts.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

public final class ClearDroppedEvents implements SQLiteEventStore.Function<SQLiteDatabase, Object> {
    public final SQLiteEventStore store;

    public ClearDroppedEvents(SQLiteEventStore store) {
        this.store = store;
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        // Only clears the counts, while datatransport also updates the metrics upload time.
        db.delete("log_event_dropped", null, null);
        return null;
    }
}
