package com.brarelor.calendar.module.mine.juhe;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarelor.baselib.base.BaseActivity;
import com.brarelor.calendar.databinding.ActivityZodiacQueryBinding;
import com.brarelor.calendar.module.mine.adapter.ZodiacAdapter;
import com.brarelor.calendar.module.mine.bean.ZodiacData;

import java.util.ArrayList;
import java.util.List;

/**
 * 生肖查询, opened through "/wnl/zodiac_list": the twelve animals; a tapped one opens its reading on
 * "/wnl/zodiac" (extra "name", the animal).
 */
@Route(path = "/wnl/zodiac_list")
public class ZodiacQueryActivity extends BaseActivity {

    public static final String[] ANIMALS = {"子鼠", "丑牛", "寅虎", "卯兔", "辰龙", "巳蛇", "午马", "未羊", "申猴", "酉鸡", "戌狗", "亥猪"};

    public ActivityZodiacQueryBinding binding;
    public ZodiacAdapter adapter;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityZodiacQueryBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.zodiacQueryBack.setOnClickListener(v -> finish());
        binding.zodiacQueryTitle.setText("生肖查询");

        List<ZodiacData> zodiacs = new ArrayList<>();
        zodiacs.add(new ZodiacData("十二生肖", null, true));
        for (String animal : ANIMALS) {
            zodiacs.add(new ZodiacData(animal));
        }
        adapter = new ZodiacAdapter(zodiacs);
        // four animals a row; a header takes the whole row
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return zodiacs.get(position).isHeader() ? 4 : 1;
            }
        });
        binding.zodiacQueryList.setLayoutManager(layoutManager);
        binding.zodiacQueryList.setAdapter(adapter);
    }
}
