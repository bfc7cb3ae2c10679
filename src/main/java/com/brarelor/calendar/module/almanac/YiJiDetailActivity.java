package com.brarelor.calendar.module.almanac;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarelor.calendar.module.almanac.adapter.AlmanacYiJiDetailAdapter;
import com.brarelor.calendar.module.almanac.bean.YiJiBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * 宜忌 detail: the almanac's activity names in their groups (assets/yiji.json), shown as 宜 or, after
 * a tap on 忌, as 忌; a tap on a name opens /wnl/yiJiQuery for it.
 */
@Route(path = "/wnl/yiJiDetail")
public class YiJiDetailActivity extends AppCompatActivity {

    public AlmanacYiJiDetailAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_yi_ji_detail);
        RecyclerView list = findViewById(ViewIds.recycler_view);
        adapter = new AlmanacYiJiDetailAdapter();
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        try (Reader reader = new InputStreamReader(getAssets().open("yiji.json"), StandardCharsets.UTF_8)) {
            adapter.setItems(new Gson().<List<YiJiBean>>fromJson(reader, new TypeToken<List<YiJiBean>>() {
            }.getType()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        TextView yi = findViewById(ViewIds.tv_yi);
        TextView ji = findViewById(ViewIds.tv_ji);
        yi.setSelected(true);
        yi.setOnClickListener(v -> showYi(yi, ji, true));
        ji.setOnClickListener(v -> showYi(yi, ji, false));
    }

    public final void showYi(TextView yi, TextView ji, boolean yiMode) {
        yi.setSelected(yiMode);
        ji.setSelected(!yiMode);
        adapter.setYiMode(yiMode);
    }
}
