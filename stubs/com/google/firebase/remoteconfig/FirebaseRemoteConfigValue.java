// Stands in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    int a();      // source

    String b();   // as string

    boolean c();  // as boolean
}
