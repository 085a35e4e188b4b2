// Stand-in for Google datatransport's TransportContext (backend name, extras, priority).
package com.google.android.datatransport.runtime;

/**
 * Contexts compare by identity here, while datatransport's TransportContext is equal by value.
 */
public final class TransportContext {
    private final String backendName;
    private final byte[] extras;
    private final int priority;

    public TransportContext(String backendName, byte[] extras, int priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public String getBackendName() {
        return backendName;
    }

    public byte[] getExtras() {
        return extras;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public String toString() {
        return "TransportContext(" + backendName + ", " + priority + ")";
    }
}
