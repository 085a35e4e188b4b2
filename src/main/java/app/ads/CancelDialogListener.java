package app.ads;

import android.content.DialogInterface;

// Note that we didn't create a member "screen" for the purpose of cancelling the dialog.

/**
 * CancelDialogListener is a class that implements the DialogInterface.OnClickListener interface to provide functionality
 * for cancelling a dialog box in the Android app. When the user clicks the dialog button,
 * the onClick method is called, which cancels the dialog.
 */
public final class CancelDialogListener implements DialogInterface.OnClickListener{
    /**
     * Overrides the onClick method of the DialogInterface.OnClickListener interface. When the user clicks
     * the dialog button, this method is called, which cancels the dialog.
     *
     * @param dialog The dialog that was clicked.
     * @param which  The button that was clicked.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancel the dialog
        dialog.cancel();
    }
}
