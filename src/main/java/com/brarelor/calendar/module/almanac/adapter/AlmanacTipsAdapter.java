/*
 * Shows tip banners as images loaded from each FuncBean's image URL, in a ListAdapter whose
 * diffing rule the caller supplies. Tapping an image turns the bean into an ADDataBean.InnerListAd
 * for AdClickHandler, then logs the title to Umeng analytics under key_fortune_tips. The logging
 * goes through a static trackEvent that forwards to the holder's sendEvent.
 */
package com.brarelor.calendar.module.almanac.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public class AlmanacTipsAdapter extends ListAdapter<FuncBean, AlmanacTipsAdapter.AlmanacTipsViewHolder> {

    /**
     * The caller's callback decides which FuncBean entries are the same item and which are
     * unchanged when a new list is submitted.
     */
    public AlmanacTipsAdapter(@NonNull DiffUtil.ItemCallback<FuncBean> diffCallback) {
        super(diffCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull AlmanacTipsViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public @NonNull AlmanacTipsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AlmanacTipsViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_almanac_tips, parent, false));
    }


    public static class AlmanacTipsViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public AlmanacTipsViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(ViewIds.iv_image);
        }

        /**
         * The listener goes on the image, not the whole row. It is replaced on every bind, so it
         * always captures the bean that is shown now.
         */
        public void bind(FuncBean item) {
            GlideUtils.loadImage(imageView, item.getImgUrl());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the bean's title, type, image, link URL as url, and share description
                    // into the ad object.
                    ADDataBean.InnerListAd innerListAd = new ADDataBean.InnerListAd();
                    innerListAd.setTitle(item.getTitle());
                    innerListAd.setType(item.getType());
                    innerListAd.setImg(item.getImgUrl());
                    innerListAd.setUrl(item.getLinkUrl());
                    innerListAd.setDesc(item.getShareDesc());
                    AdClickHandler.getInstance().handleAdClick(innerListAd);
                    trackEvent(AlmanacTipsViewHolder.this,item.getTitle());
                }
            });
        }


        /**
         * Uses the same event id as the news adapter but its own map key. For example, the title
         * "Rain ahead" gives {key_fortune_tips=Rain ahead}.
         */
        public final void sendEvent(String content) {
            Map<String, String> map = new HashMap<>();
            map.put("key_fortune_tips", content);
            MobclickAgent.onEvent(itemView.getContext(), "id_canstellation", map);
        }

        /**
         * Static helper that only forwards to sendEvent on the given holder.
         */
        public static void trackEvent(AlmanacTipsViewHolder holder, String content) {
            holder.sendEvent(content);
        }
    }
}
