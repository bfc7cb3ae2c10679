/*
 * Builds a custom view for each TabLayout tab from a list of titles and restyles those views when
 * the selection changes. Each tab's title, indicator, arrow and dot views are stored in four
 * parallel lists, so a tab's position is also its index in every list. setup must run first
 * because it supplies the titles, colours and ViewPager that createTabView reads. A click on a
 * custom view either moves the ViewPager to that page or, if the tab is already selected, notifies
 * the OnSelectedTabClickListener.
 */
package tabs;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quli.zstqt.R;

import java.util.ArrayList;
import java.util.List;

public class TabHelper {
   public Context context;
   public TabLayout tabLayout;
   public List<String> titles;
   public int normalColor;
   public int selectedColor;
   public ViewPager viewPager;
   public List<TextView> titleViews;
   public List<View> indicatorViews;
   public List<ImageView> arrowViews;
   public List<View> messageDotViews;

   /**
    * -1 means the size or colour was not set. setup always overwrites both values, so callers pass
    * -1 to keep the layout's own size or colour.
    */
   public int selectedTextSize = -1;
   public int indicatorColor = -1;
   /**
    * createTabView uses this to style the initial state. Only onTabSelected updates it, and
    * TabClickListener reads it to detect a click on the current tab.
    */
   public int selectedIndex = 0;

   public boolean showArrow = false;

   public TabHelper(Context context, TabLayout tabLayout) {
      this.context = context;
      this.tabLayout = tabLayout;
      titleViews = new ArrayList<>();
      arrowViews = new ArrayList<>();
      messageDotViews = new ArrayList<>();
      indicatorViews = new ArrayList<>();
   }

   /**
    * Each call appends to all four view lists, so list index equals tab index only if the lists
    * were empty when tab 0 was built.
    */
   public final View createTabView(int index) {
      View tabView = LayoutInflater.from(context)
              .inflate(R.layout.view_tab_layout_item, null);
      TextView titleView = tabView.findViewById(R.id.text_title);
      titleView.setText(titles.get(index));
      // The size is applied in pixels to every tab, not only the selected one. Selection changes
      // later switch the same views to 20sp or 16sp.
      if(selectedTextSize != -1){
         titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
      }
      View line = tabView.findViewById(R.id.tab_indicator);
      if(indicatorColor != -1){
         line.setBackgroundColor(indicatorColor);
      }
      ImageView arrow = tabView.findViewById(R.id.image_arrow);
      View messageDot = tabView.findViewById(R.id.view_red);
      titleView.setTextColor(index == selectedIndex ? selectedColor : normalColor);
      titleView.getPaint().setFakeBoldText(index == selectedIndex);
      line.setVisibility(index == selectedIndex ? View.VISIBLE : View.GONE);
      // When showArrow is false the arrow keeps whatever visibility the inflated layout gives it.
      if(showArrow){
         arrow.setVisibility(index == selectedIndex ? View.VISIBLE : View.GONE);
      }
      titleViews.add(titleView);
      indicatorViews.add(line);
      arrowViews.add(arrow);
      messageDotViews.add(messageDot);
      // The click listener is attached only if a ViewPager is already set. setup assigns viewPager
      // before building any tab, so tabs built there get one when vp is non-null.
      if (null != viewPager() ) {
         tabView.setOnClickListener(new TabClickListener(index));
      }
      return tabView;
   }

   public void setup(ViewPager vp, List<String> tabs, int selected, int newNormalColor, int size, boolean showArrow, int indicatorColor) {
      this.viewPager = vp;
      this.titles = tabs;
      this.selectedColor = selected;
      this.normalColor = newNormalColor;
      this.selectedTextSize = size;
      this.showArrow = showArrow;
      this.indicatorColor = indicatorColor;
      // The lists must be cleared because createTabView appends. Without this, a second setup
      // would leave the old views at indices 0..n-1 and the selection listener would restyle
      // detached views.
      titleViews.clear();
      arrowViews.clear();
      messageDotViews.clear();
      indicatorViews.clear();
      tabLayout.removeAllTabs();
      for (int i = 0; i < titles.size(); i++) {
         TabLayout.Tab tab = tabLayout.newTab();
         tab.setTag(i);
         tabLayout.addTab(tab.setCustomView(this.createTabView(i)));
      }

      // This line throws IndexOutOfBoundsException if tabs is empty. It replaces the pixel size on
      // the first tab with 20sp, matching what onTabSelected applies.
      titleViews.get(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

      // Every setup call registers one more listener on the same TabLayout.
      tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
         public void onTabSelected(TabLayout.Tab tab) {
            // The position is stored so that a later click on this tab is reported as a
            // reselection instead of a page change.
            selectedIndex = tab.getPosition();
            titleViews.get(tab.getPosition()).setTextColor(selectedColor);
            titleViews.get(tab.getPosition()).setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            titleViews.get(tab.getPosition()).getPaint().setFakeBoldText(true);
            indicatorViews.get(tab.getPosition()).setVisibility(View.VISIBLE);
            if(showArrow){
               arrowViews.get(tab.getPosition()).setVisibility(View.VISIBLE);
            }

         }

         // Unlike the select path, the arrow is hidden here even when showArrow is false. The size
         // drops back to 16sp against 20sp when selected, for example a tab going from 20sp to
         // 16sp as another is chosen.
         public void onTabUnselected(TabLayout.Tab tab) {
            titleViews.get(tab.getPosition()).setTextColor(normalColor);
            titleViews.get(tab.getPosition()).getPaint().setFakeBoldText(false);
            arrowViews.get(tab.getPosition()).setVisibility(View.GONE);
            indicatorViews.get(tab.getPosition()).setVisibility(View.GONE);
            titleViews.get(tab.getPosition()).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
         }

         public void onTabReselected(TabLayout.Tab tab) {
         }
      });
   }

   private ViewPager viewPager() {
      return viewPager;
   }

   public interface OnSelectedTabClickListener {
      void onSelectedTabClicked();
   }

   public class TabClickListener implements View.OnClickListener {
      public int position;

      public TabClickListener(int position) {
         this.position = position;
      }

      @Override
      public void onClick(View view) {
         // The current tab is detected by comparing against selectedIndex. Changing the page here
         // does not update selectedIndex itself; that happens only when onTabSelected runs.
         if(position == selectedIndex){
            if(null != listener){
               listener.onSelectedTabClicked();
            }
         }else{
            if(null != viewPager()){
               viewPager().setCurrentItem(position);
            }
         }
      }
   }
   public OnSelectedTabClickListener listener;
   public void setListener(OnSelectedTabClickListener listener) {
      this.listener = listener;
   }
}
