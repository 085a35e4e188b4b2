// Stand-in for Google datatransport's work scheduler: records (and logs) each scheduled context and
// its attempt number.
package j2;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class m_2 implements d_2 {
    public final List<e2.i_2> a = new ArrayList<>();
    public final List<Integer> b = new ArrayList<>();

    @Override
    public void a(e2.i_2 context, int attempt, boolean force) {
        Log.d(com.google.android.datatransport.runtime.logging.Logging.getTag("Scheduler"), "Scheduling upload for " + context + ", attempt " + attempt);
        a.add(context);
        b.add(attempt);
    }
}
