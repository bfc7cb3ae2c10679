package ads;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.brarelor.adshell.http.ADDataBean;

import app.base.AppContext;
import com.brarelor.baselib.common.download.CYDownloadManager;
import app.router.RouterManager;
import app.util.AppContextHolder;
import res.DownloadIds;
import res.StringIds;

/**
 * Singleton that turns an ad item's type and url into a navigation, a deeplink launch or a
 * download.
 */
public class AdClickHandler {

    public static volatile AdClickHandler instance;

    /**
     * Double-checked locking; the volatile field keeps other threads from seeing a half-built
     * instance.
     */
    public static AdClickHandler getInstance() {
        if (instance == null) {
            synchronized (AdClickHandler.class) {
                if (instance == null) {
                    instance = new AdClickHandler();
                }
            }
        }
        return instance;
    }

    public void handleAdClick(ADDataBean.InnerListAd item) {
        if (item == null) {
            return;
        }
        String type = item.getType();
        String url = item.getUrl();
        String title = item.getTitle();
        // Items with no type or no url are dropped silently, since every branch needs both.
        if (TextUtils.isEmpty(type)) return;
        if (TextUtils.isEmpty(url)) return;

        // Unknown types fall through the switch and do nothing.
        switch (type) {
            case "h5":
                RouterManager.getInstance().build("/base/h5")
                        .withString("url", url)
                        .withString("title", title)
                        .withString("content", item.getDesc())
                        .withBoolean("isOpenShare", true)
                        .navigation();
                break;
            case "h5_no_share":
                RouterManager.getInstance().build("/base/h5")
                        .withString("url", url)
                        .withString("title", title)
                        .navigation();
                break;
            case "app":
                // For "app" the url is itself the router path, not a web address.
                RouterManager.getInstance().build(url).navigation();
                break;

            case "deeplink":
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // NEW_TASK is required because the activity is started from the application
                    // context, not from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppContext.getContext().startActivity(intent);
                    // Return on success so the H5 fallback below runs only when the launch throws,
                    // such as when no app handles the scheme.
                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // The fallback opens the same url in the in-app web page, without share or
                    // description.
                    RouterManager.getInstance().build("/base/h5")
                            .withString("url", url)
                            .withString("title", title)
                            .navigation();
                }
                break;
            case "download":
                // the app's download manager, as the update dialog starts it (with its notification)
                new CYDownloadManager(AppContext.getContext())
                        .start(url, AppContextHolder.getString(StringIds.downloadDirectory), DownloadIds.defaultType);
                break;
        }
    }
}
