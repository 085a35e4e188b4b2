/*
 * Presents a fixed ad kind as a Remote Config value whose string form is the enum constant's name.
 */
package app.ads;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

public final class AdSettings implements FirebaseRemoteConfigValue {
    public final AdProvider adKind;

    public AdSettings() {
        adKind = AdKind.ADS;
    }

    @Override
    public final int getSource() {
        return 0;
    }

    @Override
    public final String asString() {
        return adKind.toString();
    }

    /**
     * This parses "ADS", so it always returns false.
     */
    @Override
    public final boolean asBoolean() {
        return Boolean.parseBoolean(adKind.toString());
    }
}
