/*
 * Shows a drop-down popup holding a three-column grid of text choices. The constructor builds the
 * content once, and updateData refills the grid and marks the selected text. showAsDropDown
 * stretches the popup down to the bottom of the screen. Tapping an item dismisses the popup and
 * then reports the item's position to the listener set through setOnItemSelectedListener, while
 * tapping the empty area only dismisses it.
 */
package com.brarelor.wea.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.wea.infoflow.adapter.SpinerGirdAdapter;
import com.quli.zstqt.R;

import listener.OnItemSelectedListener;
import util.DensityUtil;

import java.util.List;

public class SpinerGridPopWindow extends PopupWindow {

    public Context context;
    public SpinerGirdAdapter adapter;
    public RecyclerView recyclerView;

    public OnItemSelectedListener listener;

    public SpinerGridPopWindow(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.spiner_window_layout, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(null);
        setOutsideTouchable(true);

        recyclerView = view.findViewById(R.id.refresh_listview);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);
        recyclerView.setLayoutManager(gridLayoutManager);

        // The spacing decoration uses the same column count of 3 as the layout manager, with 10dp
        // of spacing converted to pixels.
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(3, DensityUtil.dpToPx(context,10.0F),false);
        recyclerView.addItemDecoration(gridSpacingItemDecoration);

        adapter = new SpinerGirdAdapter(context);
        recyclerView.setAdapter(adapter);

        adapter.setClickListener((itemView, position) -> {
            notifyItemSelected(itemView,position);
        });

        view.findViewById(R.id.empty_view).setOnClickListener(v -> onEmptyClick(v));
    }

    public void updateData(List<String> list,String tabName){
        adapter.setSelectedText(tabName);
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and later the height is set to the distance from the anchor's visible bottom
        // to the bottom of the display, so a 1920-pixel display and an anchor ending at 300 give
        // 1620. On older versions the WRAP_CONTENT height set in initViews is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    private void notifyItemSelected(View view,int position){
        // The popup is dismissed before the listener runs, so with no listener set a tap only
        // closes it.
        dismiss();
        if(listener!=null){
            listener.onItemSelected(position);
        }
    }

    private void onEmptyClick(View view){
        dismiss();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener){
        this.listener = listener;
    }

}
