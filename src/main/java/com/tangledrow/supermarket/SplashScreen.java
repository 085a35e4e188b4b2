/*
 * Decides where the app goes at launch. onCreate reads the ads flag, preloads an app-open ad when
 * ads are on, creates the BillingManager and launches the subscription check in the lifecycle
 * scope. For a user without a subscription, continueWithoutSubscription shows the preloaded
 * app-open ad if one is ready, then loads an interstitial and waits for it. With ads off it only
 * waits and then navigates. Both exits finish the splash so it drops out of the back stack.
 */
package com.tangledrow.supermarket;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.internal.ads.pk;

import app.ads.AdManager;
import app.ads.AppOpenManager;
import app.ads.AppOpenShowCallback;
import app.ads.BaseAdActivity;
import app.ads.BillingManager;
import app.ads.InterstitialWaitRoutineKt;
import app.ads.RemoteConfigHelper;
import app.ads.SplashDelayNavigationKt;
import app.ads.SplashSubscriptionCheckKt;
import app.util.AppUtils;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Dispatchers;

/**
 * The launcher: checks the subscription, then goes on to ChooseScreen or, for users without one,
 * through the ads to the subscription offer.
 */
public class SplashScreen extends BaseAdActivity {
    public BillingManager billingManager;
    public AppOpenManager appOpenManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        // Other screens read this static flag rather than Remote Config, so it is set before
        // anything else decides on ads.
        AppUtils.ADS = new RemoteConfigHelper().isAdsEnabled();
        if (AppUtils.ADS) {
            appOpenManager = new AppOpenManager();
            appOpenManager.loadAd(this);
        }
        // The manager shares the lifecycle scope, so its subscription query ends with the splash.
        billingManager = new BillingManager(this, AppUtils.lifecycleScope(this));
        // Waits 5 s for the purchases query, then calls navigateTo or continueWithoutSubscription.
        AppUtils.launch(AppUtils.lifecycleScope(this), Dispatchers.getMain(),
                (scope, cont) -> SplashSubscriptionCheckKt.checkSubscription(this, cont), 2);
    }

    public void continueWithoutSubscription() {
        if (AppUtils.ADS) {
            // The app-open ad loaded during the subscription check shows here.
            AppOpenManager manager = appOpenManager;
            // All three checks must pass. Otherwise no app-open ad shows and the flow goes
            // straight on.
            if (manager != null && manager.isAdAvailable() && !manager.isShowing) {
                manager.ad.setFullScreenContentCallback(new AppOpenShowCallback(manager, new pk(), this));
                // The ad is marked as showing before show is called, so a repeat call cannot show
                // the same ad twice.
                manager.isShowing = true;
                manager.ad.show(this);
            }
            // The interstitial load starts even while the app-open ad is on screen.
            AdManager.loadInterstitial(this);
            AppUtils.launch(AppUtils.lifecycleScope(this), Dispatchers.getMain(),
                    (scope, cont) -> InterstitialWaitRoutineKt.waitForInterstitial(new Ref.IntRef(), this, cont), 2);
        } else {
            AppUtils.launch(AppUtils.lifecycleScope(this), Dispatchers.getMain(),
                    (scope, cont) -> SplashDelayNavigationKt.navigateAfterDelay(this, cont), 2);
        }
    }

    public void navigateTo(Intent intent) {
        startActivity(intent);
        // finish removes the splash, so going back from the next screen does not return here.
        finish();
    }

    // Without the splash_launch extra SubsScreen counts this as a splash launch.
    public void openAlternativeScreen() {
        startActivity(new Intent(this, SubsScreen.class));
        finish();
    }
}
