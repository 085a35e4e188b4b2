// Stand-in for Google datatransport's SQLite store: deletes the events older than a time (ms) and
// returns how many went.
package k2;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public final class e_2 implements i_2 {
    public final k_2 a;
    public final long b;

    public e_2(k_2 a, long b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object a(Object db) {
        SQLiteStatement delete = ((SQLiteDatabase) db).compileStatement("DELETE FROM events WHERE timestamp_ms < ?");
        delete.bindLong(1, b);
        return delete.executeUpdateDelete();
    }
}
