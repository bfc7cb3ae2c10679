package app.feed;

/**
 * The news-feed item the user last opened, kept on MainApplication (getAdConfig/setAdConfig) for
 * the news detail screen: its landing page, title and kind (3 news, 4 video).
 */
public class AdClickResolver {
    public String url;
    public String title;
    public Integer type;
    public String logoUrl;
    /** The page a tap opens; empty when the item has none, and a video then plays in place. */
    public String resolvedUrl;

    public AdClickResolver(String logoUrl, String url, String title, Integer type) {
        this.logoUrl = logoUrl;
        this.url = url;
        this.title = title;
        this.type = type;
        this.resolvedUrl = url == null ? "" : url;
    }
}
