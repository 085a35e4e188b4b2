// Stand-in for Google datatransport's EventStore interface.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore {
    /** Stores one event of the context at the time (ms) and returns its id. */
    long persist(TransportContext context, long timeMs);
}
