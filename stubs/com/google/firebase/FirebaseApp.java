// Stands in for Firebase's com.google.firebase.FirebaseApp (the default app and its component container).
package com.google.firebase;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    public final Components d = new Components();

    private FirebaseApp() {
        d.map.put(RemoteConfigComponent.class, new RemoteConfigComponent());
    }

    // The default app, made on first use.
    public static synchronized FirebaseApp b() {
        if (defaultApp == null) defaultApp = new FirebaseApp();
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
