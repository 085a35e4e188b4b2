// Stands in for FirebaseRemoteConfig: values in memory, set only by the console's setter below.
package x5;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class c_2 {
    public final Executor b = Runnable::run;
    public final y5.j_2 f = new y5.j_2(b);
    // Settings applied by x5.a_2.
    public androidx.emoji2.text.v_2 g;

    // The console's part: puts (or, with null, removes) a value in the default app's active configs.
    public static void setConsoleValue(String key, String value) {
        c_2 config = ((m_2) a5.g_2.b().d.a(m_2.class)).c();
        AtomicReference<y5.f_2> active = config.f.c;
        synchronized (active) {
            if (active.get() == null) active.set(new y5.f_2(new JSONObject()));
            try {
                active.get().b.put(key, value); // a null value removes the key
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }
}
