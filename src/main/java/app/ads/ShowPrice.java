/*
 * A Runnable that carries SubsScreen and a price string. run writes the string into the screen's
 * price view only when kind is 10, and does nothing for any other kind.
 */
package app.ads;

import com.tangledrow.supermarket.SubsScreen;

/**
 * Shows the subscription's price on SubsScreen (kind 10, the only one).
 */
public final class ShowPrice implements Runnable {
    final SubsScreen screen;
    final int kind;
    final String price;

    public ShowPrice(SubsScreen screen, int kind, String price) {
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
