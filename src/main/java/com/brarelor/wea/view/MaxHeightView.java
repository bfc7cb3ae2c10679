package com.brarelor.wea.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.FrameLayout;

import res.StyleableIds;

/**
 * 界面最大高度的布局
 *
 */
public class MaxHeightView extends FrameLayout {

    public float heightRatio = 0.5f;//布局最大高度，默认是屏幕高度的百分比

    public float maxHeight = 0f;//布局最大高度，不超过屏幕高度乘以heightRatio

    public MaxHeightView(Context context) {
        super(context);

        this.clampMaxHeight();
    }

    public MaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.loadAttributes(context, attrs);
        this.clampMaxHeight();
    }

    public final int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay().getHeight();
    }

    /**
     * Runs after attributes are read: a maxHeight of zero or less becomes screen height times
     * heightRatio, otherwise it is lowered to that product. Example: screen 2000px, ratio 0.5
     * gives a cap of 1000px.
     */
    public final void clampMaxHeight() {
        if (this.maxHeight <= 0) {
            this.maxHeight = this.getScreenHeight(this.getContext()) * this.heightRatio;
        } else {
            this.maxHeight = Math.min(this.maxHeight, this.getScreenHeight(this.getContext()) * this.heightRatio);
        }
    }

    public final void loadAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.MaxHeightView);
        for(int i = 0,len = typedArray.getIndexCount() ; i < len; i++){
            int index = typedArray.getIndex(i);
            // Indices follow the order of StyleableIds.MaxHeightView; index 1 is the ratio, index
            // 0 the maximum height in pixels.
            if(index == 1){
                this.heightRatio = typedArray.getFloat(index, 0.5f);
            }else if(index == 0){
                this.maxHeight = typedArray.getDimension(index, 0f);
            }
        }

        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = heightMeasureSpec;
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // The exact size is still capped at maxHeight, so a fixed layout height taller than the cap
        // is cut down.
        if (mode == MeasureSpec.EXACTLY) {
            height = size > maxHeight ? (int) maxHeight : size;
        }
        // UNSPECIFIED is turned into AT_MOST maxHeight, so in a scroll parent the children still
        // wrap up to the cap at most.
        if (mode == MeasureSpec.UNSPECIFIED) {
            size = (int) maxHeight;
            mode = MeasureSpec.AT_MOST;
        }
        // Capping the limit lets children wrap up to maxHeight at most.
        if (mode == MeasureSpec.AT_MOST) {
            height = size > maxHeight ? (int) maxHeight : size;
        }
        // Apart from UNSPECIFIED, the original mode is kept and only the size is replaced, so the
        // parent's intent (exact or limit) survives the cap.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, mode);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
