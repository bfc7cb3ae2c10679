/*
 * Lists one row per hour from ApiAlmanacHourModel items, all using a single holder type. bindData
 * fills the hour name and a badge whose background depends on the JiXiong text. It joins the start
 * time, end time and ChongSha into one line, and the labelled XiShen, CaiShen and FuShen values
 * into another. It then shows yi and ji from the attached database model. The row whose position
 * equals the model's current-hour position gets a fixed light grey background, and every other row
 * uses a colour resource.
 */
package com.brarelor.calendar.module.almanac.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarelor.baselib.recycler.BaseAdapter;
import com.brarelor.baselib.recycler.BaseViewHolder;
import com.brarelor.calendar.core.db.mdoel.DBHourYiJiModel;
import com.brarelor.calendar.core.db.mdoel.api.ApiAlmanacHourModel;

import resources.ColorIds;
import resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * @desc 时辰宜忌 适配器
 */
public class AlmanacYiJiHourAdapter extends BaseAdapter<ApiAlmanacHourModel, AlmanacYiJiHourAdapter.AlmanacYiJiHourItemViewHolder> {

    @NonNull
    @Override
    public AlmanacYiJiHourItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_yiji_hour, parent, false);
        return new AlmanacYiJiHourItemViewHolder(view);
    }

    /**
     * Holds the six text fields and the root of one hour row; the views are looked up once in the
     * constructor.
     */
    public static class AlmanacYiJiHourItemViewHolder extends BaseViewHolder<ApiAlmanacHourModel> {

        public LinearLayout root;
        public TextView hourText;
        public TextView jiXiongText;
        public TextView timeText;
        public TextView yiText;
        public TextView jiText;
        public TextView godText;

        public AlmanacYiJiHourItemViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(ViewIds.ll_root);
            hourText = itemView.findViewById(ViewIds.tv_hour);
            jiXiongText = itemView.findViewById(ViewIds.tv_ji_xiong);
            timeText = itemView.findViewById(ViewIds.tv_time);
            godText = itemView.findViewById(ViewIds.tv_shen);
            yiText = itemView.findViewById(ViewIds.tv_yi);
            jiText = itemView.findViewById(ViewIds.tv_ji);
        }

        @Override
        public void bindData(ApiAlmanacHourModel data, int position) {
            if (data != null) {
                setTextOrDefault(hourText, data.getHour(), "");
                String jiXiong = data.getJiXiong();
                setText(jiXiongText, jiXiong);
                //背景颜色
                if (TextUtils.equals("吉", jiXiong)) {
                    // Only the exact string "吉" gets the good badge; null, empty or any other
                    // value gets the bad one.
                    jiXiongText.setBackgroundResource(DrawableIds.bg_ji_xiong_good);
                } else {
                    jiXiongText.setBackgroundResource(DrawableIds.bg_ji_xiong_bad);
                }
                // Example: start "23:00", end "00:59" and ChongSha "X" give "23:00-00:59 X". With
                // no end time the line ends in a dash, as in "23:00-", and without ChongSha it
                // keeps a trailing space.
                StringBuilder timeBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(data.getStartTime())) {
                    timeBuilder.append(data.getStartTime());
                    timeBuilder.append("-");
                }
                if (!TextUtils.isEmpty(data.getEndTime())) {
                    timeBuilder.append(data.getEndTime());
                    timeBuilder.append(" ");
                }
                if (!TextUtils.isEmpty(data.getChongSha())) {
                    timeBuilder.append(data.getChongSha());
                    timeBuilder.append("");
                }
                setTextOrDefault(timeText, timeBuilder.toString(), "");

                // Each present value is prefixed with its label and followed by a space, except
                // FuShen. A missing FuShen therefore leaves a trailing space after the CaiShen
                // part.
                StringBuilder godBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(data.getXiShen())) {
                    godBuilder.append("喜神");
                    godBuilder.append(data.getXiShen());
                    godBuilder.append(" ");
                }
                if (!TextUtils.isEmpty(data.getCaiShen())) {
                    godBuilder.append("财神");
                    godBuilder.append(data.getCaiShen());
                    godBuilder.append(" ");
                }
                if (!TextUtils.isEmpty(data.getFuShen())) {
                    godBuilder.append("福神");
                    godBuilder.append(data.getFuShen());
                }

                setTextOrDefault(godText, godBuilder.toString(), "");

                // When the database model is missing, yi and ji are not touched, so a recycled
                // holder keeps the previous row's text. When it is present, "无" is the fallback
                // passed to setTextOrDefault.
                DBHourYiJiModel dbHourYiJiModel = data.getDbHourYiJiModel();
                if (dbHourYiJiModel != null) {
                    setTextOrDefault(yiText, dbHourYiJiModel.getYi(),"无");
                    setTextOrDefault(jiText, dbHourYiJiModel.getJi(),"无");
                }
                // Every item carries the current-hour index, and only the row at that adapter
                // position is highlighted. Both branches set a background, so a recycled holder
                // never keeps an earlier highlight.
                if (data.getCurrentHourPosition() != position){
                    root.setBackgroundResource(ColorIds.hour_item_background);
                }else{
                    // The highlight is a fixed hex colour parsed at each bind rather than a
                    // resource.
                    root.setBackgroundColor(Color.parseColor("#f5f5f5"));
                }
            }
        }
    }
}
