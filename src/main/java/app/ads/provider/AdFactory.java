/*
 * Picks an AdTemplate for an ad record by its source: "csj" gives CsjAd, "baidu" gives DravaRix; a
 * null record, a null source or any other source gives null.
 */
package app.ads.provider;

import com.brarelor.adshell.http.ADDataBean;

import app.ads.core.AdLoader;
import app.ads.core.AdTemplate;

public class AdFactory extends AdLoader {
    @Override
    public AdTemplate createAd(ADDataBean.ListAd listAd) {
        if(listAd == null){
            return null;
        }
        AdTemplate bean = null;
        if(listAd.getSource() != null){
            // The string switch matches exactly, so "CSJ" returns null.
            switch (listAd.getSource()){
                case "csj":
                    bean = new CsjAd(listAd);
                    break;
                case "baidu":
                    bean = new DravaRix(listAd);
                    break;
            }
        }
        return bean;
    }
}
