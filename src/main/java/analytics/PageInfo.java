/*
 * Describes a page by its path, its title and an extra JSON object of properties.
 */
package analytics;

import org.json.JSONObject;

public interface PageInfo {
    String path();

    String title();

    JSONObject getExtras();
}
