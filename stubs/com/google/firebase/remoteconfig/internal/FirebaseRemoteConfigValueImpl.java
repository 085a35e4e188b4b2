// Stands in for Remote Config's com.google.firebase.remoteconfig.internal.FirebaseRemoteConfigValueImpl (a string and its source, one of FirebaseRemoteConfig's VALUE_SOURCE_* values).
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

public final class FirebaseRemoteConfigValueImpl implements FirebaseRemoteConfigValue {
    private final String value;
    private final int source;

    public FirebaseRemoteConfigValueImpl(String value, int source) {
        this.value = value;
        this.source = source;
    }

    @Override
    public int getSource() {
        return source;
    }

    @Override
    public String asString() {
        return value;
    }

    @Override
    public boolean asBoolean() {
        // Only true, in any case, counts as true; Remote Config also accepts forms such as 1, yes
        // or on and throws on text it does not recognise.
        return Boolean.parseBoolean(value.trim());
    }
}
