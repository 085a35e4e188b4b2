/*
 * Inflates the instruction layout once and keeps its text, its two buttons, the loading layout and
 * the circular progress bar as fields, all found by id. inflate builds the tree without a parent
 * and passes it to bind, which casts the root to FrameLayout. getRoot returns that root for
 * setContentView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.tangledrow.supermarket.R;

/**
 * View binding of res/layout/instr_screen.xml, shared by the three instruction screens.
 */
public final class InstrScreenBinding {
    private final FrameLayout rootView;
    public final TextView text;
    public final Button next1;
    public final Button back;
    public final LinearLayout loadingLayout;
    public final CircularProgressBar circularProgressBar;

    private InstrScreenBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // An id missing from the layout leaves its field null, because findViewById does not
        // throw.
        text = rootView.findViewById(R.id.text);
        next1 = rootView.findViewById(R.id.next1);
        back = rootView.findViewById(R.id.back);
        loadingLayout = rootView.findViewById(R.id.loadingLayout);
        circularProgressBar = rootView.findViewById(R.id.circularProgressBar);
    }

    public static InstrScreenBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.instr_screen, null, false));
    }

    public static InstrScreenBinding bind(View rootView) {
        // Any root that is not a FrameLayout fails with ClassCastException.
        return new InstrScreenBinding((FrameLayout) rootView);
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
