/*
 * Describes one plugin intent filter by package, action and category, and compares two such
 * records.
 */
package app.plugin.loader;

import android.content.IntentFilter;
import android.text.TextUtils;

import diagnostics.ErrorLogger;

public final class PluginIntentFilterInfo {
    public String packageName;
    public IntentFilter intentFilter;
    public String action;
    public String category;

    public PluginIntentFilterInfo(String packageName, IntentFilter intentFilter, String action, String category) {
        this.packageName = packageName;
        this.intentFilter = intentFilter;
        this.action = action;
        this.category = category;
    }

    /**
     * Only the argument's fields are checked for emptiness; this record's fields are compared with
     * equals, so a null field here simply fails to match. Example: with the same package, action
     * and category, a null filter on either side matches true. Two different non-null IntentFilter
     * objects do not match, because filters are compared by reference.
     */
    public boolean matches(PluginIntentFilterInfo info) {
        try {
            if (info == null) {
                return false;
            }
            if (TextUtils.isEmpty(info.packageName)) {
                return false;
            }
            if (TextUtils.isEmpty(info.action)) {
                return false;
            }
            if (TextUtils.isEmpty(info.category)) {
                return false;
            }
            if (!(info.packageName.equals(packageName) && info.action.equals(action) && info.category.equals(category))) {
                return false;
            }
            if (info.intentFilter != null && intentFilter != null) {
                return intentFilter == info.intentFilter;
            }
            return true;
        } catch (Throwable e) {
            ErrorLogger.logError();
        }
        return false;
    }

    @Override
    public String toString() {
        try {
            // Builds a debugging label that joins the four fields with dashes; null fields appear
            // as "null".
            return "PluginloaderIntentFilter:" + packageName + "-" + action + "-" + category + "-" + intentFilter;
        } catch (Throwable e) {
            // fall through to the empty result
        }
        return "";
    }
}
