// Stand-in for Google datatransport's uploader; kind 4 reads log_event_dropped rows (log source,
// reason, count) into the map and builds the client metrics with the builder.
package i2;

import android.database.Cursor;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 implements k2.i_2 {
    public final k2.k_2 a;
    public final Map<String, Map<Integer, Long>> b;
    public final s1.h_2 c;
    public final int kind;

    public b_2(k2.k_2 a, Map b, s1.h_2 c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object a(Object obj) {
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            b.computeIfAbsent(cursor.getString(0), k -> new LinkedHashMap<>()).put(cursor.getInt(1), cursor.getLong(2));
        }
        b.forEach(c::a);
        return c.b();
    }
}
