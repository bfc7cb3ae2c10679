package app.ads.core;

import android.app.Activity;

import com.brarelor.adshell.http.ADDataBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.adsdk.AdListener;
import app.adsdk.AdRequest;

/**
 * Shows a placement's entries in their sort order: each through the template its factory makes
 * for the entry's source, the next one when it fails, and onError when none is left.
 */
public abstract class AdLoader {

    public abstract AdTemplate createAd(ADDataBean.ListAd listAd);

    public void load(Activity activity, AdRequest request, List<ADDataBean.ListAd> list, AdListener listener) {
        List<ADDataBean.ListAd> entries = list == null ? new ArrayList<>() : new ArrayList<>(list);
        Collections.sort(entries);
        show(activity, request, entries, 0, listener);
    }

    private void show(Activity activity, AdRequest request, List<ADDataBean.ListAd> entries, int index,
                      AdListener listener) {
        if (index >= entries.size()) {
            if (listener != null) listener.onError();
            return;
        }
        AdTemplate template = createAd(entries.get(index));
        if (template == null) {
            show(activity, request, entries, index + 1, listener);
            return;
        }
        template.container = request.getContainer();
        if (request.getWidth() > 0) template.width = request.getWidth();
        if (request.getHeight() > 0) template.height = request.getHeight();
        if (request.isFullVideo()) template.isNewTable = true;
        template.listener = listener;
        template.onFailed = () -> show(activity, request, entries, index + 1, listener);
        template.showAd(activity);
    }
}
