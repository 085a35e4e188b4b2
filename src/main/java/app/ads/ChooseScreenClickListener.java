/*
 * Turns taps on the choose screen into option choices. Each clickable view gets its own listener
 * holding a fixed id, and a tap maps that id to an option number passed to the screen's select
 * method.
 */
package app.ads;

import android.view.View;

import com.tangledrow.supermarket.ChooseScreen;

public final class ChooseScreenClickListener implements View.OnClickListener {
    public final int id;
    public final ChooseScreen screen;

    public ChooseScreenClickListener(ChooseScreen chooseScreen, int id) {
        this.id = id;
        this.screen = chooseScreen;
    }

    // Each id passes its option number to ChooseScreen.select.
    @Override
    public final void onClick(View view) {
        ChooseScreen chooseScreen = this.screen;
        // Ids come in pairs per option: 0 and 3 give 1, and 1 and 2 give 6. Then 4 and 5 give 2, 6
        // and 7 give 3, 8 and 9 give 4, and 10 gives 5.
        switch (this.id) {
            case 0:
                chooseScreen.select(1);
                return;
            case 1:
                chooseScreen.select(6);
                return;
            case 2:
                chooseScreen.select(6);
                return;
            case 3:
                chooseScreen.select(1);
                return;
            case 4:
                chooseScreen.select(2);
                return;
            case 5:
                chooseScreen.select(2);
                return;
            case 6:
                chooseScreen.select(3);
                return;
            case 7:
                chooseScreen.select(3);
                return;
            case 8:
                chooseScreen.select(4);
                return;
            case 9:
                chooseScreen.select(4);
                return;
            case 10:
                chooseScreen.select(5);
                return;
            // Any unlisted id, such as 11 or -1, also selects 5, the same as id 10.
            default:
                chooseScreen.select(5);
                return;
        }
    }
}
