// Stand-in for a Google datatransport WorkScheduler: records (and logs) each scheduled context and
// its attempt number.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.util.Log;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.logging.Logging;

import java.util.ArrayList;
import java.util.List;

public final class RecordingWorkScheduler implements WorkScheduler {
    public final List<TransportContext> contexts = new ArrayList<>();
    public final List<Integer> attempts = new ArrayList<>();

    @Override
    public void schedule(TransportContext transportContext, int attemptNumber, boolean force) {
        Log.d(Logging.getTag("Scheduler"), "Scheduling upload for " + transportContext + ", attempt " + attemptNumber);
        contexts.add(transportContext);
        attempts.add(attemptNumber);
    }
}
