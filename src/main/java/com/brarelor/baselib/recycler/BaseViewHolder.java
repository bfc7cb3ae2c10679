/*
 * Base view holder that installs click and long-click handlers on its item view and then hands
 * drawing to the subclass through bindData. Each event first runs the holder's own overridable
 * hook, then the externally set listener. The adapter supplies those listeners and calls the
 * selection hooks after each bind.
 */
package com.brarelor.baselib.recycler;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    /**
     * Compared against the adapter's selectMode field.
     */
    protected static final int SELECT_MODE_SINGLE = 1;
    protected static final int SELECT_MODE_MULTI = 2;
    public LongClickListener<T> longClickListener;

    // 点击回调接口
    public interface ClickListener<T> {
        void onItemClick(final T item, final int position);
    }

    // 长按回调接口
    public interface LongClickListener<T> {
        void onItemLongClick(final T item, final int position);
    }

    // 供子 ViewHolder 实现的扩展回调接口（可为空实现）
    public interface ExtraCallback<T> {
    }

    public ClickListener<T> clickListener;
    public ExtraCallback<T> extraCallback;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    // 子类实现绑定数据
    public abstract void bindData(final T item, final int position);

    // 绑定数据并设置点击监听
    public void bind(final T item, final int position) {
        // 设置点击事件
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 先调用扩展回调（子类可重写onItemClick）
                onItemClick(item, position);

                // 再调用外部注册的监听
                if (clickListener != null) {
                    // The external listener gets getLayoutPosition, read at click time, while the
                    // hook above gets the position fixed at bind time; the two can differ if rows
                    // move without a rebind.
                    clickListener.onItemClick(item, getLayoutPosition());
                }
            }
        });

        // 设置长按事件
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 先调用扩展回调（子类可重写）
                onItemLongClick(item, position);

                // 再调用外部注册的监听
                if (longClickListener != null) {
                    // Like clicks, the external long-click listener gets the layout position read
                    // at the moment of the press.
                    longClickListener.onItemLongClick(item, getLayoutPosition());
                }
                return false; // false让长按后还能触发点击（根据需求可调整）
            }
        });

        // 绑定数据
        bindData(item, position);
    }

    /**
     * Runs before the external click listener, with the position captured when bind ran.
     */
    public void onItemClick(final T item, final int position) {
        // 默认空实现，由子类重写
    }

    public void onItemLongClick(final T item, final int position) {
        // 默认空实现，由子类重写
    }

    /**
     * Called by the adapter after bind in single-select mode; isSelected tells whether this row's
     * item equals the adapter's current selection.
     */
    public void onSingleSelect(final T item, final boolean isSelected, final int position) {
        // 默认空实现，由子类重写
    }

    /**
     * Called in multi-select mode with the adapter's live selection list and whether this row's
     * item is in it.
     */
    public void onMultiSelect(final List<T> selectedItems, final boolean isSelected, final int position) {
        // 默认空实现，由子类重写
    }

    // 提供扩展回调的设置方法
    public void setExtraCallback(ExtraCallback<T> callback) {
        this.extraCallback = callback;
    }

    // 设置点击监听器的方法
    public void setClickListener(ClickListener<T> listener) {
        this.clickListener = listener;
    }

    // 设置长按监听器的方法
    public void setLongClickListener(LongClickListener<T> listener) {
        this.longClickListener = listener;
    }

    public void setText(TextView tv, String text) {
        setTextOrDefault(tv, text, "");
    }

    /**
     * Writes def when text is null or empty, and does nothing for a null TextView; setText passes
     * an empty default, so a missing value clears the view.
     */
    public void setTextOrDefault(TextView tv, String text, String def) {
        if (tv == null) {
            return;
        }

        if (!TextUtils.isEmpty(text)) {
            tv.setText(text);
            return;
        }

        tv.setText(def);
    }
}
