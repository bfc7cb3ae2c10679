/*
 * Entry point of the ad module, held as a lazily created singleton. Its init stores the caller's
 * Initializer, hands the AdConfig to AdRepository and then runs the initializer; report forwards
 * ad events to AdRepository.
 */
package app.ads2;

import android.app.Application;
import android.content.Context;

import app.ad.AdRepository;

/**
 * @Desc: 广告模块的总入口
 */
public class AdManager {

    public Initializer initializer;

    public static AdManager instance;

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    public void init(Application context, AdConfig config, Initializer initializer) {
        // Assigned before initInitializer runs, since that method reads this field; a null
        // initializer just skips that step.
        this.initializer = initializer;
        AdRepository.getInstance().setConfig(config);
        initInitializer(context);
    }

    public final void initInitializer(Context context) {
        if(context != null && initializer != null){
            initializer.init(context);
        }
    }

    public void report(String adPosEid, String reqId, String transId) {
        AdRepository.getInstance().report(adPosEid,reqId,transId);
    }

}
