/*
 * Maps an ad entry to its template by source: "baidu" yields a BaiduTextAd, while a null ad, a
 * null source or any other source yields null, which callers must handle.
 */
package dravarix;

import com.brarelor.adshell.http.ADDataBean;

import app.ads.core.AdLoader;
import app.ads.core.AdTemplate;

public class DravaRixFactory extends AdLoader {
    @Override
    public AdTemplate createAd(ADDataBean.ListAd ad) {
        if (ad == null) {
            return null;
        }
        String source = ad.getSource();
        AdTemplate adTemplate = null;
        if (source != null) {
            switch (source) {
                case "baidu" -> adTemplate = new BaiduTextAd(ad);
                default -> {
                }
            }
        }
        return adTemplate;
    }
}
