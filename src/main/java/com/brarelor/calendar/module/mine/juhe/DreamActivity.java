package com.brarelor.calendar.module.mine.juhe;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarelor.baselib.base.BaseActivity;
import com.brarelor.calendar.databinding.ActivityDreamBinding;
import com.brarelor.calendar.module.mine.adapter.DreamAdapter;
import com.brarelor.calendar.module.mine.bean.DreamBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.router.RouterManager;

/**
 * 周公解梦, opened through "/wnl/dream": the dream categories, each with its words; a tapped word,
 * or a searched one, opens its reading on "/wnl/dream_detail" (extra "text").
 */
@Route(path = "/wnl/dream")
public class DreamActivity extends BaseActivity {

    /** Each category: its title, then its words. */
    public static final String[][] CATEGORIES = {
            {"动物", "蛇", "狗", "猫", "鱼", "老虎", "鸟"},
            {"人物", "父母", "孩子", "老师", "朋友", "死人", "陌生人"},
            {"自然", "下雨", "下雪", "大海", "打雷", "月亮", "火"},
            {"生活", "掉牙", "飞", "考试", "结婚", "迷路", "搬家"},
    };

    public ActivityDreamBinding binding;
    public DreamAdapter adapter;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityDreamBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.imageView.setOnClickListener(v -> finish());
        binding.textView.setOnClickListener(v -> search());

        List<DreamBean> dreams = new ArrayList<>();
        for (String[] category : CATEGORIES) {
            dreams.add(new DreamBean(category[0], 0, Arrays.copyOfRange(category, 1, category.length)));
        }
        // an ad row after the second category
        dreams.add(2, new DreamBean(null, 0, null, 1));
        adapter = new DreamAdapter(dreams, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    /** Opens the reading of the typed word, as a tapped word does; an empty search opens nothing. */
    public void search() {
        String text = binding.editText.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            RouterManager.getInstance().build("/wnl/dream_detail")
                    .withString("text", text)
                    .navigation();
        }
    }
}
