package mime;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Parses a Content-Type header such as "application/json; charset=utf-8": the mime type, then
 * each name=value parameter (names in lower case, quotes taken off).
 */
public class ContentTypeParser {
    private final String mimeType;
    private final Map<String, String> parameters = new HashMap<>();

    public ContentTypeParser(String contentType) {
        String[] parts = contentType.split(";");
        mimeType = parts[0].trim().toLowerCase(Locale.ROOT);
        for (int i = 1; i < parts.length; i++) {
            String[] pair = parts[i].split("=", 2);
            if (pair.length == 2) {
                parameters.put(pair[0].trim().toLowerCase(Locale.ROOT), pair[1].trim().replace("\"", ""));
            }
        }
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getParameter(String name) {
        return parameters.get(name.toLowerCase(Locale.ROOT));
    }
}
