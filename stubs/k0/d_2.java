// Stand-in for AndroidX core's InputConnectionCompat commit-content listener.
package k0;

import android.os.Bundle;

public interface d_2 {
    boolean c(w5.c_2 inputContentInfo, int flags, Bundle opts);
}
