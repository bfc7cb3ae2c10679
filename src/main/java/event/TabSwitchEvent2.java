package event;

/**
 * Asks the main screen to switch tabs; tag names the target.
 */
public class TabSwitchEvent2 {

    public final String tag;

    public TabSwitchEvent2(String tag) {
        this.tag = tag;
    }
}
