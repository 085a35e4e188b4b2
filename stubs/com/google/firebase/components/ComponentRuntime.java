// Stands in for Firebase's com.google.firebase.components.ComponentRuntime (component lookup by class).
package com.google.firebase.components;

import java.util.HashMap;
import java.util.Map;

public final class ComponentRuntime {
    private final Map<Class<?>, Object> components = new HashMap<>();

    /**
     * Firebase has no put; its runtime registers components when it is built.
     */
    public <T> void put(Class<T> anInterface, T component) {
        components.put(anInterface, component);
    }

    public <T> T get(Class<T> anInterface) {
        return anInterface.cast(components.get(anInterface));
    }
}
