// Stands in for Remote Config's com.google.firebase.remoteconfig.internal.FirebaseRemoteConfigValueImpl (a string and its source: 0 static, 1 default, 2 remote).
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

public final class FirebaseRemoteConfigValueImpl implements FirebaseRemoteConfigValue {
    public final String a;
    public final int b;

    public FirebaseRemoteConfigValueImpl(String a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int a() {
        return b;
    }

    @Override
    public String b() {
        return a;
    }

    @Override
    public boolean c() {
        return Boolean.parseBoolean(a.trim());
    }
}
