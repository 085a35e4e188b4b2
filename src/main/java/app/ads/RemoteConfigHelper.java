/*
 * Reads one boolean, the ads parameter, from Firebase Remote Config. The constructor binds to the
 * default FirebaseApp's Remote Config instance and queues the settings from
 * RemoteConfigSettingsInit on that instance's executor. isAdsEnabled looks the key up first in the
 * activated config cache, then in the defaults cache, and otherwise falls back to a static value
 * that is replaced by AdSettings. It logs the chosen value and its source and returns the value as
 * a boolean.
 */
package app.ads;

import static com.google.firebase.remoteconfig.FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT;
import static com.google.firebase.remoteconfig.FirebaseRemoteConfig.VALUE_SOURCE_REMOTE;
import static com.google.firebase.remoteconfig.FirebaseRemoteConfig.VALUE_SOURCE_STATIC;

import android.util.Log;

import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.SetConfigSettingsCall;
import com.google.firebase.remoteconfig.internal.CallListenerRunnable;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.FirebaseRemoteConfigValueImpl;

import java.util.Collections;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;

public final class RemoteConfigHelper {
    /**
     * Parameters with a registered default; it holds just AdKind.ADS, and Collections.singleton
     * makes it immutable.
     */
    public static final Set defaultKeys;
    public final FirebaseRemoteConfig remoteConfig;

    static {
        Set singleton = Collections.singleton(AdKind.ADS);
        defaultKeys = singleton;
    }

    /**
     * Settings are built by RemoteConfigSettingsInit and then applied through remoteConfig's executor.
     */
    public RemoteConfigHelper() {
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        // getInstance throws IllegalStateException if the default app was never initialised, and
        // checkNotDeleted throws if it was deleted, both before the component lookup.
        FirebaseRemoteConfig config = firebaseApp.componentRuntime.get(RemoteConfigComponent.class).getDefault();
        remoteConfig = config;
        RemoteConfigSettingsInit settingsInit = RemoteConfigSettingsInit.INSTANCE;
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // RemoteConfigSettingsInit fills the builder before the settings object is built from it.
        settingsInit.invoke(settingsBuilder);
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(settingsBuilder);
        // The returned Task is not kept or awaited, so the constructor returns before the settings
        // are applied.
        Tasks.call(remoteConfig.executor, new SetConfigSettingsCall(remoteConfig, 0, settings));
    }

    public final boolean isAdsEnabled() {
        AdKind adKind = AdKind.ADS;
        if (!defaultKeys.contains(adKind)) {
            String paramName = "ADS".toLowerCase(Locale.ROOT);
            Log.e("TAG_REMOTE_CONFIG",
                    "The Firebase Remote Config Parameter [" + paramName + "] default value is not registered");
        }
        String key = "ADS".toLowerCase(Locale.ROOT);
        ConfigGetParameterHandler handler = remoteConfig.getHandler;
        // Null when nothing has been activated, in which case the lookup goes straight to the
        // defaults.
        ConfigContainer activeConfigs = ConfigGetParameterHandler.getConfigsFromCache(handler.activatedConfigsCache);
        String defaultValue = null;
        String activeValue;
        if (activeConfigs != null) {
            try {
                // getString throws JSONException for an absent key, which is read as no active
                // value.
                activeValue = activeConfigs.getConfigs().getString(key);
            } catch (JSONException e) {
                activeValue = null;
            }
        } else {
            activeValue = null;
        }
        // Value sources: 2 = remote (active), 1 = default, 0 = static.
        FirebaseRemoteConfigValue value;
        FirebaseRemoteConfigValueImpl rawValue;
        if (activeValue != null) {
            // The activated cache is read again for the listener calls; each listener gets the key
            // and this container.
            ConfigContainer activated = ConfigGetParameterHandler.getConfigsFromCache(handler.activatedConfigsCache);
            if (activated != null) {
                // Each listener is notified on the handler's executor while the listener set is locked.
                synchronized (handler.listeners) {
                    for (BiConsumer<String, ConfigContainer> listener : handler.listeners) {
                        handler.executor.execute(new CallListenerRunnable(listener, key, activated, 1));
                    }
                }
            }
            rawValue = new FirebaseRemoteConfigValueImpl(activeValue, VALUE_SOURCE_REMOTE);
            value = rawValue;
        } else {
            // Reached only when nothing is activated or the active config lacks the key.
            ConfigContainer defaults = ConfigGetParameterHandler.getConfigsFromCache(handler.defaultConfigsCache);
            if (defaults != null) {
                try {
                    defaultValue = defaults.getConfigs().getString(key);
                } catch (JSONException e) {
                    // Missing key: no default value.
                }
            }
            if (defaultValue != null) {
                rawValue = new FirebaseRemoteConfigValueImpl(defaultValue, VALUE_SOURCE_DEFAULT);
                value = rawValue;
            } else {
                Log.w("FirebaseRemoteConfig",
                        String.format("No value of type '%s' exists for parameter key '%s'.",
                        "FirebaseRemoteConfigValue", key));
                // Neither cache has the key, so the value is empty with a static source, which the
                // check below replaces.
                rawValue = new FirebaseRemoteConfigValueImpl("", VALUE_SOURCE_STATIC);
                value = rawValue;
            }
        }
        // A static-source value is swapped for AdSettings, so the returned flag comes from
        // that class and not from parsing an empty string.
        if (rawValue.getSource() == VALUE_SOURCE_STATIC) {
            value = new AdSettings();
        }
        String loggedKey = "ADS".toLowerCase(Locale.ROOT);
        // The log shows the final object's text and source; for example an activated value true
        // logs Value [true] | Source [2].
        String valueString = value.asString();
        int source = value.getSource();
        Log.i("TAG_REMOTE_CONFIG",
                "Read Firebase Remote Config Parameter. Key [" + loggedKey + "] | Value [" + valueString
                + "] | Source [" + source + "]");
        // The boolean comes from whichever object was chosen: the remote or default string, or
        // AdSettings.
        return value.asBoolean();
    }
}
