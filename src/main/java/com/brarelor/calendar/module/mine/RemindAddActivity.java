/*
 * Shows the add-reminder screen as three swipeable pages, one per reminder type, with a tab strip
 * above and a title naming the selected type. tabTitles drives all of it: its length sets the page
 * count in both TypePagerAdapter and the navigator, each entry is passed to
 * RemindAddFragment.newInstance and shown as a tab label, and onPageSelected builds the title from
 * it. ViewPagerHelper binds the tab strip to the pager so swipes move the indicator, while tapping
 * a tab sets the pager's current item.
 */
package com.brarelor.calendar.module.mine;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.brarelor.baselib.base.BaseActivity;
import com.brarelor.calendar.databinding.ActivityRemindAddBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import resources.Colors;
import app.resources.ViewIds;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * Target of RemindActivity's add buttons.
 */
@Route(path = "/wnl/remind_add")
public class RemindAddActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Index i is at once the page, the tab label and the fragment argument, so adding or
     * reordering an entry changes all three together.
     */
    public final String[] tabTitles = {"记事", "生日", "纪念日"};
    public ViewPager pager;
    public TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBar();
        pager = findViewById(ViewIds.remindAddPager);
        titleView = findViewById(ViewIds.remindAddTitle);

        findViewById(ViewIds.remindAddClose).setOnClickListener(this::onCloseClicked);

        // Resolved once and shared by the indicator line and the selected title text.
        int color = getResources().getColor(Colors.tabSelected);

        // Only the current page's fragment is moved to RESUMED, and the state adapter may destroy
        // off-screen fragments while saving their state.
        pager.setAdapter(new TypePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));

        MagicIndicator magicIndicator = findViewById(ViewIds.remindAddIndicator);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(color);
                linePagerIndicator.setMode(0);
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.GRAY);
                colorTransitionPagerTitleView.setSelectedColor(color);
                colorTransitionPagerTitleView.setText(tabTitles[index]);
                // Tapping a title jumps the pager to that index; the bound indicator then follows.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public int getCount() {
                return tabTitles.length;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll, selection and state callbacks to the indicator so the line
        // tracks swipes.
        ViewPagerHelper.bind(magicIndicator, pager);
        // Registered last, so the title updates for page changes made after setup.
        pager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (titleView != null) {
            // E.g. position 1 gives "添加生日"; the null check skips the update when the layout has no
            // title view.
            titleView.setText(String.format("添加%s", tabTitles[position]));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void onCloseClicked(View view) {
        finish();
    }

    public final void applyStatusBar() {
        ImmersionBar.with(this)
                .statusBarView(findViewById(ViewIds.statusBarView))
                .statusBarColor(Colors.statusBarBg)
                .statusBarDarkFont(false)
                .statusBarAlpha(0f)
                .init();
    }

    /**
     * An inner class, so it reads the activity's tabTitles; the pager asks getItem only for
     * positions it holds no fragment for.
     */
    public class TypePagerAdapter extends FragmentStatePagerAdapter {
        public TypePagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each page gets a new fragment carrying its type title.
            return RemindAddFragment.newInstance(tabTitles[position]);
        }
    }

    @Nullable
    @Override
    public ViewBinding createViewBinding() {
        return ActivityRemindAddBinding.inflate(getLayoutInflater());
    }
}
