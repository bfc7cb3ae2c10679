/*
 * Renders constellation fortune rows, each showing either a labelled star rating with a
 * description or a short summary grid. bindData fills the label, stars and description from the
 * Detail when there is one, then checks the summary list. A non-empty list switches the row to
 * summary mode and shows up to four entries in a nested ConstellationSummaryAdapter; an empty or
 * missing list restores the label and star view. For non-null data both paths set the visibility
 * of all five toggled views, so a recycled row does not keep the other mode's layout.
 */
package com.brarelor.calendar.module.calendar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.baselib.recycler.BaseAdapter;
import com.brarelor.baselib.recycler.BaseViewHolder;
import com.brarelor.calendar.module.calendar.bean.ConstellationBean;
import com.brarelor.calendar.module.calendar.weight.ConstellationStarView;

import java.util.List;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class ConstellationContentAdapter extends BaseAdapter<ConstellationContentAdapter.ConstellationContentData, ConstellationContentAdapter.ConstellationContentViewHolder> {

    @NonNull
    @Override
    public ConstellationContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_constellation_content, parent, false);
        return new ConstellationContentViewHolder(view);
    }

    public static class ConstellationContentViewHolder extends BaseViewHolder<ConstellationContentData> {

        private TextView labelView;
        private TextView descView;
        private ConstellationStarView starView;
        private ImageView summaryIcon;
        private RecyclerView summaryList;
        private ImageView moreIcon;

        public ConstellationContentViewHolder(@NonNull View itemView) {
            super(itemView);
            labelView = itemView.findViewById(ViewIds.tv_label);
            descView = itemView.findViewById(ViewIds.tv_desc);
            starView = itemView.findViewById(ViewIds.star_view);
            summaryIcon = itemView.findViewById(ViewIds.iv_summary);
            summaryList = itemView.findViewById(ViewIds.rv_summary);
            moreIcon = itemView.findViewById(ViewIds.iv_more);
        }

        @Override
        public void bindData(ConstellationContentData data, int position) {
            if (data == null) {
                return;
            }
            ConstellationBean.Detail detail = data.getDetail();
            if (detail != null) {
                setText(labelView, detail.getLabel());
                // Only a hasStar of exactly 1 shows the stars, with getStar() passed to
                // updateStarAlpha; any other value hides them.
                if (detail.getHasStar() == 1) {
                    starView.setVisibility(View.VISIBLE);
                    starView.updateStarAlpha(detail.getStar());
                } else {
                    starView.setVisibility(View.GONE);
                }
                setText(descView, detail.getDesc());
            }

            List<ConstellationBean.Summary> summaries = data.getSummaries();
            // CollectionUtils.isEmpty is true for a null list as well as an empty one, so a
            // missing summary list takes the else branch.
            if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(summaries)) {
                summaryIcon.setVisibility(View.VISIBLE);
                summaryList.setVisibility(View.VISIBLE);
                // Summary mode hides the stars and label even when the Detail above has just shown
                // them; the description stays visible.
                starView.setVisibility(View.GONE);
                labelView.setVisibility(View.GONE);
                moreIcon.setVisibility(View.VISIBLE);
                // At most four summaries are shown. With six summaries, subList(0, 4) keeps the
                // first four.
                if (summaries.size() > 4) {
                    summaries = summaries.subList(0, 4);
                }
                // A new adapter and layout manager are created on every bind rather than reused
                // between rows.
                ConstellationSummaryAdapter adapter = new ConstellationSummaryAdapter();
                // The span count equals the number of summaries, so they all sit on one row: two
                // summaries give two columns, four give four.
                summaryList.setLayoutManager(new GridLayoutManager(itemView.getContext(), summaries.size()));
                summaryList.setAdapter(adapter);
                adapter.setItems(summaries);
            } else {
                summaryIcon.setVisibility(View.GONE);
                summaryList.setVisibility(View.GONE);
                // In detail mode the stars reappear when there is no Detail or when its hasStar is
                // 1, undoing summary mode's hiding.
                starView.setVisibility(detail == null || detail.getHasStar() == 1 ? View.VISIBLE : View.GONE);
                labelView.setVisibility(View.VISIBLE);
                moreIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds one row's input: a Detail, a summary list, or both. bindData copes with either one
     * being null.
     */
    public static class ConstellationContentData {

        private ConstellationBean.Detail detail;
        private List<ConstellationBean.Summary> summaries;

        public ConstellationBean.Detail getDetail() {
            return detail;
        }

        public List<ConstellationBean.Summary> getSummaries() {
            return summaries;
        }

        public void setDetail(ConstellationBean.Detail detail) {
            this.detail = detail;
        }
    }
}
