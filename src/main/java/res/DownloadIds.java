package res;

import com.quli.zstqt.R;

/** The download notification's small icon, under the name its reader uses. */
public final class DownloadIds {
    public static final int defaultType = R.drawable.main_widget_preview;
}
