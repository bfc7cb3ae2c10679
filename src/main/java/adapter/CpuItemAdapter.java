/*
 * Feeds a ListView with IBasicCPUData items, using one of three row layouts per item: video, three
 * pictures or one picture. getItemViewType classifies each item. getView inflates the matching
 * layout and its view holder on first use and reads the holder back from the view's tag when the
 * row is reused. Every row is then bound to its item and styled with the shared selectedPosition
 * and textSize.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.brarelor.wea.view.AbstractViewHolder;
import com.brarelor.wea.view.OnePicViewHolder;
import com.brarelor.wea.view.ThreePicsViewHolder;
import com.brarelor.wea.view.VideoViewHolder;
import com.quli.zstqt.R;

import java.util.ArrayList;
import java.util.List;

public class CpuItemAdapter extends BaseAdapter {
    /**
     * Stored as passed, not copied; getCount and getItem read this list directly.
     */
    public List<IBasicCPUData> items;

    public Context context;
    public LayoutInflater inflater;
    /**
     * Passed with textSize to every holder's setTextStyle on each bind; the starting value -1
     * matches no list position.
     */
    public int selectedPosition = -1;
    public int textSize = 18;

    public CpuItemAdapter(Context context, List<IBasicCPUData> items) {
        new ArrayList<>();
        this.items = items;
        this.inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    /**
     * Returns 1 for a "video" item or an "ad" with a non-empty video url. Returns 0 when either
     * the small or the full image list holds three or more urls, and 2 otherwise, including items
     * with one image or none. For example, an "ad" with an empty video url and three small images
     * gives 0.
     */
    @Override
    public int getItemViewType(int position) {
        IBasicCPUData data = getItem(position);
        String feedsType = data.getType();
        List<String> imgUrls = data.getImageUrls();
        List<String> imgSmUrls = data.getSmallImageUrls();

        if (feedsType.equals("video")
                || (feedsType.equals("ad") &&
                !TextUtils.isEmpty(data.getVUrl()))) {
            return 1;
        } else {
            if ((imgSmUrls != null && imgSmUrls.size() >= 3) || (imgUrls != null && imgUrls.size() >= 3)) {
                return 0;
            }
            if ((imgSmUrls != null && imgSmUrls.size() == 1) || (imgUrls != null && imgUrls.size() == 1)) {
                return 2;
            }

            return 2;
        }
    }

    /**
     * Must equal the number of distinct values getItemViewType returns (0, 1 and 2), because the
     * list keeps a separate pool of recycled views per type; adding a type means raising this.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public IBasicCPUData getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A recycled view is handed back only for the same view type, so its tag holds the holder
     * class created for that type. The default branches are never reached, since types are only 0,
     * 1 or 2.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        final IBasicCPUData item = getItem(position);
        final AbstractViewHolder holder;

        if (convertView == null) {
            switch (viewType) {
                case 0:
                    convertView = inflater.inflate(R.layout.cpu_item_threepics,
                            parent, false);
                    holder = new ThreePicsViewHolder(convertView);
                    convertView.setTag(holder);
                    break;
                case 1:
                    convertView = inflater.inflate(R.layout.cpu_item_video2,
                            parent, false);
                    holder = new VideoViewHolder(convertView);
                    convertView.setTag(holder);
                    break;
                case 2:
                    convertView = inflater.inflate(R.layout.cpu_item_onepic,
                            parent, false);
                    holder = new OnePicViewHolder(convertView);
                    convertView.setTag(holder);
                    break;
                default:
                    holder = null;
                    break;
            }
        } else {
            switch (viewType) {
                case 0:
                    holder = (ThreePicsViewHolder) convertView.getTag();
                    break;
                case 1:
                    holder = (VideoViewHolder) convertView.getTag();
                    break;
                case 2:
                    holder = (OnePicViewHolder) convertView.getTag();
                    break;
                default:
                    holder = (OnePicViewHolder) convertView.getTag();
                    break;
            }
        }
        // Binding and styling run for reused rows too, replacing what the previous item left in
        // them.
        holder.bindData(item, position);
        holder.setTextStyle(selectedPosition, textSize);

        return convertView;
    }
}
