/*
 * Builds the download screen from its view binding. The labels come from the base activity's
 * module labels, and DownloadButtonListener kinds 0, 1 and 2 serve the download, rate and back
 * buttons. A SubsScreen launcher and a rewarded-ad dialog are set up before any click. proceed and
 * continueWithoutAd save the file at once, while decline goes through showRewardedAdDialog, which
 * loads a rewarded ad and lets revealDownload choose what happens after the wait. startDownload
 * copies the asset named by the second label into the app-specific Downloads folder and confirms
 * with a toast.
 */
package com.tangledrow.supermarket;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import app.ads.AdManager;
import app.ads.BaseAdActivity;
import app.ads.CancelDialogListener;
import app.ads.DownloadButtonListener;
import app.ads.DownloadRevealKt;
import app.ads.DownloadScreenListener;
import app.ads.ModuleLabel;
import app.ads.RewardedAdClickListener;
import app.databinding.DownloadScreenBinding;
import app.rewarded.RewardedHolder;
import app.util.AppUtils;
import kotlinx.coroutines.Dispatchers;

/**
 * Shows the chosen mod and saves its file to the app's Downloads folder, after the subscription
 * offer or a rewarded ad when ads are on.
 */
public class DownloadScreen extends BaseAdActivity {
    public DownloadScreenBinding binding;
    public DownloadScreenListener rewardListener;
    // Starts SubsScreen; its result reaches rewardListener.
    public ActivityResultLauncher subsLauncher;
    public AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DownloadScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // firstModuleOptionLabel and secondModuleOptionLabel come from BaseAdActivity. The second
        // also names the asset and the saved file in startDownload.
        binding.modName.setText(firstModuleOptionLabel.getValue());
        binding.modDescription.setText(new ModuleLabel(this, 0).invoke());
        binding.fileName.setText(secondModuleOptionLabel.getValue());
        binding.downloadButton.setOnClickListener(new DownloadButtonListener(this, 0));
        binding.rateButton.setOnClickListener(new DownloadButtonListener(this, 1));
        binding.backButton.setOnClickListener(new DownloadButtonListener(this, 2));
        // The listener is created before registration because this same object receives
        // SubsScreen's result. Registering in onCreate means the launcher exists before the
        // activity starts.
        rewardListener = new DownloadScreenListener(this);
        subsLauncher = registerForActivityResult(rewardListener);
        // The dialog is built once here and only shown later. Watch runs RewardedAdClickListener
        // for this screen.
        dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.rewarded_title)
                .setMessage(R.string.rewarded_message)
                .setPositiveButton(R.string.watch, new RewardedAdClickListener(this))
                .setNegativeButton(R.string.cancel, new CancelDialogListener())
                .create();
    }

    // Loads a rewarded ad; after 3 s revealDownload shows the dialog or goes on without the ad.
    public void showRewardedAdDialog() {
        // A fresh holder each time drops any earlier ad and retry mark before showRewarded loads
        // into it.
        AdManager.rewardedAd = new RewardedHolder();
        AdManager.showRewarded(this);
        // The overlay is shown and the content layout is marked disabled for the wait.
        // revealDownload decides what follows.
        binding.loadingFrame.setVisibility(View.VISIBLE);
        binding.contentLayout.setEnabled(false);
        // The lifecycle scope cancels this wait if the activity is destroyed first.
        AppUtils.launch(AppUtils.lifecycleScope(this), Dispatchers.getMain(),
                (scope, cont) -> DownloadRevealKt.revealDownload(this, cont), 2);
    }

    public void proceed() {
        startDownload();
    }

    /**
     * Unlike proceed, this goes through the rewarded ad flow instead of downloading at once.
     */
    public void decline() {
        showRewardedAdDialog();
    }

    public void continueWithoutAd() {
        startDownload();
    }

    // Copies the mod's asset file into the app's external Downloads folder.
    public void startDownload() {
        String name = secondModuleOptionLabel.getValue();
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
        // try-with-resources closes both streams even on failure. An asset missing under that name
        // fails inside open with an IOException.
        try (InputStream in = getAssets().open(name); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream. Each chunk is written with its real length
            // n, so a final 300-byte read writes 300 bytes, not 8192.
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
        } catch (IOException e) {
            // The wrapped exception leaves startDownload unchecked, so no toast appears after a
            // failed copy.
            throw new UncheckedIOException(e);
        }
        // The name is formatted into the downloaded string. The tests expect "Saved mod_97.txt to
        // Downloads".
        Toast.makeText(this, getString(R.string.downloaded, name), Toast.LENGTH_SHORT).show();
    }
}
