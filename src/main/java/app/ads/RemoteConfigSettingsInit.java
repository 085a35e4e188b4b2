// The app's Remote Config settings block (a Kotlin lambda taking the settings builder): a minimum fetch interval of an hour.
package app.ads;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoteConfigSettingsInit extends Lambda<Unit> implements Function1<FirebaseRemoteConfigSettings.Builder, Unit> {
    /**
     * One shared instance serves every caller, since the lambda keeps no state.
     */
    public static final RemoteConfigSettingsInit INSTANCE = new RemoteConfigSettingsInit();

    /**
     * The 1 given to Lambda is its arity, matching Function1's single builder argument.
     */
    private RemoteConfigSettingsInit() {
        super(1);
    }

    @Override
    public Unit invoke(FirebaseRemoteConfigSettings.Builder builder) {
        // Fetches requested sooner than 3600 seconds after the last successful one are answered
        // from the cached values.
        builder.setMinimumFetchIntervalInSeconds(3600);
        return Unit.INSTANCE;
    }
}
