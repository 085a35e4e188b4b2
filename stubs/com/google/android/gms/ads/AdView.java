// Stands in for the Mobile Ads SDK's banner AdView.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    public boolean loaded;

    // The view asks for the ad size's room in the layout and shows as a solid grey strip.
    public AdView(Context context, AdSize size) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (size.getWidth() * density));
        setMinimumHeight((int) (size.getHeight() * density));
        setBackgroundColor(Color.GRAY);
    }

    // Measures to the ad size, within what the parent allows.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    // Plain load: the banner just counts as loaded.
    public void loadAd(AdRequest request) {
        loaded = true;
    }
}
