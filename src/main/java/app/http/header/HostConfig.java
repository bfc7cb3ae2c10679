package app.http.header;

/**
 * The one setting that points every client at its server: the system property app.server.url
 * (such as http://127.0.0.1:8080) takes the place of the scheme and host of each URL the code
 * names. Unset, the named URL is used as it is.
 */
public final class HostConfig {
    public static final String PROPERTY = "app.server.url";

    public static String url(String named) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return named;
        }
        int path = named.indexOf('/', named.indexOf("://") + 3);
        return server + (path < 0 ? "" : named.substring(path));
    }
}
