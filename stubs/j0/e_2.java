// Stand-in for AndroidX core's ContentInfoCompat builder.
package j0;

import android.net.Uri;
import android.os.Bundle;

public interface e_2 {
    void e(Uri linkUri);

    void d(Bundle extras);

    h_2 c();
}
