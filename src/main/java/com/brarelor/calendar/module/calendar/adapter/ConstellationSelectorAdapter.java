/*
 * Lists constellations by tag and marks the one saved in ConstellationRepository. Each bind looks
 * the tag up in the repository and fills the name, icon and date range. It then compares the saved
 * tag with the entry's English name to choose between the selected drawable and the plain
 * background colour.
 */
package com.brarelor.calendar.module.calendar.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarelor.baselib.recycler.BaseAdapter;
import com.brarelor.baselib.recycler.BaseViewHolder;

import app.zodiac.ConstellationInfo;
import app.zodiac.ConstellationRepository;

import resources.ColorIds;
import resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class ConstellationSelectorAdapter extends BaseAdapter<String, ConstellationSelectorAdapter.ConstellationSelectorViewHolder> {

    @NonNull
    @Override
    public ConstellationSelectorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_constellation_selector, parent, false);
        return new ConstellationSelectorViewHolder(view);
    }

    public static class ConstellationSelectorViewHolder extends BaseViewHolder<String> {

        private ImageView iconView;
        private TextView nameView;
        private TextView rangeView;
        private LinearLayout containerView;

        public ConstellationSelectorViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(ViewIds.iv_icon);
            nameView = itemView.findViewById(ViewIds.tv_name);
            rangeView = itemView.findViewById(ViewIds.tv_range);
            containerView = itemView.findViewById(ViewIds.ll_container);
        }

        @Override
        public void bindData(String tag, int position) {
            // The saved tag is read again on every bind, so redrawing the list after the saved
            // value changes moves the highlight without any state kept in the adapter.
            String savedTag = ConstellationRepository.getInstance().getSavedTag();
            ConstellationInfo info = ConstellationRepository.getInstance().getConstellation(tag);
            // If the repository cannot resolve the tag, every update below is skipped.
            if (info != null) {
                setText(nameView, info.getChineseName());

                // An id of 0 sets no image, and the icon view is left unchanged.
                if (info.getId() != 0) {
                    iconView.setImageResource(info.getId());
                }

                // Range text: with start A and end B it reads "A-B". Only a start gives "A-", only
                // an end gives "B", and neither gives an empty string.
                StringBuilder stringBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(info.getStartDate())) {
                    stringBuilder.append(info.getStartDate()).append("-");
                }

                if (!TextUtils.isEmpty(info.getEndDate())) {
                    stringBuilder.append(info.getEndDate());
                }

                setText(rangeView, stringBuilder.toString());

                // The saved tag is matched against the English name, not against the tag passed
                // in, so the highlight appears only when the saved value equals that name.
                if (TextUtils.equals(savedTag, info.getEnglishName())) {
                    containerView.setBackgroundResource(DrawableIds.bg_constellation_selected);
                } else {
                    containerView.setBackgroundResource(ColorIds.constellation_item_bg);
                }
            }
        }
    }
}
