// Stands in for the runnable (a lambda in ConfigGetParameterHandler.callListeners) that tells a Remote Config listener of the active value read.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

public final class CallListenerRunnable implements Runnable {
    public final BiConsumer<String, ConfigContainer> listener;
    public final String key;
    public final ConfigContainer container;

    // kind 1 (tell the listener) is the only one.
    public CallListenerRunnable(BiConsumer<String, ConfigContainer> listener, String key, ConfigContainer container, int kind) {
        this.listener = listener;
        this.key = key;
        this.container = container;
    }

    @Override
    public void run() {
        listener.accept(key, container);
    }
}
