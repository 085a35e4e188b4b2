// Stand-in for Google datatransport's SQLiteEventStore clean-up step: deletes the events older than a
// time (ms) and returns how many went.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public final class DeleteOldEvents implements SQLiteEventStore.Function<SQLiteDatabase, Integer> {
    public final SQLiteEventStore store;
    public final long timeMs;

    public DeleteOldEvents(SQLiteEventStore store, long timeMs) {
        this.store = store;
        this.timeMs = timeMs;
    }

    @Override
    public Integer apply(SQLiteDatabase db) {
        // Deletes the events without recording them as dropped, which datatransport's clean-up
        // does.
        SQLiteStatement delete = db.compileStatement("DELETE FROM events WHERE timestamp_ms < ?");
        delete.bindLong(1, timeMs);
        return delete.executeUpdateDelete();
    }
}
