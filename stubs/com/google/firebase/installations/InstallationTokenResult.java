// Stands in for Firebase installations' com.google.firebase.installations.InstallationTokenResult.
package com.google.firebase.installations;

public final class InstallationTokenResult {
    public final String a;

    public InstallationTokenResult(String token) {
        a = token;
    }
}
