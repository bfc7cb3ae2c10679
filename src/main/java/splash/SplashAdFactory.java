package splash;

import com.brarelor.adshell.http.ADDataBean;

import app.ads.core.AdTemplate;
import app.ads.provider.AdFactory;

/**
 * Splash placement: its entries shown full screen (the full-screen form of the table ads).
 */
public class SplashAdFactory extends AdFactory {
    @Override
    public AdTemplate createAd(ADDataBean.ListAd listAd) {
        AdTemplate ad = super.createAd(listAd);
        if (ad != null) ad.isNewTable = true;
        return ad;
    }
}
