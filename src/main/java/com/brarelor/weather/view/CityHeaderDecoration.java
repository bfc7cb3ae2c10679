/*
 * Draws section headers for a RecyclerView city list and keeps the current section's header pinned
 * at the top. The constructor takes a map from adapter position to header text; getItemOffsets
 * reserves a band twice the text size tall above each of those positions. onDrawOver paints a
 * header into each visible band, then paints the header of the section that owns the topmost
 * visible item. drawHeader does the painting and findHeaderPosition finds the owning section.
 */
package com.brarelor.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.log.WeatherDebugLog;
import resid.ColorResIds;
import resid.DimenResIds;

import util.DensityUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;

public final class CityHeaderDecoration extends RecyclerView.ItemDecoration {
    public final TreeMap<Integer, String> headers;
    /**
     * Maps each header position to itself; its iteration follows the ascending key order of the
     * TreeMap it was built from, which findHeaderPosition relies on.
     */
    public final Map<Integer, Integer> headerPositions;

    public final int headerWidth;
    public final float headerHeight;
    public final Paint backgroundPaint;
    public final TextPaint textPaint;
    public final StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
    public final float textX;

    public CityHeaderDecoration(Context context, TreeMap<Integer, String> data) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");

        headers = data;
        headerWidth = (int) context.getResources().getDimension(DimenResIds.cityHeaderWidth);
        // The text size is also the unit of header geometry: a header band is twice this value
        // tall.
        headerHeight = context.getResources().getDimension(DimenResIds.cityHeaderTextSize);

        TextPaint backPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        backPaint.setColor(context.getResources().getColor(ColorResIds.cityHeaderBackground));
        backPaint.setTextSize(headerHeight);
        backPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.backgroundPaint = backPaint;

        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(context.getResources().getColor(ColorResIds.cityText));
        textPaint.setTextSize(headerHeight);
        this.textPaint = textPaint;
        textX = DensityUtil.dp2px(context, 20.0f);
        Collection pairs = new ArrayList(data.size());
        for (Map.Entry entry : data.entrySet()) {
            pairs.add(TuplesKt.to(entry.getKey(), entry.getKey()));
        }
        headerPositions = MapsKt.toMap(pairs);
    }

    public final void drawHeader(Canvas canvas, View child, int paddingTop, int position, float alpha, boolean isNextPinned) {
        // The band sits directly above the child, inside the offset from getItemOffsets. With
        // headerHeight 40, paddingTop 0 and a 100 px child at y 300: headerTop 220, sectionBottom
        // 360, yPos 220. With the child at y 50, headerTop is -30 and the band is held at 0; when
        // isNextPinned is true it is also capped at sectionBottom - headerHeight.
        float headerTop = child.getY() - headerHeight * 2;
        float sectionBottom = headerTop + headerHeight + child.getHeight();
        float pinnedTop = RangesKt.coerceAtLeast(headerTop, paddingTop);
        float yPos = isNextPinned ? RangesKt.coerceAtMost(pinnedTop, sectionBottom - headerHeight) : pinnedTop;
        // Only the text fades with the child's alpha; the background keeps its own opacity.
        textPaint.setAlpha((int) (alpha * 255));
        int saveCount;

        saveCount = canvas.save();
        canvas.translate(0.0f, yPos);
        // restoreToCount in finally undoes the translation even when the header text is missing
        // and checkNotNull throws.
        try {
            canvas.drawRect(20.0f, 0.0f, (float) child.getWidth() - 20, headerHeight * 2, backgroundPaint);
            String text = headers.get(position);
            Intrinsics.checkNotNull(text);
            // The baseline sits at 1.25 times headerHeight, inside the band drawn from x 20 to
            // width - 20.
            canvas.drawText(text, textX, headerHeight + (headerHeight / 4), textPaint);
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }

    public final Integer findHeaderPosition(int itemPosition) {
        // Walks header positions from largest to smallest and returns the first one strictly below
        // itemPosition. With headers at 0, 5 and 12: item 7 gives 5, item 5 gives 0, item 0 gives
        // null.
        Iterator it = CollectionsKt.reversed(headerPositions.keySet()).iterator();
        while (it.hasNext()) {
            int position = ((Number) it.next()).intValue();
            if (position < itemPosition) return headerPositions.get(position);
        }
        return null;
    }

    @Override
    public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = parent.getChildAdapterPosition(child);
        // Only items that start a section get the extra top space; every other item gets none.
        outRect.top = headerPositions.containsKey(position) ? (int) headerHeight * 2 : 0;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        if (!headerPositions.isEmpty() && parent.getChildCount() != 0) {

            // Nothing to draw without a layout manager
            if(parent.getLayoutManager() == null) return;

            // In right-to-left layouts every header is shifted to the right edge, leaving
            // headerWidth of room, and the shift is undone at the end.
            boolean isRTL = parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            if (isRTL) {
                c.save();
                c.translate(parent.getWidth() - headerWidth, 0.0f);
            }

            int paddingTop = parent.getPaddingTop();
            // isSticky tells the next child up whether the child just below it starts a section;
            // drawHeader receives it as isNextPinned.
            boolean isSticky = false;

            int prevPinnedPosition = -1;
            int firstStickyViewTopPosition = Integer.MAX_VALUE;
            View stickyChild = null;
            int i = parent.getChildCount() - 1;

            // Walk the visible children from the last to the first
            while (i > -1) {
                View child = parent.getChildAt(i);
                if (child == null) {
                    WeatherDebugLog.logDebug(StringsKt.trimMargin("View is null. Index: " + i + ", childCount: " + parent.getChildCount()
                            + ",\n                        |RecyclerView.State: " + state, "|"));
                } else if (!(child.getY() > parent.getHeight()) && !(child.getY() + child.getHeight() < 0.0f)) {
                    int position = parent.getChildAdapterPosition(child);
                    if (position >= 0) {
                        // Tracks the visible child with the lowest adapter position; the header of
                        // its section is the one pinned after the loop.
                        if (position < firstStickyViewTopPosition) {
                            stickyChild = child;
                            firstStickyViewTopPosition = position;
                        }
                        Integer headerPos = headerPositions.get(position);
                        if (headerPos != null) {
                            drawHeader(c, child, paddingTop, headerPos, child.getAlpha(), isSticky);
                            prevPinnedPosition = position;
                            isSticky = true;
                        } else {
                            isSticky = false;
                        }
                    }
                }
                i--;
            }


            Integer stickyHeader;
            // The pinned header is drawn only if the topmost visible item does not start a section
            // itself, since that header was already drawn in the loop. It is fully opaque and
            // capped like a pinned header when the next section starts at the very next position.
            if (stickyChild != null && firstStickyViewTopPosition != prevPinnedPosition && (stickyHeader = findHeaderPosition(firstStickyViewTopPosition)) != null) {
                drawHeader(c, stickyChild, paddingTop, stickyHeader.intValue(), 1.0f, prevPinnedPosition - firstStickyViewTopPosition == 1);
            }

            if (isRTL) {
                c.restore();
                return;
            }
            return;
        }
    }
}
