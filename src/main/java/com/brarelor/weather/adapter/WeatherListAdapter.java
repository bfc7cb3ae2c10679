/*
 * Pages a list of city entries with ViewPager2, one WeatherListFragment each. An entry's key is
 * the text before its first "#", and that key's hashCode serves as the item id. getItemId and
 * containsItem must derive the id the same way for pages to survive reorders and removals.
 */
package com.brarelor.weather.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brarelor.weather.fragment.WeatherListFragment;

import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class WeatherListAdapter extends FragmentStateAdapter {

    public List<String> items;

    public boolean enableFirstPage;

    public WeatherListAdapter(Fragment fragment, List<String> list, boolean enableFirstPage) {
        super(fragment);
        this.items = list;
        this.enableFirstPage = enableFirstPage;
    }

    @Override
    public long getItemId(int position) {
        // For "Beijing#north" the key is "Beijing"; an entry with no "#" uses the whole string.
        return StringsKt.split(items.get(position), new String[]{"#"}, false, 0).get(0).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // Scans the current items in order and returns true on the first entry whose key hash
        // equals itemId; an empty list gives false.
        boolean any = false;
        List<String> list = items;
        if ((list instanceof Collection) && list.isEmpty()) {
            any = false;
        } else {
            Iterator<String> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String item = it.next();
                if ((long) StringsKt.split(item, new String[]{"#"}, false, 0).get(0).hashCode() == itemId) {
                    any = true;
                    break;
                }
            }
        }
        return any;
    }

    @Override
    public @NonNull
    WeatherListFragment createFragment(int position) {
        // Only position 0 is flagged as the first page, and enableFirstPage is passed through
        // unchanged.
        return WeatherListFragment.Companion.newInstance(
                StringsKt.split(items.get(position), new String[]{"#"}, false, 0).get(0),
                position == 0,
                enableFirstPage
        );
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
