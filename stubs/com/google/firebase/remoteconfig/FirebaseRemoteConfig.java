// Stands in for com.google.firebase.remoteconfig.FirebaseRemoteConfig: values in memory, set only by the console's setter below.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    /**
     * Runs work on the calling thread; the real class uses a background executor.
     */
    public final Executor executor = Runnable::run;
    public final ConfigGetParameterHandler getHandler = new ConfigGetParameterHandler(executor);
    // Settings applied by SetConfigSettingsCall.
    public FirebaseRemoteConfigSettings configSettings;

    // The console's part: puts (or, with null, removes) a value in the default app's active configs.
    public static void setConsoleValue(String key, String value) {
        FirebaseRemoteConfig config =
                FirebaseApp.getInstance().componentRuntime.get(RemoteConfigComponent.class).getDefault();
        AtomicReference<ConfigContainer> active = config.getHandler.activatedConfigsCache;
        synchronized (active) {
            if (active.get() == null) active.set(new ConfigContainer(new JSONObject()));
            try {
                active.get().getConfigs().put(key, value); // a null value removes the key
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }
}
