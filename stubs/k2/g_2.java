// Stand-in for Google datatransport's SQLite store: kind 0 clears the dropped-event counts.
package k2;

import android.database.sqlite.SQLiteDatabase;

public final class g_2 implements i_2 {
    public final k_2 a;
    public final int b;

    public g_2(k_2 a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object a(Object db) {
        ((SQLiteDatabase) db).delete("log_event_dropped", null, null);
        return null;
    }
}
