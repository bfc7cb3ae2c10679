/*
 * Maps each news item's own type code to a layout and ViewHolder, and leaves all drawing to those
 * holders. getItemViewType asks the item at a position for getYYItemType, and RecyclerView passes
 * that value back into onCreateViewHolder, which inflates the matching layout.
 */
package com.brarelor.adshell.newapi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarelor.adshell.newapi.adapter.model.IYYNewsModel;
import com.brarelor.adshell.newapi.adapter.viewholder.BaseNewsViewHolder;
import com.brarelor.adshell.newapi.adapter.viewholder.EmptyViewHolder;
import com.brarelor.adshell.newapi.adapter.viewholder.NewsAdViewHolder;
import com.brarelor.adshell.newapi.adapter.viewholder.NewsBigViewHolder;
import com.brarelor.adshell.newapi.adapter.viewholder.NewsBlankViewHolder;
import com.brarelor.adshell.newapi.adapter.viewholder.NewsDoubleViewHolder;
import com.brarelor.adshell.newapi.adapter.viewholder.NewsSingleViewHolder;
import com.brarelor.adshell.newapi.adapter.viewholder.NewsThreeViewHolder;
import com.brarelor.adshell.newapi.adapter.viewholder.NewsVideoViewHolder;
import com.brarelor.baselib.recycler.BaseAdapter;

import res.Layouts;

/**
 * 新闻列表适配器，负责根据 itemType 创建不同布局的 ViewHolder，真正渲染工作由各自的 ViewHolder 完成。
 */
@Deprecated
public class NewsAdapter extends BaseAdapter<IYYNewsModel, BaseNewsViewHolder> {

    /**
     * RecyclerView calls this only with positions inside the adapter's item count, so
     * get(position) relies on items matching that count.
     */
    @Override
    public int getItemViewType(int position) {
        // 如果items数据不为null
        if (items !=null) {
            // 从数据列表中根据 position 取出业务模型，并返回其 itemType；
            IYYNewsModel item = items.get(position);
            // A null entry gets BaseAdapter's default type instead of a type code from the item.
            if (item != null) {
                return item.getYYItemType();
            }
        }
        // A null item's default type ends in the final else branch unless it equals one of the
        // codes listed below.
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public BaseNewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 依据 itemType 选择布局 + ViewHolder 组合，未知类型使用空布局。
        BaseNewsViewHolder viewHolder;
        // For example, an item reporting 1003 gets item_news_double with NewsDoubleViewHolder, and
        // one reporting 2001 gets item_news_ad with NewsAdViewHolder.
        if (1001 == viewType) {
            // Inflating with attachToRoot false applies the parent's layout params but leaves
            // adding the view to RecyclerView.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(Layouts.item_news_blank, parent, false);
            viewHolder = new NewsBlankViewHolder(itemView);
        } else if (1002 == viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(Layouts.item_news_single, parent, false);
            viewHolder = new NewsSingleViewHolder(itemView);
        } else if (1003 == viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(Layouts.item_news_double, parent, false);
            viewHolder = new NewsDoubleViewHolder(itemView);
        } else if (1004 == viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(Layouts.item_news_three, parent, false);
            viewHolder = new NewsThreeViewHolder(itemView);
        } else if (1005 == viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(Layouts.item_news_big, parent, false);
            viewHolder = new NewsBigViewHolder(itemView);
        } else if (1006 == viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(Layouts.item_news_video, parent, false);
            viewHolder = new NewsVideoViewHolder(itemView);
        } else if (2001 == viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(Layouts.item_news_ad, parent, false);
            viewHolder = new NewsAdViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(Layouts.item_news_empty, parent, false);
            viewHolder = new EmptyViewHolder(itemView);
        }
        return viewHolder;
    }
}
