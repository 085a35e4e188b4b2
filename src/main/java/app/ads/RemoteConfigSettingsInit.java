// The app's Remote Config settings block (a Kotlin lambda taking the settings builder): a minimum fetch interval of an hour.
package app.ads;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public final class RemoteConfigSettingsInit extends u6.f_2 implements t6.l_2 {
    public static final RemoteConfigSettingsInit INSTANCE = new RemoteConfigSettingsInit();

    private RemoteConfigSettingsInit() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        ((FirebaseRemoteConfigSettings.Builder) builder).setMinimumFetchIntervalInSeconds(3600);
        return kotlin.Unit.INSTANCE;
    }
}
