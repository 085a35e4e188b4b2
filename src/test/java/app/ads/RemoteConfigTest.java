/*
 * Checks where RemoteConfigHelper gets the ads flag: a console value first, then the cached
 * defaults, then the static fallback. It also checks that SplashScreen copies the result into
 * AppUtils.ADS. A listener on the get handler records each key and value it is told about as
 * key=value, so a test can see which reads came from the console.
 */
package app.ads;

import static org.junit.Assert.*;

import app.util.AppUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.tangledrow.supermarket.SplashScreen;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    private RemoteConfigHelper helper;
    private final List<String> told = new ArrayList<>();

    @Before
    public void setUp() {
        helper = new RemoteConfigHelper();
        // reset has to run before the listener is added, because it clears all listeners.
        reset();
        helper.remoteConfig.getHandler.listeners.add((key, configs) -> told.add(key + "=" + configs.getConfigs().optString(key)));
    }

    @After
    public void reset() {
        FirebaseRemoteConfig.setConsoleValue("ads", null);
        helper.remoteConfig.getHandler.defaultConfigsCache.set(null);
        helper.remoteConfig.getHandler.listeners.clear();
        AppUtils.ADS = false;
    }

    private void read(boolean expected, int source) {
        ShadowLog.clear();
        assertEquals(expected, helper.isAdsEnabled());
        // The first TAG_REMOTE_CONFIG message ends with the source number; 0, 1 and 2 match
        // FirebaseRemoteConfig's static, default and remote value sources.
        assertTrue(ShadowLog.getLogsForTag("TAG_REMOTE_CONFIG").get(0).msg.endsWith("Source [" + source + "]"));
    }

    @Test
    public void splashSetsAdsFromConsole() {
        FirebaseRemoteConfig.setConsoleValue("ads", "true");
        Robolectric.buildActivity(SplashScreen.class).create();
        assertTrue(AppUtils.ADS);
        assertEquals(List.of("ads=true"), told);
    }

    @Test
    public void activeThenDefaultThenStatic() throws Exception {
        read(false, 0);
        helper.remoteConfig.getHandler.defaultConfigsCache.set(new ConfigContainer(new JSONObject().put("ads", "true")));
        read(true, 1);
        // A value from the cached defaults notifies no listener; only the console value at the
        // next read does.
        assertTrue(told.isEmpty());
        FirebaseRemoteConfig.setConsoleValue("ads", "false");
        read(false, 2);
        assertEquals(List.of("ads=false"), told);
    }
}
