/*
 * Draws a filled circle with a progress ring around its outside edge, sized and colored from XML
 * attributes. The constructor reads the attributes first and then builds the paints from them, so
 * the paints hold the values present at construction. onDraw centers both shapes in the view on
 * every pass. setProgress stores a new value and posts a redraw, which can be called from any
 * thread.
 */
package com.brarelor.wea.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import res.StyleableIds;

public class TasksCompletedView extends View {

    // 画实心圆的画笔
    public Paint bgPaint;
    // 画圆环的画笔
    public Paint progressPaint;
    // 圆环的颜色
    public int progressColor;

    // 实心圆的颜色
    public int bgColor;

    // 实心圆的半径
    public float radius;

    //圆环的宽度
    public float strokeWidth;
    // 圆心x坐标
    public int centerX;
    // 圆心y坐标
    public int centerY;

    // 圆环的半径
    public float arcRadius;

    // 总进度
    public int max = 100;

    // 进度
    public int progress;

    public Paint textPaint;

    public float textHeight; // 绘制的时候文字的高度

    public TasksCompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 获取自定义属性和默认值
        loadAttributes(context,attrs);

        // 初始化画笔
        initPaints();
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.TasksCompletedView, 0, 0);

        // Attribute indices 1, 3, 0 and 2 are read as the circle radius, ring width, fill color
        // and ring color, and the defaults apply when an attribute is absent.
        radius = typedArray.getDimension(1, 80);
        strokeWidth = typedArray.getDimension(3, 10);
        bgColor = typedArray.getColor(0, 0x0FF8CC46);
        progressColor = typedArray.getColor(2, Color.WHITE);

        // The ring's radius sits half a stroke outside the filled circle, so the inner edge of the
        // stroke touches the circle: a radius of 80 and a width of 10 give 85.
        arcRadius = radius + strokeWidth/2;
    }

    public final void initPaints(){
        // 设置画笔相关属性
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.FILL);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);

        // 初始化绘制文字的画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setARGB(255, 255, 255, 255); // 文字为白色
        textPaint.setTextSize(radius / 2); // 文字大小是半径的一半
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        textHeight = (int) Math.ceil(fm.descent - fm.ascent);
    }

    @Override
    public void onDraw(Canvas canvas) {
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;

        // 绘制实心圆
        canvas.drawCircle(centerX, centerY, radius, bgPaint);

        // 绘制进度圆弧
        if (progress > 0) {
            RectF oval = new RectF();
            oval.left = centerX - arcRadius;
            oval.top = centerY - arcRadius;
            oval.right = arcRadius*2 + (centerX - arcRadius);
            oval.bottom = arcRadius*2 + (centerY - arcRadius);
            // The sweep starts at the top (-90 degrees) and runs clockwise in proportion to
            // progress over max, so 25 of 100 gives a 90-degree arc.
            canvas.drawArc(oval, -90, ((float) progress / max) * 360, false,
                    progressPaint);
        }
    }

    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }

}
