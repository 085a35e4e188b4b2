// Stand-in for AndroidX core's InputContentInfoCompat: its impl (InputContentInfoCompatApi25Impl)
// wraps the platform InputContentInfo.
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
    private final InputContentInfoCompatApi25Impl impl;

    /**
     * Takes the impl directly; AndroidX's constructor takes content URI, description and link URI
     * and picks the impl by API level.
     */
    public InputContentInfoCompat(InputContentInfoCompatApi25Impl impl) {
        this.impl = impl;
    }

    public Uri getContentUri() {
        return impl.getContentUri();
    }

    public ClipDescription getDescription() {
        return impl.getDescription();
    }

    public Uri getLinkUri() {
        return impl.getLinkUri();
    }

    public void requestPermission() {
        impl.requestPermission();
    }

    public Object unwrap() {
        return impl.getInputContentInfo();
    }

    public static class InputContentInfoCompatApi25Impl {
        final InputContentInfo inputContentInfo;

        public InputContentInfoCompatApi25Impl(InputContentInfo inputContentInfo) {
            this.inputContentInfo = inputContentInfo;
        }

        public Uri getContentUri() {
            return inputContentInfo.getContentUri();
        }

        public ClipDescription getDescription() {
            return inputContentInfo.getDescription();
        }

        public Uri getLinkUri() {
            return inputContentInfo.getLinkUri();
        }

        public Object getInputContentInfo() {
            return inputContentInfo;
        }

        public void requestPermission() {
            inputContentInfo.requestPermission();
        }
    }
}
