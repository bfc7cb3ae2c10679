package ads;

import com.quli.zstqt.R;

/** View ids under the names their readers use. */
public final class AdIds {
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int refreshLayout = R.id.refreshLayout;
    public static final int titleBar = R.id.titleBar;
}
