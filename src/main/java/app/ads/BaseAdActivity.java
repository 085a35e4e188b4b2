/*
 * Base activity that builds two lazily computed module labels and, on restart with ads enabled,
 * reports a count and may relaunch the splash screen. onRestart reads a lifecycle mode name from
 * private shared preferences and maps it to a flag. It restarts on SplashScreen in a fresh task
 * unless the user is premium or the flag is 0. Back presses by non-premium users report a count
 * before normal back handling.
 */
package app.ads;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.tangledrow.supermarket.R;
import com.tangledrow.supermarket.SplashScreen;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

public abstract class BaseAdActivity extends ComponentActivity {
    public final Lazy<String> firstModuleOptionLabel;
    public final Lazy<String> secondModuleOptionLabel;

    public BaseAdActivity() {
        // Kind 2 falls to ModuleLabel's default branch, which reads module names, and kind 1 reads
        // file names.
        firstModuleOptionLabel = LazyKt.lazy(new ModuleLabel(this, 2));
        secondModuleOptionLabel = LazyKt.lazy(new ModuleLabel(this, 1));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        boolean b = app.util.AppUtils.ADS;

        if (!b)
            return;

        var sharedPref = getSharedPreferences(
                getPackageName() + getString(R.string.shared_pref_key),
                MODE_PRIVATE);

        var key = sharedPref.getString(getPackageName() +
                        getString(R.string.shared_pref_lifecycle_key),
                "DEFAULT");

        // A null stored value falls back to "DEFAULT", a name LifecycleMode lacks makes valueOf
        // throw, and an ordinal above 1 throws NoWhenBranchMatchedException.
        var flag = switch (LifecycleMode.valueOf(key != null ? key : "DEFAULT").ordinal()) {
            case 1 -> 1;
            case 0 -> 0;
            default -> throw new NoWhenBranchMatchedException();
        };

        int processCount = 2;
        y5.d_2.k(this, processCount);
        // Premium users and flag 0 stay in place after reporting the count.
        if (isPremium() || flag == 0)
            return;

        Intent intent = new Intent(this, SplashScreen.class);
        // 32768 is FLAG_ACTIVITY_CLEAR_TASK and 268435456 is FLAG_ACTIVITY_NEW_TASK, so the splash
        // screen starts a fresh task that replaces the current one.
        int launchFlag = 32768;
        intent.addFlags(launchFlag);
        launchFlag = 268435456;
        intent.addFlags(launchFlag);
        startActivity(intent);
    }

    public final boolean isPremium() {
        // Only a subscription status of exactly 1 counts as premium.
        return subscription.SubscriptionKt.getSubscriptionStatus(this) == 1;
    }

    @Override
    public void onBackPressed() {
        int processCount;
        // For a premium user nothing is reported before the normal back handling.
        if (!isPremium()) {
            processCount = 1;
            y5.d_2.k(this, processCount);
        }
        super.onBackPressed();
    }
}
