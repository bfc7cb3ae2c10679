/*
 * Renders the modern almanac section as a list of rows, where each AlmanacModernItem carries a
 * type, a title and the whole ApiModernModel. The item's type is also the view type, so type 9
 * rows inflate their own layout and all other rows share one. On bind, the holder takes from the
 * model the list that matches the type. Type 0 fills two nested lists from getYi and getJi, while
 * types 1 to 9 fill a single nested list of key and description rows. Each holder creates its
 * nested adapters lazily and reuses them on later binds.
 */
package com.brarelor.calendar.module.almanac.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.baselib.recycler.BaseAdapter;
import com.brarelor.baselib.recycler.BaseViewHolder;
import com.brarelor.calendar.core.db.mdoel.api.ApiModernModel;

import java.util.List;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class AlmanacModernAdapter extends BaseAdapter<AlmanacModernAdapter.AlmanacModernItem, AlmanacModernAdapter.AlmanacModernViewHolder> {

    /**
     * Returns the item's own type, so onCreateViewHolder and bindData agree on the row kind. When
     * the item list or the item is null, it falls back to the base adapter's type.
     */
    @Override
    public int getItemViewType(int position) {
        if (null != items) {
            AlmanacModernItem item = items.get(position);
            if (null != item) {
                return item.getType();
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * Only view type 9 gets the xingxiu layout. Every other value, including types with no case in
     * bindData, uses the shared modern layout. Both layouts are inflated unattached, since
     * RecyclerView adds the view itself.
     */
    @Override
    public @NonNull AlmanacModernViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate;
        if (9 == viewType) {
            inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_almanac_modern_xingxiu, parent, false);
        } else {
            inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_almanac_modern, parent, false);
        }
        return new AlmanacModernViewHolder(inflate);
    }

    /**
     * One holder contains both the yi/ji blocks and the single other list, and toggles their
     * visibility on each bind. This lets a recycled holder switch between a type 0 row and a
     * single-list row.
     */
    public static class AlmanacModernViewHolder extends BaseViewHolder<AlmanacModernItem> {

        public TextView titleView;

        public LinearLayout yiLayout;

        public RecyclerView yiList;

        /**
         * Null until the first bind with a non-empty yi list; after that it is kept for the
         * holder's lifetime and only its items change.
         */
        public AlmanacModernYiJiAdapter yiAdapter;

        public LinearLayout jiLayout;

        public RecyclerView jiList;

        public AlmanacModernYiJiAdapter jiAdapter;

        public RecyclerView otherList;

        /**
         * Null until the first bindOther call; after that it is reused, so rebinding only swaps
         * the list.
         */
        public AlmanacModernOtherAdapter otherAdapter;

        /**
         * Only looks up views here; layout managers and nested adapters are attached on the first
         * bind that needs them.
         */
        public AlmanacModernViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(ViewIds.tv_modern_title);

            yiLayout = itemView.findViewById(ViewIds.ll_yi);
            jiLayout = itemView.findViewById(ViewIds.ll_ji);
            yiList = itemView.findViewById(ViewIds.rv_yi);
            jiList = itemView.findViewById(ViewIds.rv_ji);

            otherList = itemView.findViewById(ViewIds.rv_other);
        }


        @Override
        public void bindData(AlmanacModernItem item, int position) {
            // A null item or a null model leaves the row untouched, including its title.
            if (null != item) {
                ApiModernModel model = item.getModel();
                if (null != model) {
                    // The title is set before the switch, so a type with no case below still shows
                    // its text.
                    setTextOrDefault(titleView, item.getText(), "");
                    // Each type from 1 to 9 selects exactly one model list. For example, type 5
                    // shows getXiongShen and type 4 shows getJiShen. A value outside 0 to 9 only
                    // sets the title.
                    switch (item.getType()) {
                        case 0:
                            //yi,ji
                            bindYiJi(model);
                            break;
                        case 5:
                            bindOther(model.getXiongShen());
                            break;
                        case 4:
                            bindOther(model.getJiShen());
                            break;
                        case 6:
                            bindOther(model.getTaiShen());
                            break;
                        case 3:
                            bindOther(model.getWuXing());
                            break;
                        case 7:
                            bindOther(model.getPengZu());
                            break;
                        case 8:
                            bindOther(model.getJianChu());
                            break;
                        case 2:
                            bindOther(model.getZhiShen());
                            break;
                        case 9:
                            bindOther(model.getXingXiu());
                            break;
                        case 1:
                            bindOther(model.getChongSha());
                            break;

                    }
                }
            }
        }

        /**
         * Shows the single list and hides both the yi and ji blocks before filling, because a
         * holder last bound as type 0 may still show them. The adapter and its vertical
         * LinearLayoutManager are attached once. A holder bound as type 5 and then as type 4 keeps
         * the same adapter and just receives the getJiShen list.
         */
        public final void bindOther(List<ApiModernModel.Item> list) {
            otherList.setVisibility(View.VISIBLE);
            yiLayout.setVisibility(View.GONE);
            jiLayout.setVisibility(View.GONE);
            if (null == otherAdapter) {
                otherAdapter = new AlmanacModernOtherAdapter();
                // 设置样式管理器
                otherList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                // 设置适配器
                otherList.setAdapter(otherAdapter);
            }
            otherAdapter.setItems(list);
        }

        /**
         * Hides the other list, then shows each of the yi and ji blocks only when its list has at
         * least one entry. CollectionUtils.isEmpty treats null as empty, so yi = [a, b] with ji =
         * null shows only the yi block.
         */
        public final void bindYiJi(ApiModernModel model) {
            if (null != model) {
                otherList.setVisibility(View.GONE);
                if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(model.getYi())) {
                    yiLayout.setVisibility(View.VISIBLE);
                    if (null == yiAdapter) {
                        // Mode 1 gives these rows the yi colour; the ji adapter below is built
                        // with 2.
                        yiAdapter = new AlmanacModernYiJiAdapter(1);
                        yiList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                        yiList.setAdapter(yiAdapter);
                    }
                    yiAdapter.setItems(model.getYi());
                } else {
                    yiLayout.setVisibility(View.GONE);
                }
                if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(model.getJi())) {
                    jiLayout.setVisibility(View.VISIBLE);
                    if (null == jiAdapter) {
                        jiAdapter = new AlmanacModernYiJiAdapter(2);
                        jiList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                        jiList.setAdapter(jiAdapter);
                    }
                    jiAdapter.setItems(model.getJi());
                } else {
                    jiLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The input for one row. The type picks both the layout and the model list, and text is the
     * title. Each setter returns this, so a row can be built in one chained expression.
     */
    public static class AlmanacModernItem {

        public int type;
        public String text;

        public ApiModernModel model;

        public ApiModernModel getModel() {
            return model;
        }

        public int getType() {
            return type;
        }

        public String getText() {
            return text;
        }

        public AlmanacModernItem setModel(ApiModernModel model) {
            this.model = model;
            return this;
        }

        public AlmanacModernItem setType(int type) {
            this.type = type;
            return this;
        }

        public AlmanacModernItem setText(String text) {
            this.text = text;
            return this;
        }
    }
}
