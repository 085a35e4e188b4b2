// Stands in for the Mobile Ads SDK's banner AdView.
package p2;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class i_2 extends View {
    public boolean loaded;

    // The view asks for the ad size's room in the layout and shows as a solid grey strip.
    public i_2(Context context, g_2 size) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (size.a * density));
        setMinimumHeight((int) (size.b * density));
        setBackgroundColor(Color.GRAY);
    }

    // Measures to the ad size, within what the parent allows.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    // Plain load: the banner just counts as loaded.
    public void a(f_2 request) {
        loaded = true;
    }
}
