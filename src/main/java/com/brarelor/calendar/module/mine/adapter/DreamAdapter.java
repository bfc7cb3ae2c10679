/*
 * Shows a list of DreamBean rows. A bean of type 0 renders as a title over a three-column grid of
 * keyword texts, and any other type renders as an ad slot. getItemViewType maps ad rows to view
 * type 1, and onCreateViewHolder inflates the matching layout. onBindViewHolder casts the holder
 * after testing the bean type again, so both methods must keep the same type mapping. Each ad
 * holder creates its own AdHelper once and reuses it on later binds.
 */
package com.brarelor.calendar.module.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.calendar.module.mine.bean.DreamBean;

import java.util.List;

import util.DensityUtil;

import adloader.AdHelper;

import app.adsdk.AdRequest;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public class DreamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<DreamBean> dreams;
    public final Context context;

    public DreamAdapter(List<DreamBean> dreams, Context context) {
        this.dreams = dreams;
        this.context = context;
    }

    // Any non-zero bean type is shown as an ad slot.
    @Override
    public int getItemViewType(int position) {
        if (dreams.get(position).getType() != 0) {
            return 1;
        }
        // The default view type from super is 0, so content rows get type 0 and ad rows get type
        // 1.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because this test matches getItemViewType: a type-0 bean was always given
        // a holder from the layoutDream branch.
        if (dreams.get(position).getType() == 0) {
            ((DreamViewHolder) holder).bind(dreams.get(position), position);
        } else {
            ((DreamAdViewHolder) holder).bindAd();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new DreamAdViewHolder(LayoutInflater.from(context).inflate(LayoutIds.layoutDreamAd, parent, false));
        } else {
            return new DreamViewHolder(LayoutInflater.from(context).inflate(LayoutIds.layoutDream, parent, false));
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the methods that index dreams directly are never called
        // for it.
        return dreams == null ? 0 : dreams.size();
    }

    public class DreamViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final AppCompatImageView leftIcon;
        public final RecyclerView itemList;
        public final AppCompatImageView rightIcon;
        public final TextView subtitleView;

        public DreamViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(ViewIds.dreamTitle);
            leftIcon = itemView.findViewById(ViewIds.dreamLeftIcon);
            itemList = itemView.findViewById(ViewIds.dreamItemList);
            rightIcon = itemView.findViewById(ViewIds.dreamRightIcon);
            subtitleView = itemView.findViewById(ViewIds.dreamSubtitle);
        }

        public void bind(DreamBean dream, int position) {
            titleView.setText(dream.getTitle());
            // A fresh GridLayoutManager and DreamTextAdapter are installed on every bind, so a
            // recycled holder fully replaces the previous bean's keyword grid; the position
            // argument is not used.
            itemList.setLayoutManager(new GridLayoutManager(context, 3));
            DreamTextAdapter adapter = new DreamTextAdapter(dream.getItems(), context);
            itemList.setAdapter(adapter);
        }
    }

    public class DreamAdViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout adContainer;

        public AdHelper adHelper;

        public DreamAdViewHolder(@NonNull View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(ViewIds.dreamAdContainer);
        }

        public void bindAd() {
            // The AdHelper is created on the first bind and kept for every later bind of this
            // holder.
            if (adHelper == null) {
                adHelper = new AdHelper();
            }
            // Width is the screen width converted from px to dp, minus 20. For example, a 1080 px
            // screen at density 3 gives 360 dp, and the request gets 340.
            final AdRequest request = new AdRequest.Builder()
                    .setPlacement("ad_dream")
                    .setWidth(DensityUtil.pxToDp(itemView.getContext(), DensityUtil.getScreenWidth(itemView.getContext())) - 20)
                    .setHeight(0)
                    .setContainer(adContainer)
                    .build();
            // The item view's context must be an Activity, or this cast throws ClassCastException.
            adHelper.show((Activity) itemView.getContext(), null, request, "周公解梦");
        }

    }
}
