/*
 * Hosts a pager of news lists with a tab strip, one page for each news category from AdRepository.
 * The pager is built once, on the first bindData after setManagerProvider has supplied a
 * FragmentManager; later binds only notify the adapter. Tapping the header scrolls the current
 * page's list to the top, and getCurrentRecyclerView hands that list to callers.
 */
package com.brarelor.calendar.module.calendar.adapter.viewholder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.ad.AdRepository;
import news.NewsType;
import app.calendar.CalendarMenu;
import app.resources.ViewIds;
import app.ui.tabs.TabTitleAdapter;

import com.brarelor.ad.newapi.NormalNewListFragment;
import com.brarelor.adshell.http.NewsInfoBean;
import com.brarelor.baselib.widget.nestrecyclerview.ChildRecyclerView;
import com.brarelor.calendar.module.calendar.adapter.CalendarTabAdapter;
import com.brarelor.calendar.module.calendar.adapter.NewsViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class NewsViewHolder extends CalendarTabAdapter.BaseCalendarViewHolder {

    /**
     * Stays null until the first build and is never replaced afterwards, so categories added to
     * the repository later do not get pages.
     */
    public NewsViewPagerAdapter pagerAdapter;

    public final ViewPager viewPager;
    public final RelativeLayout headerLayout;
    public final MagicIndicator indicator;

    /**
     * Must be set before bindData; while it is null and no adapter exists, bindData does nothing.
     */
    public FragmentManagerProvider managerProvider;

    public void setManagerProvider(FragmentManagerProvider managerProvider) {
        this.managerProvider = managerProvider;
    }


    public NewsViewHolder(@NonNull final View itemView) {
        super(itemView);
        viewPager = itemView.findViewById(ViewIds.viewPager);
        headerLayout = itemView.findViewById(ViewIds.headerLayout);
        indicator = itemView.findViewById(ViewIds.indicator);
        headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pagerAdapter != null) {
                    try {
                        // The cast and the call sit in a try, so a failing page lookup only prints
                        // a trace and the tap is ignored.
                        NormalNewListFragment fragment = (NormalNewListFragment) pagerAdapter.getItem(viewPager.getCurrentItem());
                        fragment.scrollToTop();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Returns null when the pager is not built yet, when the current page is not a
     * NormalNewListFragment, or when the fragment itself returns null; callers must handle null.
     */
    public ChildRecyclerView getCurrentRecyclerView() {
        try {
            NormalNewListFragment fragment = (NormalNewListFragment) pagerAdapter.getItem(viewPager.getCurrentItem());
            return fragment.getRecyclerView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Supplies the FragmentManager that owns the page fragments.
     */
    public interface FragmentManagerProvider {
        FragmentManager getFragmentManager();
    }

    @Override
    public void bindData(CalendarMenu menu, int position) {
        if (menu != null) {
            if (pagerAdapter == null && managerProvider != null) {
                FragmentManager fragmentManager = managerProvider.getFragmentManager();


                List<NewsInfoBean> newsList = AdRepository.getInstance().getNewsList(NewsType.NEWS);
                List<Fragment> listPageFragments = new ArrayList<>();
                List<String> listTitle = new ArrayList<>();

                // A null category list, or one holding only null entries, still builds an adapter
                // with no pages. Because that adapter is then non-null, it is not rebuilt.
                if (newsList != null) {
                    for (NewsInfoBean category : newsList) {
                        if (category != null) {
                            // Each non-null category adds a list fragment for its code and a title
                            // at the same index, so pages and tabs stay aligned.
                            listPageFragments.add(NormalNewListFragment.newInstance("YOUR_NEWS_APP_ID", category.getCode()));
                            listTitle.add(category.getName());
                        }
                    }

                }

                pagerAdapter = new NewsViewPagerAdapter(
                        fragmentManager,
                        listPageFragments,
                        listTitle
                );
                viewPager.setAdapter(pagerAdapter);
                CommonNavigator commonNavigator = new CommonNavigator(itemView.getContext());
                TabTitleAdapter publicTitleViewAdapter = new TabTitleAdapter(listTitle);
                // Tab taps move the pager, and ViewPagerHelper.bind below keeps the strip
                // following swipes.
                publicTitleViewAdapter.setItemClickListener(new TabTitleAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        viewPager.setCurrentItem(position);
                    }
                });
                commonNavigator.setAdapter(publicTitleViewAdapter);
                indicator.setNavigator(commonNavigator);
                ViewPagerHelper.bind(indicator, viewPager);
                // Keeps every page's fragment alive off screen, because the limit equals the page
                // count.
                viewPager.setOffscreenPageLimit(listPageFragments.size());
            } else {
                if (pagerAdapter != null) {
                    pagerAdapter.notifyDataSetChanged();
                }
            }

        }

    }
}
