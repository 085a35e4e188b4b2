// Stand-in for Google datatransport's SQLiteEventStore step that lists the stored transport contexts.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.List;

public final class LoadActiveContexts implements SQLiteEventStore.Function<SQLiteDatabase, Iterable<TransportContext>> {
    @Override
    public Iterable<TransportContext> apply(SQLiteDatabase db) {
        List<TransportContext> contexts = new ArrayList<>();
        // Lists every stored context, even one with no events left, while datatransport lists only
        // contexts that have events.
        SQLiteEventStore.tryWithCursor(db.rawQuery("SELECT backend_name, extras, priority FROM transport_contexts",
                new String[0]), (Cursor cursor) -> {
            while (cursor.moveToNext()) {
                byte[] extras = cursor.getBlob(1);
                contexts.add(new TransportContext(cursor.getString(0), extras.length == 0 ? null : extras, cursor.getInt(2)));
            }
            return null;
        });
        return contexts;
    }
}
