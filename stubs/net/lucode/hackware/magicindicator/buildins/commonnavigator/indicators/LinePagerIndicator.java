package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for MagicIndicator's LinePagerIndicator (the library is not served by any registry
 * here): a 3dp line along the strip's bottom under the selected title, sliding and changing
 * colour between two titles while the pager scrolls. Mode 0 (the one the app sets) spans the
 * title's width; other modes draw the same line.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private List<View> titles = Collections.emptyList();
    private Integer[] colors = {0xFF000000};
    private int mode;
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    /** One colour per title, repeating; the line blends them while scrolling. */
    public void setColors(Integer... colors) {
        if (colors.length > 0) {
            this.colors = colors;
        }
        invalidate();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void onTitlesProvided(List<View> titles) {
        this.titles = titles;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (position < 0 || position >= titles.size()) {
            return;
        }
        View from = titles.get(position);
        View to = position + 1 < titles.size() ? titles.get(position + 1) : from;
        float left = from.getLeft() + (to.getLeft() - from.getLeft()) * offset;
        float right = from.getRight() + (to.getRight() - from.getRight()) * offset;
        int fromColor = colors[position % colors.length];
        int toColor = colors[(position + 1) % colors.length];
        paint.setColor((Integer) evaluator.evaluate(offset, fromColor, toColor));
        float lineHeight = 3 * getResources().getDisplayMetrics().density;
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
    }
}
