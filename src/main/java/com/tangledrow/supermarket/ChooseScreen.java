/*
 * Labels six mod names from ModTables, attaches one ChooseScreenClickListener to each tap target,
 * and shows a banner when ads are on and the user is not premium. Each listener carries the
 * target's position in TARGETS rather than its view id. select takes a mod number and stores it in
 * shared preferences before starting the first instruction screen.
 */
package com.tangledrow.supermarket;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;

import app.ads.AdManager;
import app.ads.BaseAdActivity;
import app.ads.ChooseScreenClickListener;
import app.ads.ModTables;
import app.util.AppUtils;

/**
 * Lists the six mods; a tap saves the chosen mod number and opens the first instruction screen.
 */
public class ChooseScreen extends BaseAdActivity {
    // Tap target ids, in ChooseScreenClickListener id order 0..10.
    static final int[] TARGETS = {
            R.id.modName1, R.id.modName6, R.id.modButton6, R.id.modButton1, R.id.modName2,
            R.id.modButton2, R.id.modName3, R.id.modButton3, R.id.modName4, R.id.modButton4,
            R.id.modName5
    };
    /**
     * Labels in mod order: index n-1 holds the name view of mod n.
     */
    static final int[] NAMES = {
            R.id.modName1, R.id.modName2, R.id.modName3, R.id.modName4, R.id.modName5, R.id.modName6
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_screen);
        // n is one-based because getModResId takes mod numbers. For n=1, NAMES[0], which is
        // modName1, gets mod 1's string.
        for (int n = 1; n <= NAMES.length; n++)
            ((TextView) findViewById(NAMES[n - 1])).setText(getString(ModTables.getModResId(n)));
        for (int id = 0; id < TARGETS.length; id++)
            findViewById(TARGETS[id]).setOnClickListener(new ChooseScreenClickListener(this, id));
        if (AppUtils.ADS && !isPremium())
            AdManager.showBanner(this, AdSize.BANNER, (FrameLayout) findViewById(R.id.bannerFrame));
    }

    // Saves the mod number where ModTables.modNumber reads it, then opens Instr1Screen.
    public void select(int modNumber) {
        String packageName = getPackageName();
        // Both the file name and the key are prefixed with the package name. Subscription.kt opens
        // the same file name.
        getSharedPreferences(packageName + getString(R.string.shared_pref_key), MODE_PRIVATE).edit()
                .putInt(packageName + getString(R.string.shared_pref_mod_number_key), modNumber)
                .apply();
        // apply writes to disk later, but the in-memory preferences already hold the number by the
        // time the next screen reads it.
        startActivity(new Intent(this, Instr1Screen.class));
    }
}
