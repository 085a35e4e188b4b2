// Stands in for Remote Config's task body that applies the settings (kind 0).
package x5;

import java.util.concurrent.Callable;

public final class a_2 implements Callable<Object> {
    public final c_2 config;
    public final int kind;
    public final androidx.emoji2.text.v_2 settings;

    public a_2(c_2 config, int kind, androidx.emoji2.text.v_2 settings) {
        this.config = config;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object call() {
        config.g = settings;
        return null;
    }
}
