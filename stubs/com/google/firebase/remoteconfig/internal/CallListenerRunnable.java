// Stands in for the runnable (a lambda in ConfigGetParameterHandler.callListeners) that tells a Remote Config listener of the active value read.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

public final class CallListenerRunnable implements Runnable {
    public final BiConsumer listener;
    public final String key;
    public final ConfigContainer configs;

    // kind 1 (tell the listener) is the only one.
    public CallListenerRunnable(BiConsumer listener, String key, ConfigContainer configs, int kind) {
        this.listener = listener;
        this.key = key;
        this.configs = configs;
    }

    @Override
    public void run() {
        listener.a(key, configs.b.optString(key));
    }
}
