// Stands in for Remote Config's com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler (active and default caches, listeners).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ConfigGetParameterHandler {
    public final Set<BiConsumer> a = new HashSet<>();
    public final Executor b;
    public final AtomicReference<ConfigContainer> c = new AtomicReference<>(); // active
    public final AtomicReference<ConfigContainer> d = new AtomicReference<>(); // defaults

    public ConfigGetParameterHandler(Executor b) {
        this.b = b;
    }

    // The cache's container, or null when it holds none.
    public static ConfigContainer b(AtomicReference<ConfigContainer> cache) {
        return cache.get();
    }
}
