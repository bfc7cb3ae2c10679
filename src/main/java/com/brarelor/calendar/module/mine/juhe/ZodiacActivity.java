package com.brarelor.calendar.module.mine.juhe;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarelor.calendar.module.mine.bean.JuHeZodiacBean;

import net.ellazo.JuheClient;

/**
 * One animal's reading (extra "name"), opened through "/wnl/zodiac": its years and the age of
 * each; Juhe's /fapig/zodiac/query.
 */
@Route(path = "/wnl/zodiac")
public class ZodiacActivity extends JuheReadingActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        query(JuheClient.getInstance().getApisService().queryZodiac("YOUR_JUHE_ZODIAC_KEY", getIntent().getStringExtra("name")),
                this::showReading);
    }

    /** The animal, its years, then each year's stem-branch and today's age. */
    public void showReading(JuHeZodiacBean zodiac) {
        binding.dreamDetailTitle.setText("属" + zodiac.getName());
        StringBuilder reading = new StringBuilder("年份：").append(zodiac.getYears()).append("\n");
        if (zodiac.getCurrentAge() != null) {
            for (JuHeZodiacBean.CurrentAgeBean age : zodiac.getCurrentAge()) {
                reading.append('\n').append(age.getY()).append("年  ").append(age.getX()).append("  ").append(age.getS());
            }
        }
        binding.dreamDetailText.setText(reading);
    }
}
