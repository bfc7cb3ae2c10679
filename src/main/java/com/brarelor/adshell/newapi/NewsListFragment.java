/*
 * Hosts a pull-to-refresh news list for one channel. onCreate reads the channel and place ids from
 * the arguments and builds a NewsPresenter with the subclass's createConfig. initView finds the
 * views and wires the list and listeners, and the first onResume starts the initial load. The
 * presenter reports back through onNewsLoaded or onLoadFailed, which close the refresh or
 * load-more state, replace or append adapter items, and toggle the empty view. Refresh gestures,
 * the retry text and scrollToTop all end in presenter.loadNews, where true means replace and false
 * means append.
 */
package com.brarelor.adshell.newapi;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.brarelor.ad.databinding.FragmentNewsListBinding;
import com.brarelor.adshell.newapi.adapter.NewsAdapter;
import com.brarelor.adshell.newapi.adapter.model.IYYNewsModel;
import com.brarelor.baselib.base.BaseFragment;
import com.brarelor.baselib.widget.nestrecyclerview.ChildRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import res.Ids;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import news.NewsConfig;
import news.NewsListView;
import news.NewsPresenter;

public abstract class NewsListFragment extends BaseFragment implements NewsListView {

    public NewsPresenter presenter;

    public ChildRecyclerView recyclerView;
    public NewsAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public RelativeLayout emptyLayout;
    public  TextView retryText;
    public TextView tipText;
    /**
     * Limits the automatic load to the first onResume; later resumes keep the current list.
     */
    public boolean firstLoad = true;
    public String channelId;
    public String placeId;
    /**
     * Created lazily by showRecommendTip and reused, so a pending hide of the tip can be
     * cancelled.
     */
    public Handler handler;


    @Override
    public void initView() {
        // These lookups must finish before setupList and bindListeners, which use these fields.
        recyclerView = getContentView().findViewById(Ids.recycler_view);
        refreshLayout = getContentView().findViewById(Ids.refresh_layout);
        emptyLayout = getContentView().findViewById(Ids.empty_layout);
        retryText = getContentView().findViewById(Ids.retry_text);
        tipText = getContentView().findViewById(Ids.tip_text);
        setupList();
        bindListeners();
    }

    /**
     * Called once from onCreate, and its result reaches the presenter before any load starts.
     */
    public abstract NewsConfig createConfig();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, channelId and placeId stay null and are passed on as null.
        if (getArguments() != null) {
            channelId = getArguments().getString("arg_channel_id");
            placeId = getArguments().getString("arg_place_id");
        }
        presenter = new NewsPresenter(getActivity(), this,placeId);
        presenter.setConfig(createConfig());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad) {
            firstLoad = false;
            // The animation-only call shows the refresh header without firing onRefresh, so the
            // load is started directly below. This relies on initView having already set
            // refreshLayout.
            refreshLayout.autoRefreshAnimationOnly();
            if (presenter != null) {
                presenter.loadNews(channelId,true);
            }
        }
    }

    @Override
    public void onNewsLoaded(List<IYYNewsModel> items, int recommendCount, boolean isRefresh) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The tip only follows a refresh that returned a list; load-more results never show it.
        if (isRefresh && items != null) {
            showRecommendTip(recommendCount);
        }
        // A refresh replaces the adapter contents, while load-more appends to them.
        if (isRefresh ) {
            adapter.setItems(items);
        } else {
            adapter.appendItems(items);
        }
        updateEmptyView();
    }

    @NonNull
    @Override
    public ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        FragmentNewsListBinding binding = FragmentNewsListBinding.inflate(inflater, container,false);
        return binding;
    }

    @Override
    public void onLoadFailed() {
        // Passing false marks both the refresh and the load-more as failed. The empty view then
        // shows if the adapter holds no items.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        updateEmptyView();
    }

    public final void bindListeners() {
        emptyLayout.setOnClickListener(NewsListFragment::onEmptyClick);
        retryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // autoRefresh fires onRefresh on the listener set in setupList, so a retry reloads
                // from the start.
                refreshLayout.autoRefresh();
                emptyLayout.setVisibility(View.GONE);
            }
        });
    }

    private static void onEmptyClick(View view) {

    }


    public final void setupList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NewsAdapter();
        recyclerView.setAdapter(adapter);
        // Both gestures use the same channelId; the boolean selects replace (refresh) or append
        // (load more).
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (presenter != null) {
                    presenter.loadNews(channelId,true);
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (presenter != null) {
                    presenter.loadNews(channelId,false);
                }
            }
        });
    }

    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
        if (refreshLayout != null) {
            // Refresh is enabled first so the following autoRefresh can run and trigger a
            // replacing load.
            refreshLayout.setEnableRefresh(true);
            refreshLayout.autoRefresh();
        }
    }

    public ChildRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public final void updateEmptyView() {
        // While there is no adapter yet, the empty layout is hidden rather than shown.
        if (adapter != null && adapter.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    public final void showRecommendTip(int count) {
        if (handler == null) {
            handler = new Handler();
        }
        // Cancels any hide still pending from an earlier tip, so each call restarts the 1500 ms
        // countdown.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tipText.setVisibility(View.GONE);
            }
        }, 1500);
        tipText.setVisibility(View.VISIBLE);
        // For example, a count of 5 shows a text saying 5 items were recommended, while 0 or less
        // shows a no-updates message.
        if (count > 0) {
            tipText.setText("已为您推荐" + count + "条内容");
        } else {
            tipText.setText("暂无更新");
        }
    }




}
