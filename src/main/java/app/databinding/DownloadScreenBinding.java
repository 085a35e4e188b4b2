/*
 * Inflates the download layout and keeps its content area, three labels, three buttons and loading
 * frame as fields, each looked up by id once. inflate creates the view tree unattached and passes
 * it to bind, which casts the root to FrameLayout. getRoot hands that same root to setContentView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tangledrow.supermarket.R;

/**
 * View binding of res/layout/download_screen.xml.
 */
public final class DownloadScreenBinding {
    private final FrameLayout rootView;
    public final LinearLayout contentLayout;
    public final TextView modName;
    public final TextView modDescription;
    public final TextView fileName;
    public final Button downloadButton;
    public final Button rateButton;
    public final Button backButton;
    public final FrameLayout loadingFrame;

    private DownloadScreenBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // Any id absent from the layout leaves its field null, since findViewById returns null
        // instead of throwing.
        contentLayout = rootView.findViewById(R.id.contentLayout);
        modName = rootView.findViewById(R.id.modName);
        modDescription = rootView.findViewById(R.id.modDescription);
        fileName = rootView.findViewById(R.id.fileName);
        downloadButton = rootView.findViewById(R.id.downloadButton);
        rateButton = rootView.findViewById(R.id.rateButton);
        backButton = rootView.findViewById(R.id.backButton);
        loadingFrame = rootView.findViewById(R.id.loadingFrame);
    }

    public static DownloadScreenBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false gives an unattached tree, which setContentView
        // attaches later.
        return bind(inflater.inflate(R.layout.download_screen, null, false));
    }

    public static DownloadScreenBinding bind(View rootView) {
        // A root of any type other than FrameLayout throws ClassCastException here.
        return new DownloadScreenBinding((FrameLayout) rootView);
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
