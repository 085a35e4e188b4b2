/*
 * Walks the app screen by screen in one long test. start builds SplashScreen; then each pass
 * advances the looper one second, prints new ad log lines, and replaces the current screen with
 * whatever activity was started. show and printTexts dump the visible texts of a screen's view
 * tree. printAdEvents keeps its place in the shared log through the logged field, so each event
 * prints once.
 */
package com.tangledrow.supermarket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Robolectric plays the app's host. It launches SplashScreen, advances the main looper through
 * the app's waits, starts each activity that the app starts (as the system would) and prints which screen
 * shows and its texts, with the ad events on the way. -Dads=true sets the Remote Config stand-in's "ads"
 * value before the launch, as the console would. Run: mvn -q test -Dtest=StartApp [-Dads=true]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Index of the first log entry not yet looked at; it only grows, across all calls of
     * printAdEvents.
     */
    private int logged;

    @Test
    public void start() throws Exception {
        String ads = System.getProperty("ads");
        if (ads != null) {
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.setConsoleValue("ads", ads);
        }
        Activity screen = Robolectric.buildActivity(SplashScreen.class).setup().get();
        show(screen);
        // Stops on ChooseScreen or after 40 looper seconds, so a flow that never reaches
        // ChooseScreen still ends.
        for (int second = 0; second < 40 && !(screen instanceof ChooseScreen); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            printAdEvents();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                // Only one started intent is taken per second. The new screen is built with that
                // intent, so its extras reach it.
                Class<? extends Activity> kind = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(kind, next).setup().get();
                show(screen);
            } else if (screen instanceof SubsScreen) {
                // The user declines the subscription with the back key.
                System.out.println("(back)");
                screen.onBackPressed();
            }
        }
    }

    private void show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        printTexts(screen.getWindow().getDecorView());
    }

    private void printTexts(View view) {
        // Hidden views and empty texts are skipped, and the children of a ViewGroup are visited
        // depth first.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void printAdEvents() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; logged < logs.size(); logged++) {
            if (logs.get(logged).tag.startsWith("ADS_")) {
                System.out.println("   [" + logs.get(logged).tag + "] " + logs.get(logged).msg);
            }
        }
    }
}
