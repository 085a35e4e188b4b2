// Stands in for Remote Config's com.google.firebase.remoteconfig.internal.ConfigContainer (the key/value JSON).
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public final class ConfigContainer {
    public final JSONObject b;

    public ConfigContainer(JSONObject b) {
        this.b = b;
    }
}
