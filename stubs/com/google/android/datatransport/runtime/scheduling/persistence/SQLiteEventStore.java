// Stand-in for Google datatransport's SQLiteEventStore: transport contexts, their events and the
// dropped-event counts (log_event_dropped); with its Function (a step over a database or cursor) and
// Metadata (one metadata entry, equal by value).
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.Objects;

public class SQLiteEventStore extends SQLiteOpenHelper implements EventStore, ClientHealthMetricsStore {
    public final Clock wallClock;
    public final EventStoreConfig config;

    public SQLiteEventStore(Context context, String name, Clock wallClock, EventStoreConfig config) {
        super(context, name, null, 1);
        this.wallClock = wallClock;
        this.config = config;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, extras BLOB, UNIQUE (backend_name, priority, extras))");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                + " timestamp_ms INTEGER NOT NULL, FOREIGN KEY (context_id) REFERENCES transport_contexts(_id))");
        db.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count BIGINT NOT NULL, PRIMARY KEY (log_source, reason))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDb() {
        // Opens the database directly, while datatransport retries while the database is locked,
        // up to a timeout.
        return getWritableDatabase();
    }

    /** Runs function on the database in one transaction and returns its result. */
    public <T> T inTransaction(Function<SQLiteDatabase, T> function) {
        SQLiteDatabase db = getDb();
        db.beginTransaction();
        try {
            T result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public static <T> T tryWithCursor(Cursor cursor, Function<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    @Override
    public long persist(TransportContext context, long timeMs) {
        // Always stores the event, while datatransport first checks the store's size limit and,
        // when it is full, counts the event as dropped and returns -1.
        return inTransaction(db -> {
            byte[] extras = context.getExtras() == null ? new byte[0] : context.getExtras();
            Object[] key = {context.getBackendName(), context.getPriority(), extras};
            db.execSQL("INSERT OR IGNORE INTO transport_contexts (backend_name, priority, extras) VALUES (?, ?, ?)", key);
            SQLiteStatement find = db.compileStatement(
                    "SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND extras = ?");
            find.bindString(1, context.getBackendName());
            find.bindLong(2, context.getPriority());
            find.bindBlob(3, extras);
            ContentValues event = new ContentValues();
            event.put("context_id", find.simpleQueryForLong());
            event.put("timestamp_ms", timeMs);
            return db.insert("events", null, event);
        });
    }

    @Override
    public void recordLogEventDropped(long eventsDroppedCount, int reason, String logSource) {
        inTransaction(db -> {
            db.execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?) ON CONFLICT"
                    + " (log_source, reason) DO UPDATE SET events_dropped_count = events_dropped_count + ?",
                    new Object[] {logSource, reason, eventsDroppedCount, eventsDroppedCount});
            return null;
        });
    }

    public interface Function<T, U> {
        U apply(T input);
    }

    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Metadata && Objects.equals(key, ((Metadata) o).key)
                    && Objects.equals(value, ((Metadata) o).value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, value);
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }
}
