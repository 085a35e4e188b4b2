// Stands in for the Mobile Ads SDK's banner AdView.
package p2;

import android.content.Context;
import android.view.View;

public class i_2 extends View {
    public boolean loaded;

    // The view asks for the ad size's room in the layout.
    public i_2(Context context, g_2 size) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (size.a * density));
        setMinimumHeight((int) (size.b * density));
    }

    // Plain load: the banner just counts as loaded.
    public void a(f_2 request) {
        loaded = true;
    }
}
