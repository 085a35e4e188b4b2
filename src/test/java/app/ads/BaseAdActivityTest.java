/*
 * Checks how ChooseScreen reacts to a restart and to the back key, depending on the saved
 * lifecycle mode, the saved subscription status and the static AppUtils.ADS switch. Every case
 * goes through open, which leaves the activity stopped with empty logs and no recorded starts.
 * restart then turns the outcome into one string that can be compared: the TAG_PROCESS messages,
 * followed by the class and flags of any activity started.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import app.util.AppUtils;
import com.tangledrow.supermarket.ChooseScreen;
import com.tangledrow.supermarket.SplashScreen;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BaseAdActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * AppUtils.ADS is static, so it is switched on before each test and off after it, so that
     * later tests do not see it.
     */
    @Before
    public void adsOn() {
        AppUtils.ADS = true;
    }

    @After
    public void adsOff() {
        AppUtils.ADS = false;
    }

    // Saves the mode and status, opens and stops ChooseScreen, then clears logs and started intents.
    private ActivityController<ChooseScreen> open(String mode, int status) {
        String p = app.getPackageName();
        // Clearing first drops whatever an earlier case saved. commit writes synchronously, so
        // ChooseScreen reads the new mode when it is created.
        app.getSharedPreferences(p + ".prefs", 0).edit().clear().putString(p + ".lifecycle", mode).commit();
        subscription.SubscriptionKt.saveSubscriptionStatus(app, status);
        // setup runs create, start and resume, and pause and stop then leave the controller ready
        // for restart().
        ActivityController<ChooseScreen> c = Robolectric.buildActivity(ChooseScreen.class).setup().pause().stop();
        ShadowLog.clear();
        shadowOf(app).clearNextStartedActivities();
        return c;
    }

    private String restart(String mode, int status) {
        open(mode, status).restart();
        Intent next = shadowOf(app).getNextStartedActivity();
        // Example: mode RESTART with status 2 gives "ChooseScreen count 2 -> " followed by the
        // SplashScreen class name and the int value of NEW_TASK|CLEAR_TASK.
        return logs() + (next == null ? "" : " -> " + next.getComponent().getClassName() + " " + next.getFlags());
    }

    private static String logs() {
        StringBuilder s = new StringBuilder();
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("TAG_PROCESS")) s.append(l.msg);
        return s.toString();
    }

    @Test
    public void restartGoesBackToSplash() {
        assertEquals("ChooseScreen count 2 -> " + SplashScreen.class.getName() + " "
                + (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK), restart("RESTART", 2));
    }

    @Test
    public void restartStays() {
        assertEquals("ChooseScreen count 2", restart("DEFAULT", 2));
        assertEquals("ChooseScreen count 2", restart(null, 2));
        assertEquals("ChooseScreen count 2", restart("RESTART", 1));
        // Mode BACK makes the restart throw IllegalArgumentException, while null and DEFAULT leave
        // the screen where it is.
        assertThrows(IllegalArgumentException.class, () -> open("BACK", 2).restart());
        AppUtils.ADS = false;
        assertEquals("", restart("RESTART", 2));
    }

    @Test
    public void backPress() {
        for (int status = 2; status >= 1; status--) {
            ChooseScreen s = open(null, status).get();
            s.onBackPressed();
            assertTrue(s.isFinishing());
            // Back always finishes the screen, but only status 2 writes a TAG_PROCESS message.
            assertEquals(status == 2 ? "ChooseScreen count 1" : "", logs());
        }
    }
}
