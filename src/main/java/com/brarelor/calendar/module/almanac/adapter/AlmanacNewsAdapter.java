/*
 * Shows news cards built from FuncBean entries, each with an image and a share description, in a
 * ListAdapter whose diffing rule comes from the caller. A tap turns the bean into an
 * ADDataBean.InnerListAd, hands it to the AdClickHandler instance, and then reports the title to
 * Umeng analytics. The analytics call goes through a static trackEvent that only forwards to the
 * holder's sendEvent.
 */
package com.brarelor.calendar.module.almanac.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.adshell.http.ADDataBean;
import com.brarelor.calendar.module.calendar.bean.FuncBean;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import app.util.GlideUtils;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import ads.AdClickHandler;

public class AlmanacNewsAdapter extends ListAdapter<FuncBean, AlmanacNewsAdapter.AlmanacNewsViewHolder> {

    /**
     * The caller's ItemCallback decides which FuncBean entries count as the same item and as
     * unchanged when a new list is submitted.
     */
    public AlmanacNewsAdapter(@NonNull DiffUtil.ItemCallback<FuncBean> diffCallback) {
        super(diffCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull AlmanacNewsViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public @NonNull AlmanacNewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AlmanacNewsViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_almanac_news, parent, false));
    }


    public static class AlmanacNewsViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public final TextView descView;

        public AlmanacNewsViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(ViewIds.iv_image);
            descView = itemView.findViewById(ViewIds.tv_desc);
        }

        /**
         * Runs on every bind. setOnClickListener replaces the listener from the holder's previous
         * item, so a tap always reports the bean that is shown now.
         */
        public void bind(FuncBean item) {
            GlideUtils.loadImage(imageView, item.getImgUrl());
            descView.setText(item.getShareDesc());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the bean's title, type, image, link URL and share description into
                    // the ad object; the link URL becomes its url.
                    ADDataBean.InnerListAd innerListAd = new ADDataBean.InnerListAd();
                    innerListAd.setTitle(item.getTitle());
                    innerListAd.setType(item.getType());
                    innerListAd.setImg(item.getImgUrl());
                    innerListAd.setUrl(item.getLinkUrl());
                    innerListAd.setDesc(item.getShareDesc());
                    AdClickHandler.getInstance().handleAdClick(innerListAd);
                    trackEvent(AlmanacNewsViewHolder.this,item.getTitle());
                }
            });
        }


        /**
         * Sends one event with the content under a single map key. For example, "Weekly luck"
         * gives {key_fortune_news=Weekly luck}.
         */
        public final void sendEvent(String content) {
            Map<String, String> map = new HashMap<>();
            map.put("key_fortune_news", content);
            MobclickAgent.onEvent(itemView.getContext(), "id_canstellation", map);
        }

        /**
         * Static helper that only forwards to sendEvent on the given holder.
         */
        public static void trackEvent(AlmanacNewsViewHolder holder, String content) {
            holder.sendEvent(content);
        }
    }
}
