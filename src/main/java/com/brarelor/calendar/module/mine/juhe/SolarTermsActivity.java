package com.brarelor.calendar.module.mine.juhe;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarelor.calendar.module.mine.bean.JuHeSolarTermsBean;

import java.util.Calendar;
import java.util.List;

import net.ellazo.JuheClient;

/**
 * One solar term of this year (extra "name"), opened through "/wnl/solar_terms": its date and the
 * texts the service gives; Juhe's /fapig/solarTerms/query.
 */
@Route(path = "/wnl/solar_terms")
public class SolarTermsActivity extends JuheReadingActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        query(JuheClient.getInstance().getApisService()
                        .querySolarTerms("YOUR_JUHE_SOLAR_TERMS_KEY", year, getIntent().getStringExtra("name")),
                this::showTerm);
    }

    /** The term, its date and time, then each text the answer holds. */
    public void showTerm(List<JuHeSolarTermsBean> terms) {
        JuHeSolarTermsBean term = terms.get(0);
        binding.dreamDetailTitle.setText(term.getName());
        StringBuilder detail = new StringBuilder();
        append(detail, "日期", term.getPub_date());
        append(detail, "时间", term.getPub_time());
        append(detail, "简介", term.getDes());
        append(detail, "养生", term.getHeath());
        append(detail, "习俗", term.getXiSu());
        append(detail, "由来", term.getYouLai());
        binding.dreamDetailText.setText(detail.toString().trim());
    }

    private static void append(StringBuilder detail, String label, String text) {
        if (!TextUtils.isEmpty(text)) {
            detail.append(label).append("：").append(text).append("\n\n");
        }
    }
}
