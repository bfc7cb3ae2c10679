package nightmode;

import java.util.ArrayList;
import java.util.List;

import app.util.PrefsHelper;

/**
 * Keeps the night mode in the base library's preferences and tells the registered screens when it
 * changes.
 */
public final class NightModeManager {

    private static final String KEY_NIGHT_MODE = "night_mode";

    private static final NightModeManager INSTANCE = new NightModeManager();

    private final List<NightModeListener> listeners = new ArrayList<>();

    public static NightModeManager getInstance() {
        return INSTANCE;
    }

    public boolean isNightMode() {
        return PrefsHelper.getDefaultBoolean(KEY_NIGHT_MODE, false);
    }

    public void setNightMode(boolean isNightMode) {
        PrefsHelper.putDefaultBoolean(KEY_NIGHT_MODE, isNightMode);
        for (NightModeListener listener : new ArrayList<>(listeners)) {
            listener.applyNightMode(isNightMode);
        }
    }

    public void addListener(NightModeListener listener) {
        listeners.add(listener);
    }

    public void removeListener(NightModeListener listener) {
        listeners.remove(listener);
    }
}
