package app.ads;

import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.*;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    static final long T = 1_000_000L;
    HttpServer srv;
    volatile int code;
    volatile String loc, got;
    volatile boolean gz;
    k2.k_2 st;

    @Before public void setUp() throws Exception {
        srv = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        srv.createContext("/", ex -> {
            got = ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Content-Type") + " "
                    + ex.getRequestHeaders().getFirst("X-Goog-Api-Key") + " "
                    + new String(new GZIPInputStream(ex.getRequestBody()).readAllBytes());
            if (loc != null) ex.getResponseHeaders().add("Location", loc);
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
        st = new k2.k_2(RuntimeEnvironment.getApplication(), "ev.db", new m2.b_2() {
            @Override public long a() { return T; }
        }, new k2.a_2(1000));
    }

    @After public void tearDown() {
        srv.stop(0);
        st.close();
    }

    c2.d_2 post(int c, Object payload) throws Exception {
        code = c;
        got = null;
        return (c2.d_2) new BackgroundTask(1, new c2.e_2(new k5.a_2(), 5000))
                .a(new c2.c_2(new URL("http://127.0.0.1:" + srv.getAddress().getPort() + "/log"), payload, "key1"));
    }

    @Test public void kind1PostsGzipJsonAndReadsWait() throws Exception {
        for (boolean g : new boolean[] {true, false}) {
            gz = g;
            c2.d_2 r = post(200, Map.of("a", 1));
            assertEquals("POST application/json key1 {\"a\":1}", got);
            assertEquals(200, r.a);
            assertNull(r.b);
            assertEquals(1234, r.c);
        }
    }

    @Test public void kind1RedirectsGiveLocation() throws Exception {
        loc = "http://x.test/y";
        for (int c : new int[] {301, 302, 307}) {
            c2.d_2 r = post(c, Map.of());
            assertEquals(c, r.a);
            assertEquals(loc, r.b.toString());
        }
    }

    @Test public void kind1ErrorCodes() throws Exception {
        assertEquals(503, post(503, Map.of()).a);
        assertEquals(400, post(200, new Object() {}).a);
        srv.stop(0);
        assertEquals(500, post(200, Map.of()).a);
    }

    @Test public void cursorGroupsPairsById() {
        MatrixCursor c = new MatrixCursor(new String[] {"id", "k", "v"});
        for (Object[] row : new Object[][] {{1L, "a", "b"}, {2L, "a", "b"}, {1L, "c", "d"}, {1L, "a", "b"}}) {
            c.addRow(row);
        }
        Map<Long, Set<k2.j_2>> m = new HashMap<>();
        new BackgroundTask(0, m).a(c);
        c.close();
        assertEquals(Map.of(1L, Set.of(new k2.j_2("a", "b"), new k2.j_2("c", "d")), 2L, Set.of(new k2.j_2("a", "b"))), m);
    }

    @Test public void storeTasks() {
        e2.i_2 ctx = new e2.i_2("cct", null, 0);
        for (long t : new long[] {T - 5000, T - 1001, T - 1000, T}) st.e(ctx, t);
        st.e(new e2.i_2("other", new byte[] {1}, 1), T);
        assertEquals(2, new BackgroundTask(2, st).b());
        assertEquals(0, new BackgroundTask(2, st).b());

        st.f("src", 1, 3);
        st.f("src", 2, 7);
        st.f("b", 1, 1);
        h2.a_2 m = (h2.a_2) new BackgroundTask(4, st).b();
        assertEquals(Map.of("src", Map.of(1, 3L, 2, 7L), "b", Map.of(1, 1L)), m.a);
        new BackgroundTask(3, new j2.k_2(st)).b();
        assertTrue(((h2.a_2) new BackgroundTask(4, st).b()).a.isEmpty());

        j2.m_2 s = new j2.m_2();
        new BackgroundTask(5, new j2.l_2(st, s)).b();
        assertEquals(2, s.a.size());
        assertEquals("cct", s.a.get(0).a);
        assertEquals(1, s.a.get(1).b[0]);
        assertEquals(List.of(1, 1), s.b);
    }

    @Test public void commitContent() {
        View v = new View(RuntimeEnvironment.getApplication());
        InputContentInfo ici = new InputContentInfo(Uri.parse("content://x/1"),
                new ClipDescription("img", new String[] {"image/png"}), Uri.parse("http://l"));
        int[] asked = {0};
        m0.e_2 info = new m0.e_2(ici) { @Override public void e() { asked[0]++; super.e(); } };
        BackgroundTask t = new BackgroundTask(0, v);
        ContentInfo[] seen = {null};
        boolean[] take = {true};
        v.setOnReceiveContentListener(new String[] {"image/*"}, (vv, p) -> { seen[0] = p; return take[0] ? null : p; });
        Bundle b = new Bundle();
        b.putString("k", "v");
        assertTrue(t.c(new w5.c_2(info), 1, b));
        assertEquals(1, asked[0]);
        assertEquals(Uri.parse("content://x/1"), seen[0].getClip().getItemAt(0).getUri());
        assertEquals(2, seen[0].getSource());
        assertEquals("http://l", seen[0].getLinkUri().toString());
        assertEquals("v", seen[0].getExtras().getString("k"));
        assertSame(ici, seen[0].getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertEquals(1, b.size());

        assertTrue(t.c(new w5.c_2(info), 0, null));
        assertEquals(1, asked[0]);
        take[0] = false;
        assertFalse(t.c(new w5.c_2(info), 0, null));
        take[0] = true;
        seen[0] = null;
        m0.e_2 bad = new m0.e_2(ici) { @Override public void e() { throw new IllegalStateException(); } };
        assertFalse(t.c(new w5.c_2(bad), 1, null));
        assertNull(seen[0]);
    }

    @Test public void continuations() throws Exception {
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse fetched =
                new com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse();
        assertSame(fetched, new BackgroundTask(10, fetched).then(null).getResult());
        HttpURLConnection conn = (HttpURLConnection) new URL("http://127.0.0.1/").openConnection();
        com.google.android.gms.tasks.Task done = new BackgroundTask(0, conn).then(new com.google.firebase.installations.InstallationTokenResult("tok"));
        assertEquals("tok", conn.getRequestProperty("X-Goog-Firebase-Installations-Auth"));
        assertNull(done.getResult());
        assertNull(done.getException());
    }

    @Test public void completionHandsTaskToCallback() {
        Object[] got = {null};
        com.google.android.gms.tasks.Task task = com.google.android.gms.tasks.Tasks.forResult("x");
        new BackgroundTask(0, (t6.l_2) x -> got[0] = x).onComplete(task);
        assertSame(task, got[0]);
    }
}
