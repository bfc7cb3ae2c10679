package resources;

import com.quli.zstqt.R;

/** Styleable ids under the names their readers use. */
public final class StyleableIds {
    public static final int[] myProgressBarAttrs = R.styleable.MyProgressBar;
    public static final int maxProgressAttr = R.styleable.MyProgressBar_maxProgress;
    public static final int progressAttr = R.styleable.MyProgressBar_progress;
    public static final int minProgressAttr = R.styleable.MyProgressBar_minProgress;
    public static final int startAngleAttr = R.styleable.MyProgressBar_startAngle;
    public static final int strokeWidthAttr = R.styleable.MyProgressBar_strokeWidth;
    public static final int progressColorAttr = R.styleable.MyProgressBar_progressColor;
    public static final int backgroundColorAttr = R.styleable.MyProgressBar_backgroundColor;
    public static final int circleModeAttr = R.styleable.MyProgressBar_circleMode;
}
