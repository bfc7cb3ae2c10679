package res;

import com.quli.zstqt.R;

/** Styleable attribute arrays under the names their readers use. */
public final class StyleableIds {
    public static final int[] TasksCompletedView = R.styleable.TasksCompletedView;
    public static final int[] MaxHeightView = R.styleable.MaxHeightView;
}
