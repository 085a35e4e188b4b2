// Stands in for AppCompat's multi-kind runnable; kind 10 shows a price on the subscription screen.
package e;

import com.tangledrow.supermarket.SubsScreen;

public final class t0_2 implements Runnable {
    final SubsScreen screen;
    final int kind;
    final String price;

    public t0_2(SubsScreen screen, int kind, String price) {
        this.screen = screen;
        this.kind = kind;
        this.price = price;
    }

    @Override
    public void run() {
        if (kind == 10)
            screen.price.setText(price);
    }
}
