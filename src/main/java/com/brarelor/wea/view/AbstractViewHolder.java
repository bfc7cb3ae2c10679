package com.brarelor.wea.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.quli.zstqt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of the news list: the title and source of one content-feed item, its pictures for the
 * subclass, and the views that the feed SDK counts taps on.
 */
public abstract class AbstractViewHolder {
    public final View itemView;
    public final Context context;
    public final TextView titleText;
    public final TextView sourceText;
    /** Pictures of a content item, and of an ad. */
    public final List<String> images = new ArrayList<>();
    public final List<String> adImages = new ArrayList<>();
    /** Download progress of an app ad; rows without one leave it null. */
    public ProgressBar progressButton;
    public IBasicCPUData data;
    public int position;

    public AbstractViewHolder(View itemView) {
        this.itemView = itemView;
        this.context = itemView.getContext();
        titleText = itemView.findViewById(R.id.main_news_title);
        sourceText = itemView.findViewById(R.id.main_news_source);
    }

    public void bindData(IBasicCPUData item, int adPosition) {
        data = item;
        position = adPosition;
        images.clear();
        adImages.clear();
        images.addAll(fuller(item.getSmallImageUrls(), item.getImageUrls()));
        adImages.addAll(fuller(item.getImageUrls(), item.getSmallImageUrls()));
        titleText.setText(item.getTitle());
        String author = "ad".equals(item.getType()) ? item.getBrandName() : item.getAuthor();
        sourceText.setText((author == null ? "" : author + "  ") + item.getUpdateTime());
    }

    private static List<String> fuller(List<String> first, List<String> second) {
        int firstSize = first == null ? 0 : first.size();
        int secondSize = second == null ? 0 : second.size();
        if (firstSize == 0 && secondSize == 0) {
            return new ArrayList<>();
        }
        return firstSize >= secondSize ? first : second;
    }

    /** The title at the list's text size (sp). */
    public void setTextStyle(int selectedPosition, int textSize) {
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /** Hands the row's tap targets to the feed SDK, which opens the item. */
    public void registerClickViews(View root, List<View> clickableViews, ArrayList<View> creativeViews,
            int type) {
        data.registerViewForInteraction(root, clickableViews, creativeViews,
                new IBasicCPUData.CpuNativeStatusCB() {
                    @Override
                    public void onAdStatusChanged(String packageName, int progress) {
                        if (progressButton != null) {
                            progressButton.setProgress(progress);
                        }
                    }

                    @Override
                    public void onAdDownloadWindowShow() {
                    }

                    @Override
                    public void onNotifyPerformance(String info) {
                    }

                    @Override
                    public void onPermissionClose() {
                    }

                    @Override
                    public void onPermissionShow() {
                    }

                    @Override
                    public void onPrivacyClick() {
                    }

                    @Override
                    public void onPrivacyLpClose() {
                    }
                });
    }
}
