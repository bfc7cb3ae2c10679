package com.brarelor.calendar.module.almanac;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarelor.baselib.base.BaseActivity;
import com.brarelor.calendar.core.db.mdoel.api.ApiModernModel;
import com.brarelor.calendar.databinding.ActivityAlmanacModernDetailBinding;
import com.brarelor.calendar.module.almanac.adapter.AlmanacModernAdapter;
import com.brarelor.calendar.module.almanac.adapter.AlmanacModernIndexAdapter;

import java.util.ArrayList;
import java.util.List;

import calendar2.CalendarRepository;
import manager.AccountManager;

/**
 * The modern almanac of the almanac's day (AccountManager): a strip of section names over the
 * sections (宜忌, 冲煞, 值神, ...), each term with its explanation. targetPosition (0-9) is the
 * section to open at; a tap on a name scrolls to its section.
 */
@Route(path = "/wnl/almanacModern")
public class AlmanacModernDetailActivity extends BaseActivity {
    private static final String[] SECTIONS = {"宜忌", "冲煞", "值神", "五行", "吉神宜趋", "凶神宜忌", "胎神", "彭祖百忌",
            "建除十二神", "星宿"};

    @Autowired
    public int targetPosition;

    @Override
    public ViewBinding createViewBinding() {
        return ActivityAlmanacModernDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ActivityAlmanacModernDetailBinding binding = (ActivityAlmanacModernDetailBinding) getViewBinding();
        ApiModernModel model = CalendarRepository.getInstance().getModernInfo(AccountManager.getInstance().getSelectedDate().getCalendar());
        List<AlmanacModernAdapter.AlmanacModernItem> items = new ArrayList<>();
        for (int i = 0; i < SECTIONS.length; i++) {
            items.add(new AlmanacModernAdapter.AlmanacModernItem().setType(i).setText(SECTIONS[i]).setModel(model));
        }
        int position = Math.max(0, Math.min(targetPosition, SECTIONS.length - 1));

        AlmanacModernIndexAdapter indexAdapter = new AlmanacModernIndexAdapter();
        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView1.setAdapter(indexAdapter);
        indexAdapter.setItems(items);
        indexAdapter.setSelectedIndex(position);

        AlmanacModernAdapter adapter = new AlmanacModernAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView2.setLayoutManager(layoutManager);
        binding.recyclerView2.setAdapter(adapter);
        adapter.setItems(items);
        layoutManager.scrollToPositionWithOffset(position, 0);
        indexAdapter.itemClickListener = (item, index) -> {
            indexAdapter.setSelectedIndex(index);
            layoutManager.scrollToPositionWithOffset(index, 0);
        };
    }
}
