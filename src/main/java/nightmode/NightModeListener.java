package nightmode;

/**
 * Told by NightModeManager when night mode is switched on or off.
 */
public interface NightModeListener {
    void applyNightMode(boolean isNightMode);
}
