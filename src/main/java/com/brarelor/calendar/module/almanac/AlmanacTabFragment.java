package com.brarelor.calendar.module.almanac;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarelor.baselib.base.BaseFragment;
import com.brarelor.calendar.databinding.FragmentTabAlmanacBinding;
import com.brarelor.calendar.module.almanac.adapter.AlmanacTabAdapter;
import com.brarelor.calendar.module.calendar.bean.FuncBean;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import presenter.AlmanacTabPresenter;

/**
 * The almanac list of the almanac's day (manager.AccountManager): the day's almanac card, an ad,
 * the query grid and the grouped recommendations, these two from the server's function lists. The
 * main screen shows it in its tab area when the lunar card posts TabSwitchEvent2("tab_almanac").
 */
public class AlmanacTabFragment extends BaseFragment {

    public final AlmanacTabPresenter presenter = new AlmanacTabPresenter();
    public final AlmanacTabAdapter.AlmanacTabItem query = new AlmanacTabAdapter.AlmanacTabItem().setType(1006);
    public final AlmanacTabAdapter.AlmanacTabItem recommend = new AlmanacTabAdapter.AlmanacTabItem().setType(1007);
    public AlmanacTabAdapter adapter;

    @Override
    public ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentTabAlmanacBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        RecyclerView list = ((FragmentTabAlmanacBinding) getBinding()).recyclerView;
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AlmanacTabAdapter();
        list.setAdapter(adapter);
        adapter.setItems(Arrays.asList(new AlmanacTabAdapter.AlmanacTabItem().setType(1001),
                new AlmanacTabAdapter.AlmanacTabItem().setType(1005), query, recommend));
        presenter.callback = this;
        presenter.loadFuncs();
    }

    public void showFuncs(Map<String, List<FuncBean>> funcs) {
        query.setFuncs(funcs.get("almanac_query"));
        recommend.setFuncs(funcs.get("almanac_recommend"));
        adapter.notifyItemRangeChanged(2, 2);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown again: the lunar card may have handed over another day.
        if (!hidden) {
            adapter.notifyItemChanged(0);
        }
    }

    @Override
    public void onDestroy() {
        presenter.disposables.dispose();
        super.onDestroy();
    }
}
