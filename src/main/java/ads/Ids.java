package ads;

import com.quli.zstqt.R;

/** View ids under the names their readers use. */
public final class Ids {
    public static final int adContainer = R.id.adContainer;
    public static final int adIcon = R.id.adIcon;
    public static final int adText = R.id.adText;
    public static final int closeButton = R.id.closeButton;
    public static final int contentLayout = R.id.contentLayout;
    public static final int looperView = R.id.looperView;
    public static final int titleBar = R.id.titleBar;
    public static final int topdiv = R.id.topdiv;
}
