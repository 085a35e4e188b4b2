// Stand-in for a library's multi-kind callback: kind 2 lists Google datatransport's stored transport
// contexts (a k2.i_2 over the database); kinds 19 and 20 are Play Billing acknowledge listeners (log).
package c2;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.List;

public final class b_2 implements k2.i_2, AcknowledgePurchaseResponseListener {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object db) {
        List<e2.i_2> contexts = new ArrayList<>();
        k2.k_2.h(((SQLiteDatabase) db).rawQuery("SELECT backend_name, extras, priority FROM transport_contexts",
                new String[0]), o -> {
            android.database.Cursor cur = (android.database.Cursor) o;
            while (cur.moveToNext()) {
                byte[] extras = cur.getBlob(1);
                contexts.add(new e2.i_2(cur.getString(0), extras.length == 0 ? null : extras, cur.getInt(2)));
            }
            return null;
        });
        return contexts;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult r) {
        Log.d("TAG_INAPP", "acknowledgePurchase: " + r.getResponseCode() + " " + r.getDebugMessage());
    }
}
