package util;

import java.util.UUID;

/**
 * Gives each registration request its id (req_id), a new random one each time.
 */
public final class RedPopupDialog {
    public static final RedPopupDialog INSTANCE = new RedPopupDialog();

    public Object get() {
        return UUID.randomUUID().toString();
    }
}
