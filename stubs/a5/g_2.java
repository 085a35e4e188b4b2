// Stands in for Firebase's FirebaseApp (the default app and its component container).
package a5;

import java.util.HashMap;
import java.util.Map;

public final class g_2 {
    private static g_2 defaultApp;

    public final Components d = new Components();

    private g_2() {
        d.map.put(x5.m_2.class, new x5.m_2());
    }

    // The default app, made on first use.
    public static synchronized g_2 b() {
        if (defaultApp == null) defaultApp = new g_2();
        return defaultApp;
    }

    // Not-deleted check: an app is never deleted here, so it always passes.
    public void a() {
    }

    // Component lookup by class.
    public static final class Components {
        final Map<Class<?>, Object> map = new HashMap<>();

        public Object a(Class<?> c) {
            return map.get(c);
        }
    }
}
