/*
 * Shows a fixed number of banner images, each sized to the screen width, loaded by URL through
 * Glide, and reports taps by position. The item count comes from the constructor and does not
 * follow the URL list given to setUrls, so the list should be set before rows bind; until then,
 * bound rows get no image. The click listener is read when a tap happens, so it may be set after
 * rows are bound.
 */
package com.brarelor.calendar.module.calendar.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import listener.OnItemClickListener;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.base.AppContext;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ImageViewHolder> {

    public final Context context;
    /**
     * Returned by getItemCount no matter how many URLs are held.
     */
    public final int itemCount;
    public OnItemClickListener<Integer> clickListener;
    public List<String> urls;

    public RecyclerAdapter(Context context, int itemCount) {
        this.context = context;
        this.itemCount = itemCount;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(context).inflate(LayoutIds.bannerItem, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // With no URLs the holder stays as inflated, with no image and no click handler.
        if (urls == null || urls.isEmpty()) {
            return;
        }
        holder.bind(urls.get(position), position);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    // dp 转 px，四舍五入
    public final int scaleRound(float dpScale, float dp) {
        return (int) (dp * dpScale + 0.5f);
    }

    public void setClickListener(OnItemClickListener<Integer> clickListener) {
        this.clickListener = clickListener;
    }


    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(ViewIds.bannerImage);
            final DisplayMetrics displayMetrics = AppContext.getContext().getResources().getDisplayMetrics();
            // Item width is the screen width less 20 dp; on a 1080 px screen at density 3 that is
            // 1080 - 60 = 1020 px.
            int itemWidth = displayMetrics.widthPixels - scaleRound(displayMetrics.density, 20);
            imageView.getLayoutParams().width = itemWidth;
            // Height keeps a width-to-height ratio of 4.907, so 1020 px wide gives 207 px after
            // truncation.
            imageView.getLayoutParams().height = (int) (itemWidth / 4.907);
        }

        public void bind(String url, final int position) {
            // A new listener is set on each bind so the reported position matches the row now
            // shown.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(position);
                    }
                }
            });
            Glide.with(context)
                    .load(url)
                    .into(imageView);
        }
    }
}
