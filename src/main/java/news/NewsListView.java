package news;

import com.brarelor.adshell.newapi.adapter.model.IYYNewsModel;

import java.util.List;

/**
 * The news list a NewsPresenter hands its pages to.
 */
public interface NewsListView {

    void onNewsLoaded(List<IYYNewsModel> items, int recommendCount, boolean isRefresh);

    void onLoadFailed();
}
