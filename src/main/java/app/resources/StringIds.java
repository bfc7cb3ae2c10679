package app.resources;

/** String resource ids, each named after its numeric value. */
public final class StringIds {
    /**
     * These ids are compile-time constants too, so callers keep their copied values until they are
     * recompiled.
     */
    public static final int ID_2132017385 = 2132017385;
    public static final int ID_2132017392 = 2132017392;
    public static final int ID_2132017908 = 2132017908;
    public static final int ID_2132017911 = 2132017911;

    /** The date picker's dialog theme, under the name its reader uses. */
    public static final int pickerDialogTheme = com.quli.zstqt.R.style.MinePickerDialog;

    /** The calendar selection dialog's style, under the name its reader uses. */
    public static final int dialogStyle = com.quli.zstqt.R.style.CustomDialogStyle;
}
