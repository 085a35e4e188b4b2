// Stands in for Remote Config's com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler (active and default caches, listeners).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ConfigGetParameterHandler {
    public final Set<BiConsumer<String, ConfigContainer>> listeners = new HashSet<>();
    public final Executor executor;
    public final AtomicReference<ConfigContainer> activatedConfigsCache = new AtomicReference<>();
    public final AtomicReference<ConfigContainer> defaultConfigsCache = new AtomicReference<>();

    public ConfigGetParameterHandler(Executor executor) {
        this.executor = executor;
    }

    // The cache's container, or null when it holds none.
    public static ConfigContainer getConfigsFromCache(AtomicReference<ConfigContainer> cache) {
        return cache.get();
    }
}
