// Stands in for the Mobile Ads SDK's remote interstitial object.
package v2;

import android.os.RemoteException;

public class j0_2 {
    // The attached content callback, or null.
    public s_2 a;

    public void B0(s_2 callback) throws RemoteException {
        a = callback;
    }
}
