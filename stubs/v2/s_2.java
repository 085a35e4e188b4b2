// Stands in for the Mobile Ads SDK's forwarder of full-screen events to a content callback.
package v2;

import android.os.Handler;
import android.os.Looper;

import app.contentcallback.ContentCallbackBase;

public class s_2 {
    public ContentCallbackBase a;

    public s_2(ContentCallbackBase callback) {
        a = callback;
    }

    // Reports shown now and dismissed on the next turn of the main looper.
    public void show() {
        ContentCallbackBase callback = a;
        if (callback == null)
            return;
        callback.onAdShowed();
        new Handler(Looper.getMainLooper()).post(callback::onAdDismissed);
    }
}
