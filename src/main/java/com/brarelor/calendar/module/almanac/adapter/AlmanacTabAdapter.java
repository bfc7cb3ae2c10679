/*
 * Builds the almanac tab page from AlmanacTabItem rows, where each item's type is also its view
 * type. Types 1001 to 1007 each map to one layout and one holder class from the viewholder
 * package. Every holder shares the abstract BaseAlmanacViewHolder, so the adapter can return any
 * of them under one generic type.
 */
package com.brarelor.calendar.module.almanac.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarelor.baselib.recycler.BaseAdapter;
import com.brarelor.baselib.recycler.BaseViewHolder;
import com.brarelor.calendar.module.almanac.adapter.viewholder.AlmanacBigOperationAdViewHolder;
import com.brarelor.calendar.module.almanac.adapter.viewholder.AlmanacGridOperationAdViewHolder;
import com.brarelor.calendar.module.almanac.adapter.viewholder.AlmanacInfoViewHolder;
import com.brarelor.calendar.module.almanac.adapter.viewholder.AlmanacListOperationAdViewHolder;
import com.brarelor.calendar.module.almanac.adapter.viewholder.AlmanacQueryViewHolder;
import com.brarelor.calendar.module.almanac.adapter.viewholder.AlmanacRecommendViewHolder;
import com.brarelor.calendar.module.almanac.adapter.viewholder.AlmanacSdkAdViewHolder;
import com.brarelor.calendar.module.calendar.bean.FuncBean;

import java.util.List;

import app.resources.LayoutIds;

public class AlmanacTabAdapter extends BaseAdapter<AlmanacTabAdapter.AlmanacTabItem, AlmanacTabAdapter.BaseAlmanacViewHolder> {

    /**
     * Returns the item's type, so one value chooses both the layout and the holder. A null list or
     * null item falls back to the base adapter's type.
     */
    @Override
    public int getItemViewType(int position) {
        if (null != items) {
            AlmanacTabItem item = items.get(position);
            if (null != item) {
                return item.getType();
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * Each branch pairs one layout with one holder class. For example, an item built with
     * setType(1006) gets item_almanac_query and an AlmanacQueryViewHolder. Layouts are inflated
     * unattached, since RecyclerView adds the view itself.
     */
    @Override
    public @NonNull
    BaseAlmanacViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseAlmanacViewHolder holder;
        if (1001 == viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_almanac_info, parent, false);
            holder = new AlmanacInfoViewHolder(inflate);
        } else if (1002 == viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_almanac_big_operation_ad, parent, false);
            holder = new AlmanacBigOperationAdViewHolder(inflate);
        } else if (1006 == viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_almanac_query, parent, false);
            holder = new AlmanacQueryViewHolder(inflate);
        } else if (1007 == viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_almanac_recommend, parent, false);
            holder = new AlmanacRecommendViewHolder(inflate);
        } else if (1003 == viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_almanac_grid_operation_ad, parent, false);
            holder = new AlmanacGridOperationAdViewHolder(inflate);
        } else if (1004 == viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_almanac_list_operation_ad, parent, false);
            holder = new AlmanacListOperationAdViewHolder(inflate);
        } else if (1005 == viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_almanac_sdk_ad, parent, false);
            holder = new AlmanacSdkAdViewHolder(inflate);
        } else {
            // Any view type outside 1001-1007 gets an empty row that binds nothing.
            holder = new BaseAlmanacViewHolder(new View(parent.getContext())) {
                @Override
                public void bindData(AlmanacTabItem item, int position) {
                }
            };
        }
        return holder;
    }


    /**
     * Common parent that lets onCreateViewHolder return any tab holder under one type; it adds
     * nothing beyond its constructor.
     */
    public static abstract class BaseAlmanacViewHolder extends BaseViewHolder<AlmanacTabItem> {

        public BaseAlmanacViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * The input for one tab row: type picks the holder, and funcs carries the beans for that row.
     * setType returns this for chaining, but setFuncs returns nothing, so funcs has to be set in a
     * separate statement.
     */
    public static class AlmanacTabItem {

        public int type;

        public List<FuncBean> funcs;

        public List<FuncBean> getFuncs() {
            return funcs;
        }

        public int getType() {
            return type;
        }

        public void setFuncs(List<FuncBean> funcs) {
            this.funcs = funcs;
        }

        public AlmanacTabItem setType(int type) {
            this.type = type;
            return this;
        }
    }
}
