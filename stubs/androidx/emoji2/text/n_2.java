// Stands in for the runnable that tells a Remote Config listener of the active value read.
package androidx.emoji2.text;

public final class n_2 implements Runnable {
    public final x5.j_2 listener;
    public final String key;
    public final y5.f_2 configs;

    // kind 1 (tell the listener) is the only one.
    public n_2(x5.j_2 listener, String key, y5.f_2 configs, int kind) {
        this.listener = listener;
        this.key = key;
        this.configs = configs;
    }

    @Override
    public void run() {
        listener.a(key, configs.b.optString(key));
    }
}
