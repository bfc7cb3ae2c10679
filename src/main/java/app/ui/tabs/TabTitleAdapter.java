/*
 * Supplies MagicIndicator's CommonNavigator with one tab per string in titles. Each tab inflates
 * the pager title layout. On selection it switches its text size and color and shows its own
 * indicator view, and it reverts these on deselection. The navigator draws no shared indicator,
 * and a tap on a tab is forwarded with its position to the OnItemClickListener set on the adapter.
 */
package app.ui.tabs;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import app.resources.DimenIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class TabTitleAdapter extends CommonNavigatorAdapter {
    public List<String> titles;
    /**
     * Sizes are in pixels, and 0 means the size is taken from the dimension resources. The colors
     * default to black for the selected tab and gray otherwise. The callbacks read these fields
     * when they fire, so a change applies at the next selection change.
     */
    public int  selectedTextSize, normalTextSize, selectedColor = Color.BLACK, normalColor = Color.GRAY;
    public final ValueAnimator animator;

    public TabTitleAdapter(List<String> titles) {
        this.titles = titles;
        // A single-run, linear animator from 0 to 1, created once per adapter.
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setRepeatCount(0);
        animator.setInterpolator(new LinearInterpolator());
    }

    @Override
    public int getCount() {
        // A null list yields no tabs.
        return titles != null ? titles.size() : 0;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        titleView.setContentView(LayoutIds.pagerTitle);
        final TextView textView = titleView.findViewById(ViewIds.titleText);

        final View indicator = titleView.findViewById(ViewIds.titleIndicator);
        textView.setText(titles != null ? titles.get(index) : "");

        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            // Scroll progress is ignored, so a tab's look switches at select and deselect instead
            // of blending during a swipe.
            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                if (normalTextSize != 0) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
                } else {
                    // getDimension returns pixels, matching the COMPLEX_UNIT_PX unit used for an
                    // explicit size.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(DimenIds.titleNormalTextSize));
                }
                indicator.setVisibility(View.GONE);
                textView.setTextColor(normalColor);
            }

            @Override
            public void onSelected(int index, int totalCount) {
                if (selectedTextSize != 0) {

                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
                } else {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(DimenIds.titleSelectedTextSize));
                }
                indicator.setVisibility(View.VISIBLE);
                textView.setTextColor(selectedColor);
            }
        });
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after the tabs are built still
                // receives clicks.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, index);
                }
            }
        });
        return titleView;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    public OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
