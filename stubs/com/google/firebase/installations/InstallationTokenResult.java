// Stands in for Firebase installations' com.google.firebase.installations.InstallationTokenResult.
package com.google.firebase.installations;

/**
 * No expiry or creation time here, unlike the SDK's class.
 */
public final class InstallationTokenResult {
    private final String token;

    public InstallationTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
