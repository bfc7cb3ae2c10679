package com.brarelor.calendar.module.mine.juhe;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarelor.calendar.module.mine.bean.DreamDetailBean;

import java.util.List;

import net.ellazo.JuheClient;

/**
 * The reading of a dream word (extra "text"), opened through "/wnl/dream_detail"; Juhe's
 * /dream/query on its host v.juhe.cn.
 */
@Route(path = "/wnl/dream_detail")
public class DreamDetailActivity extends JuheReadingActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra("text");
        binding.dreamDetailTitle.setText(text);
        query(JuheClient.getInstance().getVideoService().queryDream("YOUR_JUHE_DREAM_KEY", text, null, "1"),
                this::showReadings);
    }

    /** Each reading's title and text. */
    public void showReadings(List<DreamDetailBean> readings) {
        StringBuilder text = new StringBuilder();
        for (DreamDetailBean reading : readings) {
            text.append(reading.title).append('\n').append(reading.des).append("\n\n");
        }
        binding.dreamDetailText.setText(text.toString().trim());
    }
}
