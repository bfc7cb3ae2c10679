/*
 * Picks the AdLoader that builds ads for a given ad key, so callers of the AdPresenter base can
 * ask for loaders by name.
 */
package app.ads;

import android.text.TextUtils;

import app.ad.template.NewsTemplateAdFactory;
import app.ads.provider.AdFactory;
import app.ads2.AdPresenter;

import dravarix.DravaRixFactory;

import splash.SplashAdFactory;

import app.ads.core.AdLoader;

public class AdProviderImpl extends AdPresenter {

    @Override
    public AdLoader createLoader(String adKey) {
        // TextUtils.equals is null-safe, so a null or unknown key falls through to null;
        // "template" and "banner" both get a NewsTemplateAdFactory.
        if (TextUtils.equals("splash", adKey)) return new SplashAdFactory();
        if (TextUtils.equals("table", adKey)) return new AdFactory();
        if (TextUtils.equals("template", adKey)) return new NewsTemplateAdFactory();
        if (TextUtils.equals("text", adKey)) return new DravaRixFactory();
        if (TextUtils.equals("banner", adKey)) return new NewsTemplateAdFactory();
        return null;
    }
}
