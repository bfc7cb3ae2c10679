package resources;

import com.quli.zstqt.R;

/** Drawable ids under the names their readers use. */
public final class DrawableIds {
    public static final int bg_constellation_selected = R.drawable.calendar_constellation_selected;
}
