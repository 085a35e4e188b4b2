package app.ads;

import static app.util.AppUtils.ADS;
import static app.util.AppUtils.launch;
import static app.util.AppUtils.lifecycleScope;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.tangledrow.supermarket.Instr1Screen;
import com.tangledrow.supermarket.Instr2Screen;

import app.databinding.InstrScreenBinding;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Handles the next (action 0) and back (any other action) buttons of the first instruction screen.
 */
public final class Instr1ClickListener implements View.OnClickListener {
    public final int action;
    public final Instr1Screen screen;

    public Instr1ClickListener(Instr1Screen screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    /**
     * The not-ready path runs its wait on the main dispatcher, in a scope tied to this screen's
     * lifecycle, because it touches this screen's views.
     */
    @Override
    public void onClick(View view) {
        switch (action) {
            // Button next...
            case 0:
                // Create an intent for the next screen.
                Intent next = new Intent(screen, Instr2Screen.class);
                // If ads are enabled and the user isn't premium, try to show the interstitial ad, otherwise send them to the next screen without waiting.
                if (ADS && !screen.isPremium()) {
                    // Get the views.
                    InstrScreenBinding binding = screen.binding;
                    // setProgressWithAnimation runs for 3000 ms, which is three seconds.
                    CircularProgressBar circularProgressBar = binding.circularProgressBar;
                    View loadingLayout = binding.loadingLayout;
                    View next_1 = binding.next1;
                    // Set and start the countdown progress bar.
                    circularProgressBar.setProgress(0f);
                    circularProgressBar.setProgressWithAnimation(100f, 3000L);
                    // Show the loading layout and disable the button.
                    loadingLayout.setVisibility(View.VISIBLE);
                    // Disabling next stops repeated taps from starting the next screen or
                    // launching another coroutine while the loading layout is shown.
                    next_1.setEnabled(false);
                    // If the interstitial ad is ready.
                    if (AdManager.isInterstitialReady()) {
                        // Start the next screen
                        screen.startActivity(next);
                        // Show the interstitial ad over the current screen, the next one is already behind.
                        AdManager.showInterstitialAd(screen);
                        // Get the views from the binding again, hide the loading layout and re-enable the button.
                        InstrScreenBinding binding1 = screen.binding;
                        // These views are restored here because the next screen has already
                        // started. On the coroutine path this method leaves the layout shown and
                        // the button disabled.
                        binding1.loadingLayout.setVisibility(View.GONE);
                        binding1.next1.setEnabled(true);
                    } else {
                        // Get the lifecycle coroutine scope of the screen.
                        LifecycleCoroutineScopeImpl coroutineScope = lifecycleScope(screen);
                        // Use the main dispatcher for this scope.
                        CoroutineDispatcher dispatcher = Dispatchers.getMain();
                        // Launch the coroutine :)
                        launch(coroutineScope, dispatcher, new Instr1Launch(screen, next, null), 2);
                    }
                }
                // Otherwise start the next screen right away.
                else {
                    // Without ads, or for premium users, no views change and there is no wait.
                    screen.startActivity(next);
                }
                break;
            // Button back...
            default:
                // Every action other than 0 goes back.
                screen.onBackPressed();
                break;
        }
    }
}
