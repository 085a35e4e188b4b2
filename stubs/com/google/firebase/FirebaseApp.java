// Stands in for Firebase's com.google.firebase.FirebaseApp (the default app and its component container).
package com.google.firebase;

import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    public final ComponentRuntime componentRuntime = new ComponentRuntime();

    private FirebaseApp() {
        componentRuntime.put(RemoteConfigComponent.class, new RemoteConfigComponent());
    }

    // The default app, made on first use.
    public static synchronized FirebaseApp getInstance() {
        // Made on demand here; Firebase throws IllegalStateException when the default app was
        // never initialized.
        if (defaultApp == null) defaultApp = new FirebaseApp();
        return defaultApp;
    }

    // An app is never deleted here, so the check always passes.
    public void checkNotDeleted() {
    }
}
