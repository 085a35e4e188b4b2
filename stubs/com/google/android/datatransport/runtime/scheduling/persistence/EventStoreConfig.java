// Stand-in for Google datatransport's EventStoreConfig (how long events are kept, ms).
package com.google.android.datatransport.runtime.scheduling.persistence;

public final class EventStoreConfig {
    private final long eventCleanUpAge;

    public EventStoreConfig(long eventCleanUpAge) {
        this.eventCleanUpAge = eventCleanUpAge;
    }

    public long getEventCleanUpAge() {
        return eventCleanUpAge;
    }
}
