package app.resources;

import com.quli.zstqt.R;

/** Layout resource ids under the names their readers use. */
public final class LayoutIds {
    public static final int fragmentTabBlessing = R.layout.fragment_tab_blessing;
}
