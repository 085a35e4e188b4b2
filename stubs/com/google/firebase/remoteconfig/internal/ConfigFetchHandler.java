// Stands in for Remote Config's com.google.firebase.remoteconfig.internal.ConfigFetchHandler (its FetchResponse only).
package com.google.firebase.remoteconfig.internal;

public final class ConfigFetchHandler {
    // The fetch response (handed on as a completed task).
    public static final class FetchResponse {
    }
}
