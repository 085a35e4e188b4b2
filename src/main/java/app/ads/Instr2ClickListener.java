/*
 * Handles the two buttons of the second instruction screen. Action 0 opens the third instruction
 * screen at once, with no ad, premium or loading step, unlike the first and third screens. Any
 * other action goes back through onBackPressed.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.tangledrow.supermarket.Instr2Screen;
import com.tangledrow.supermarket.Instr3Screen;

public final class Instr2ClickListener implements View.OnClickListener {
    public final int action;
    public final Instr2Screen screen;

    public Instr2ClickListener(Instr2Screen screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Only 0 is tested, so any action value other than 0, including negative ones, is treated
        // as the back button.
        switch (action) {
            // Button next...
            case 0:
                // Create an intent for the next screen.
                Intent next = new Intent(screen, Instr3Screen.class);
                screen.startActivity(next);
                break;
            // Button back...
            default:
                screen.onBackPressed();
                break;
        }
    }
}
