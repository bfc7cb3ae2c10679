package news;

import adloader.AdLoaderBase;

/**
 * What a news list loads its pages from.
 */
public abstract class NewsConfig {

    public abstract AdLoaderBase createLoader();
}
