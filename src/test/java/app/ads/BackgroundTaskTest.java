/*
 * Robolectric tests for BackgroundTask, whose kind number together with the wrapped object selects
 * the job. The jobs covered are CCT log posts over HTTP, grouping cursor rows, event store
 * maintenance, committing keyboard content, and task continuations. A local HttpServer on a free
 * port records each request's method, headers and gunzipped body in got. It answers with the
 * status in code, an optional Location header and a wait time, gzipped when gz is set. The SQLite
 * event store gets a clock fixed at T so age-based cleanup gives the same result every run.
 */
package app.ads;

import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.RecordingWorkScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.*;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import org.junit.After;
import kotlin.jvm.functions.Function1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    /**
     * The fixed store time. Persisted timestamps are set relative to it.
     */
    static final long T = 1_000_000L;
    HttpServer srv;
    /**
     * These fields are volatile because the server handler reads and writes them on its own thread
     * while the test thread sets and checks them.
     */
    volatile int code;
    volatile String loc, got;
    volatile boolean gz;
    SQLiteEventStore st;

    @Before public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which post reads back through getAddress.
        srv = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        srv.createContext("/", ex -> {
            // Decompressing the body also checks that the client gzipped it. A plain body throws
            // before got is set.
            got = ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Content-Type") + " "
                    + ex.getRequestHeaders().getFirst("X-Goog-Api-Key") + " "
                    + new String(new GZIPInputStream(ex.getRequestBody()).readAllBytes());
            if (loc != null) ex.getResponseHeaders().add("Location", loc);
            // nextRequestWaitMillis is sent as a JSON string, so the client must turn "1234" into
            // the number 1234.
            byte[] body = "{\"nextRequestWaitMillis\":\"1234\"}".getBytes();
            if (gz) {
                ex.getResponseHeaders().add("Content-Encoding", "gzip");
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                try (GZIPOutputStream g = new GZIPOutputStream(b)) { g.write(body); }
                body = b.toByteArray();
            }
            ex.sendResponseHeaders(code, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        srv.start();
        // The clock always returns T, so every age the store computes is measured from 1,000,000.
        st = new SQLiteEventStore(RuntimeEnvironment.getApplication(), "ev.db", new Clock() {
            @Override public long getTime() { return T; }
        }, new EventStoreConfig(1000));
    }

    @After public void tearDown() {
        srv.stop(0);
        st.close();
    }

    /**
     * Sets the status the server will answer with and clears got, so a request that never arrives
     * leaves got null. It then applies kind 1 over a CCT backend to a request for /log with API
     * key key1.
     */
    CctTransportBackend.HttpResponse post(int c, Object payload) throws Exception {
        code = c;
        got = null;
        return (CctTransportBackend.HttpResponse) new BackgroundTask(1, new CctTransportBackend(new JsonDataEncoderBuilder().build(), 5000))
                .apply(new CctTransportBackend.HttpRequest(new URL("http://127.0.0.1:" + srv.getAddress().getPort() + "/log"), payload, "key1"));
    }

    @Test public void kind1PostsGzipJsonAndReadsWait() throws Exception {
        // Runs once with a gzipped response and once with a plain one. The parsed wait must be
        // 1234 either way.
        for (boolean g : new boolean[] {true, false}) {
            gz = g;
            CctTransportBackend.HttpResponse r = post(200, Map.of("a", 1));
            // The map {a=1} must arrive as the JSON {"a":1}, with the key carried in
            // X-Goog-Api-Key.
            assertEquals("POST application/json key1 {\"a\":1}", got);
            assertEquals(200, r.code);
            assertNull(r.redirectUrl);
            assertEquals(1234, r.nextRequestMillis);
        }
    }

    @Test public void kind1RedirectsGiveLocation() throws Exception {
        loc = "http://x.test/y";
        // Each redirect status must be passed through, with the Location header parsed into
        // redirectUrl.
        for (int c : new int[] {301, 302, 307}) {
            CctTransportBackend.HttpResponse r = post(c, Map.of());
            assertEquals(c, r.code);
            assertEquals(loc, r.redirectUrl.toString());
        }
    }

    @Test public void kind1ErrorCodes() throws Exception {
        assertEquals(503, post(503, Map.of()).code);
        // An anonymous Object the JSON encoder cannot encode yields 400, even though the server
        // would answer 200.
        assertEquals(400, post(200, new Object() {}).code);
        // With the server stopped the connection fails, and the result is code 500 rather than an
        // exception.
        srv.stop(0);
        assertEquals(500, post(200, Map.of()).code);
    }

    @Test public void cursorGroupsPairsById() {
        MatrixCursor c = new MatrixCursor(new String[] {"id", "k", "v"});
        // Rows (1,a,b), (2,a,b), (1,c,d), (1,a,b): id 1 gets {a=b, c=d} with the repeated pair
        // collapsed, and id 2 gets {a=b}.
        for (Object[] row : new Object[][] {{1L, "a", "b"}, {2L, "a", "b"}, {1L, "c", "d"}, {1L, "a", "b"}}) {
            c.addRow(row);
        }
        Map<Long, Set<SQLiteEventStore.Metadata>> m = new HashMap<>();
        new BackgroundTask(0, m).apply(c);
        c.close();
        assertEquals(Map.of(1L, Set.of(new SQLiteEventStore.Metadata("a", "b"), new SQLiteEventStore.Metadata("c", "d")),
                2L, Set.of(new SQLiteEventStore.Metadata("a", "b"))), m);
    }

    @Test public void storeTasks() {
        TransportContext ctx = new TransportContext("cct", null, 0);
        // There are four events at T-5000, T-1001, T-1000 and T, plus one in another context at T.
        // Only the two stamped more than 1000 before T are removed by kind 2, and a second run
        // finds nothing to remove.
        for (long t : new long[] {T - 5000, T - 1001, T - 1000, T}) st.persist(ctx, t);
        st.persist(new TransportContext("other", new byte[] {1}, 1), T);
        assertEquals(2, new BackgroundTask(2, st).execute());
        assertEquals(0, new BackgroundTask(2, st).execute());

        // Dropped counts are keyed by source, then by the second argument. src gets {1=3, 2=7} and
        // b gets {1=1}, as kind 4's ClientMetrics must show.
        st.recordLogEventDropped(3, 1, "src");
        st.recordLogEventDropped(7, 2, "src");
        st.recordLogEventDropped(1, 1, "b");
        ClientMetrics m = (ClientMetrics) new BackgroundTask(4, st).execute();
        assertEquals(Map.of("src", Map.of(1, 3L, 2, 7L), "b", Map.of(1, 1L)), m.logSourceMetrics);
        // Kind 3 over an Uploader must clear the recorded drop metrics, so kind 4 then returns an
        // empty map.
        new BackgroundTask(3, new Uploader(st)).execute();
        assertTrue(((ClientMetrics) new BackgroundTask(4, st).execute()).logSourceMetrics.isEmpty());

        RecordingWorkScheduler s = new RecordingWorkScheduler();
        // Kind 5 over a WorkInitializer schedules every stored context once, cct first and then
        // the context with extras {1}, each at attempt 1.
        new BackgroundTask(5, new WorkInitializer(st, s)).execute();
        assertEquals(2, s.contexts.size());
        assertEquals("cct", s.contexts.get(0).getBackendName());
        assertEquals(1, s.contexts.get(1).getExtras()[0]);
        assertEquals(List.of(1, 1), s.attempts);
    }

    @Test public void commitContent() {
        View v = new View(RuntimeEnvironment.getApplication());
        InputContentInfo ici = new InputContentInfo(Uri.parse("content://x/1"),
                new ClipDescription("img", new String[] {"image/png"}), Uri.parse("http://l"));
        int[] asked = {0};
        InputContentInfoCompat.InputContentInfoCompatApi25Impl info = new InputContentInfoCompat.InputContentInfoCompatApi25Impl(ici) {
            // Counts permission requests so the test can see whether a flag asked for one.
            @Override public void requestPermission() { asked[0]++; super.requestPermission(); }
        };
        BackgroundTask t = new BackgroundTask(0, v);
        ContentInfo[] seen = {null};
        boolean[] take = {true};
        v.setOnReceiveContentListener(new String[] {"image/*"}, (vv, p) -> { seen[0] = p; return take[0] ? null : p; });
        Bundle b = new Bundle();
        b.putString("k", "v");
        // Flag 1 is INPUT_CONTENT_GRANT_READ_URI_PERMISSION, so permission is requested once
        // before the content is handed on.
        assertTrue(t.onCommitContent(new InputContentInfoCompat(info), 1, b));
        assertEquals(1, asked[0]);
        assertEquals(Uri.parse("content://x/1"), seen[0].getClip().getItemAt(0).getUri());
        // Source 2 is ContentInfo.SOURCE_INPUT_METHOD.
        assertEquals(2, seen[0].getSource());
        assertEquals("http://l", seen[0].getLinkUri().toString());
        assertEquals("v", seen[0].getExtras().getString("k"));
        // The payload extras are a copy with the input content info added, so the caller's bundle
        // keeps its single entry.
        assertSame(ici, seen[0].getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertEquals(1, b.size());

        // Flag 0 requests no permission, so the count stays at 1.
        assertTrue(t.onCommitContent(new InputContentInfoCompat(info), 0, null));
        assertEquals(1, asked[0]);
        take[0] = false;
        // When the listener hands the payload back unconsumed, the commit reports false.
        assertFalse(t.onCommitContent(new InputContentInfoCompat(info), 0, null));
        take[0] = true;
        seen[0] = null;
        InputContentInfoCompat.InputContentInfoCompatApi25Impl bad = new InputContentInfoCompat.InputContentInfoCompatApi25Impl(ici) {
            @Override public void requestPermission() { throw new IllegalStateException(); }
        };
        // A failing permission request returns false before the listener is ever called.
        assertFalse(t.onCommitContent(new InputContentInfoCompat(bad), 1, null));
        assertNull(seen[0]);
    }

    @Test public void continuations() throws Exception {
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse fetched =
                new com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse();
        // Kind 10 returns a task already completed with the captured fetch response, whatever the
        // input.
        assertSame(fetched, new BackgroundTask(10, fetched).then(null).getResult());
        HttpURLConnection conn = (HttpURLConnection) new URL("http://127.0.0.1/").openConnection();
        // Kind 0 over a connection copies the token into the X-Goog-Firebase-Installations-Auth
        // header and returns a task completed with null and no exception.
        com.google.android.gms.tasks.Task done = new BackgroundTask(0, conn).then(new com.google.firebase.installations.InstallationTokenResult("tok"));
        assertEquals("tok", conn.getRequestProperty("X-Goog-Firebase-Installations-Auth"));
        assertNull(done.getResult());
        assertNull(done.getException());
    }

    @Test public void completionHandsTaskToCallback() {
        Object[] got = {null};
        com.google.android.gms.tasks.Task task = com.google.android.gms.tasks.Tasks.forResult("x");
        // Kind 0 with a Function1 passes the completed task itself, not its result, to the
        // function.
        new BackgroundTask(0, (Function1<Object, Object>) x -> got[0] = x).onComplete(task);
        assertSame(task, got[0]);
    }
}
