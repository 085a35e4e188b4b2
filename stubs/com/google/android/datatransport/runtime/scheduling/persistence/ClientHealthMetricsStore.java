// Stand-in for Google datatransport's ClientHealthMetricsStore interface.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
    /** Adds the count to the dropped events of the log source for the reason. */
    void recordLogEventDropped(long eventsDroppedCount, int reason, String logSource);
}
