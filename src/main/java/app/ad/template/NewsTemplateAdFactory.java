/*
 * Picks the ad template for a list-ad entry by its source string: "csj" gives a TtNewsTemplateAd,
 * "baidu" a BaiduNewsTemplateAd, and anything else gives null.
 */
package app.ad.template;

import com.brarelor.ad.core.newstemplate.BaiduNewsTemplateAd;
import com.brarelor.adshell.http.ADDataBean;

import app.ads.core.AdLoader;
import app.ads.core.AdTemplate;

/**
 * 信息流模板广告工厂
 */
public class NewsTemplateAdFactory extends AdLoader {

    @Override
    public AdTemplate createAd(ADDataBean.ListAd adInfo) {
        if (adInfo == null) {
            return null;
        }
        AdTemplate adBase = null;
        // A null source skips the switch, because a switch on a null String throws; matching is
        // exact and case-sensitive.
        if (adInfo.getSource() != null) {
            switch (adInfo.getSource()) {
                case "csj":
                    adBase = new TtNewsTemplateAd(adInfo);
                    break;
                case "baidu":
                    adBase = new BaiduNewsTemplateAd(adInfo);
                    break;
                default:
                    break;
            }
        }
        return adBase;
    }
}
