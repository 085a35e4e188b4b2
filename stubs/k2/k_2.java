// Stand-in for Google datatransport's SQLite event store: transport contexts, their events and the
// dropped-event counts (log_event_dropped).
package k2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

public class k_2 extends SQLiteOpenHelper implements d_2, c_2 {
    public final m2.b_2 b;
    public final a_2 d;

    public k_2(Context context, String name, m2.b_2 clock, a_2 config) {
        super(context, name, null, 1);
        this.b = clock;
        this.d = config;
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

    public SQLiteDatabase a() {
        return getWritableDatabase();
    }

    /** Runs fn on the database in one transaction and returns its result. */
    public Object c(i_2 fn) {
        SQLiteDatabase db = a();
        db.beginTransaction();
        try {
            Object result = fn.a(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public static Object h(Cursor cursor, i_2 fn) {
        try {
            return fn.a(cursor);
        } finally {
            cursor.close();
        }
    }

    @Override
    public long e(e2.i_2 context, long timeMs) {
        return (Long) c(o -> {
            SQLiteDatabase db = (SQLiteDatabase) o;
            Object[] key = {context.a, context.c, context.b == null ? new byte[0] : context.b};
            db.execSQL("INSERT OR IGNORE INTO transport_contexts (backend_name, priority, extras) VALUES (?, ?, ?)", key);
            SQLiteStatement find = db.compileStatement(
                    "SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND extras = ?");
            find.bindString(1, context.a);
            find.bindLong(2, context.c);
            find.bindBlob(3, (byte[]) key[2]);
            ContentValues event = new ContentValues();
            event.put("context_id", find.simpleQueryForLong());
            event.put("timestamp_ms", timeMs);
            return db.insert("events", null, event);
        });
    }

    @Override
    public void f(String logSource, int reason, long count) {
        c(o -> {
            ((SQLiteDatabase) o).execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?) ON CONFLICT"
                    + " (log_source, reason) DO UPDATE SET events_dropped_count = events_dropped_count + ?",
                    new Object[] {logSource, reason, count, count});
            return null;
        });
    }
}
