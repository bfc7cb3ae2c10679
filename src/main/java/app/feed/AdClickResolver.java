package app.feed;

/**
 * The news-feed item the user last opened, kept on MainApplication (getAdConfig/setAdConfig) for
 * the news detail screen.
 */
public class AdClickResolver {
}
