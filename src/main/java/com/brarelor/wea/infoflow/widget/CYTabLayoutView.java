package com.brarelor.wea.infoflow.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brarelor.wea.databinding.ViewTabLayoutBinding;
import com.quli.zstqt.R;

import java.util.List;

import tabs.TabHelper;

/** The news tab's channel strip: one tab per title, following a ViewPager both ways. */
public class CYTabLayoutView extends FrameLayout {

    private final ViewTabLayoutBinding binding;

    public CYTabLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewTabLayoutBinding.inflate(android.view.LayoutInflater.from(context), this, true);
    }

    public void bindViewPager(ViewPager viewPager, List<String> titles) {
        TabLayout tabLayout = binding.tabLayout;
        new TabHelper(getContext(), tabLayout).setup(viewPager, titles,
                ContextCompat.getColor(getContext(), R.color.wea_app_blue),
                ContextCompat.getColor(getContext(), R.color.gray_4a4a4a), -1, false, -1);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    public void setTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        binding.tabLayout.addOnTabSelectedListener(listener);
    }

}
