package com.brarelor.calendar.module.mine.juhe;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.brarelor.baselib.base.BaseActivity;
import com.brarelor.calendar.databinding.ActivityDreamDetailBinding;
import com.brarelor.calendar.module.mine.bean.JuHeBaseBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * What the reading screens (dream, zodiac, solar term) share: the dream reading's layout with its
 * back button, and the Juhe query whose result they show.
 */
public abstract class JuheReadingActivity extends BaseActivity {

    public ActivityDreamDetailBinding binding;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityDreamDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.dreamDetailBack.setOnClickListener(v -> finish());
    }

    /**
     * Hands the result to show on the main thread; an error code shows the service's reason, a
     * failed request 请求失败.
     */
    public final <T> void query(Observable<JuHeBaseBean<T>> request, Consumer<T> show) {
        disposables.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> {
                    if (answer.getError_code() != 0) {
                        binding.dreamDetailText.setText(answer.getReason());
                    } else {
                        show.accept(answer.getResult());
                    }
                }, throwable -> binding.dreamDetailText.setText("请求失败")));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }
}
