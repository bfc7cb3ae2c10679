package com.brarelor.calendar.module.mine.juhe;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarelor.baselib.base.BaseActivity;
import com.brarelor.calendar.databinding.ActivityZodiacQueryBinding;
import com.brarelor.calendar.module.mine.adapter.SolarTermsAdapter;
import com.brarelor.calendar.module.mine.bean.JuHeBaseBean;
import com.brarelor.calendar.module.mine.bean.JuHeSolarTermsBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import net.ellazo.JuheClient;

/**
 * 二十四节气, opened through "/wnl/solar_terms_list": this year's terms with their dates (Juhe's
 * /fapig/solarTerms/query); a tapped term opens "/wnl/solar_terms" (extra "name"). Shows in the
 * zodiac list's layout.
 */
@Route(path = "/wnl/solar_terms_list")
public class SolarTermsListActivity extends BaseActivity {

    public ActivityZodiacQueryBinding binding;
    public final ArrayList<JuHeSolarTermsBean> terms = new ArrayList<>();
    public final SolarTermsAdapter adapter = new SolarTermsAdapter(terms);
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityZodiacQueryBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.zodiacQueryBack.setOnClickListener(v -> finish());
        binding.zodiacQueryTitle.setText("二十四节气");
        binding.zodiacQueryList.setLayoutManager(new LinearLayoutManager(this));
        binding.zodiacQueryList.setAdapter(adapter);
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        disposables.add(JuheClient.getInstance().getApisService()
                .querySolarTerms("YOUR_JUHE_SOLAR_TERMS_KEY", year, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showTerms, throwable -> Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show()));
    }

    /** On an error code, the service's reason. */
    public void showTerms(JuHeBaseBean<List<JuHeSolarTermsBean>> answer) {
        if (answer.getError_code() != 0) {
            Toast.makeText(this, answer.getReason(), Toast.LENGTH_LONG).show();
            return;
        }
        terms.clear();
        terms.addAll(answer.getResult());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }
}
