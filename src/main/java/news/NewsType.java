package news;

/**
 * The kind of news feed whose categories AdRepository gives: videos, or news (everything else).
 */
public enum NewsType {
    NEWS,
    VIDEO
}
