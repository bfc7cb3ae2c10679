/*
 * Draws each day cell of a haibin CalendarView month page. A selection frame or fill and a today
 * tint go under the content, and a corner badge is chosen by the cell's scheme string. On top come
 * the day number and a lower line taken from lunar, festival and solar-term data. Cells with the
 * "图" scheme show an image loaded through Glide instead of text. The paints are fields shared by
 * every cell, so onDrawText re-colours them on each call, and onPreviewHook sets the text sizes
 * from the library's lunar paint before drawing.
 */
package com.brarelor.calendar.module.calendar.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lunar.LunarUtils;
import calendar2.CalendarRepository;
import app.resources.ColorRes2;
import app.util.ResourceSafeUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.haibin.calendarview.MonthView;
import com.brarelor.calendar.core.db.mdoel.DBFestivalModel;

import java.util.Calendar;
import java.util.List;

public class CustomMonthView extends MonthView {

    /**
     * 边框画笔
     */
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    /**
     * This is the filled twin of borderPaint, in the same border colour. onDrawSelected uses it to
     * fill the selected cell when that cell is today.
     */
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    /**
     * 日期角标文本画笔
     */
    public final Paint badgeTextPaint = new Paint();
    /**
     * 规定的圆形半径
     */
    public int circleSize;
    /**
     * 选中字体
     */
    public final Paint selectedTextPaint = new Paint();
    /**
     * 法定节假字体
     */
    public final Paint holidayTextPaint = new Paint();
    /**
     * 节气/节日字体
     */
    public final Paint festivalTextPaint = new Paint();
    /**
     * 角标背景
     */
    public final Paint alertPaint = new Paint();
    // 今日背景色
    public final Paint todayBgPaint = new Paint();

    public final Paint accentPaint = new Paint();
    /**
     * Used for both the round badge and the corner triangle. Its colour is set again before each
     * use.
     */
    public final Paint markPaint = new Paint();
    /**
     * The path is reused across cells and is reset before each triangle is built.
     */
    public final Path markPath = new Path();
    /**
     * 圆半径
     */
    public final float markRadius;
    /**
     * 偏移量
     */
    public final int markPadding;
    public final float smallPadding;
    /**
     * 文字居中基线
     */
    public final float festivalBaseline;

    public CustomMonthView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(getResources().getColor(ColorRes2.colorBorder));
        badgeTextPaint.setAntiAlias(true);
        // The selection outline is 3 px wide, whatever the screen density.
        borderPaint.setStrokeWidth(3f);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(getResources().getColor(ColorRes2.colorBorder));
        badgeTextPaint.setAntiAlias(true);
        fillPaint.setStrokeWidth(3f);

        // 角标字体
        badgeTextPaint.setTextSize(dpToPx(context, 9));
        badgeTextPaint.setColor(Color.WHITE);
        badgeTextPaint.setAntiAlias(true);
        badgeTextPaint.setFakeBoldText(true);

        // 选中字体
        selectedTextPaint.setColor(0xFF3A8C1D);
        selectedTextPaint.setAntiAlias(true);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);

        festivalTextPaint.setColor(getResources().getColor(ColorRes2.colorSecondary));
        festivalTextPaint.setAntiAlias(true);
        festivalTextPaint.setTextAlign(Paint.Align.CENTER);

        holidayTextPaint.setColor(getResources().getColor(ColorRes2.colorHoliday));
        holidayTextPaint.setAntiAlias(true);
        holidayTextPaint.setTextAlign(Paint.Align.CENTER);

        markPaint.setAntiAlias(true);
        markPaint.setStyle(Paint.Style.FILL);
        markPaint.setTextAlign(Paint.Align.CENTER);
        markPaint.setFakeBoldText(true);
        markPaint.setColor(Color.WHITE);

        // 初始化今日背景
        todayBgPaint.setAntiAlias(true);
        todayBgPaint.setStyle(Paint.Style.FILL);
        todayBgPaint.setColor(0x33BD9D76); // 20% 透明度

        alertPaint.setAntiAlias(true);
        alertPaint.setStyle(Paint.Style.FILL);
        alertPaint.setTextAlign(Paint.Align.CENTER);
        alertPaint.setColor(Color.RED);


        // Both values are rounded from dp through dpToPx. At density 3, 7 dp gives 21 px and 3 dp
        // gives 9 px.
        markRadius = dpToPx(getContext(), 7);
        markPadding = dpToPx(getContext(), 3);
        smallPadding = dpToPx(context, 2);

        Paint.FontMetrics fm = markPaint.getFontMetrics();
//        (Bottom - Top)：字体绘制所需的总高度
        float fontHeight = fm.bottom - fm.top;
        // The offset from the badge top to the text baseline is markRadius minus the descent, plus
        // half the font height, plus 1 dp. It uses markPaint's font metrics as they stand at
        // construction.
        festivalBaseline = markRadius - fm.descent + fontHeight / 2 + dpToPx(getContext(), 1);

    }


    @Override
    public void onDestroy() { // 释放缓存位图
        super.onDestroy();
        // Glide owns the cached image (its memory cache hands it out again), so it is only dropped
        // here, not recycled: the next loadBitmap call fetches again.
        cachedBitmap = null;
    }


    @Override
    public void onPreviewHook() {
        // The three custom text paints take the library's lunar text size, so every variant of the
        // lower line is drawn at one size.
        selectedTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        festivalTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        holidayTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        int minValue = Math.min(mItemWidth, mItemHeight);
        // Integer arithmetic: the smaller cell side is divided by 11 first, then multiplied by 5.
        // Example: 100 gives 9 * 5 = 45.
        circleSize = minValue / 11 * 5;
    }

    @Override
    public void onDrawScheme(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y) {
        // Only alertPaint's colour is set here, white for a selected cell and gray otherwise.
        // Nothing is drawn.
        if (isSelected(calendar)) {
            alertPaint.setColor(Color.WHITE);
        } else {
            alertPaint.setColor(Color.GRAY);
        }

    }

    @Override
    public boolean onDrawSelected(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y, boolean hasScheme) {
        // Both frames are inset 5 px on each side with 10 px corner radii. Today gets the fill,
        // and any other selected day gets only the outline.
        if (calendar.isCurrentDay()) {
            RectF rectF = new RectF();
            rectF.left = x + 5;
            rectF.right = x + mItemWidth - 5;
            rectF.top = y + 5;
            rectF.bottom = y + mItemHeight - 5;
            canvas.drawRoundRect(rectF, 10, 10, fillPaint);
        } else {
            RectF rectF = new RectF();
            rectF.left = x + 5;
            rectF.right = x + mItemWidth - 5;
            rectF.top = y + 5;
            rectF.bottom = y + mItemHeight - 5;
            canvas.drawRoundRect(rectF, 10, 10, borderPaint);
        }

        return true;
    }

    public Bitmap cachedBitmap;

    @Override
    public void onDrawText(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        if (calendar == null) {
            return;
        }
        // cx is the horizontal centre of the cell. top lifts the day number a sixth of the cell
        // height above y; with mItemHeight 120, top is y - 20.
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        int top = y - mItemHeight / 6;

        // ========= 今日背景 =========
        if (calendar.isCurrentDay() && !isSelected) {
            RectF rectF = new RectF();
            rectF.left = x + 5;
            rectF.right = x + mItemWidth - 5;
            rectF.top = y + 5;
            rectF.bottom = y + mItemHeight - 5;
            canvas.drawRoundRect(rectF, 10, 10, todayBgPaint);
        }


        boolean drawBitmap = false;
        // "班" and "休" draw a white circle at the top right with the scheme text in the scheme
        // colour. "图" only sets the flag that swaps the day text for an image. "纪", "记" and "生"
        // draw a filled corner triangle. Any other scheme draws no badge.
        if (hasScheme && calendar.getScheme() != null) {
            switch (calendar.getScheme()) {
                case "班":
                case "休":
                    markPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x + mItemWidth - markPadding - markRadius / 2, y + markPadding + markRadius, markRadius, markPaint);
                    badgeTextPaint.setColor(calendar.getSchemeColor());
                    canvas.drawText(calendar.getScheme(), x + mItemWidth - markPadding - markRadius, y + markPadding + festivalBaseline, badgeTextPaint);
                    break;
                case "图":
                    Log.e("wj_calendar", "tussssssssssssssssssss");
                    drawBitmap = true;
                    break;
                case "纪":
                case "记":
                case "生":
                    markPath.reset();

                    // Example with x = 0, y = 0, mItemWidth 150 and markRadius 21: the start is
                    // (102, 6), the lines go to (144, 48) and then (144, 16), a curve through
                    // (144, 6) ends at (134, 6), and close returns to (102, 6). This gives a right
                    // triangle with a rounded top-right corner.
                    float x1 = x + mItemWidth - 5 - markRadius * 2f - 1.f;
                    float y1 = y + 5 + 1.f;
                    markPath.moveTo(x1, y1);

                    markPath.lineTo(x + mItemWidth - 5 - 1.f, markRadius * 2f + y1);
                    markPath.lineTo(x + mItemWidth - 5 - 1.f, 10.f + y1);
                    markPath.quadTo(x + mItemWidth - 5 - 1.f, y1, x + mItemWidth - 5 - 11.f, y1);
                    markPath.close();

                    // The triangle is white on today's cell, which may sit on the filled frame,
                    // and uses the secondary colour elsewhere.
                    markPaint.setColor(calendar.isCurrentDay() ? Color.WHITE : getResources().getColor(ColorRes2.colorSecondary));
                    canvas.drawPath(markPath, markPaint);
                    break;
            }
        }

        // 设置画笔颜色
        if (calendar.isWeekend() && calendar.isCurrentMonth()) {
            mCurMonthTextPaint.setColor(0xFFC52C1F);  // 红色
            mCurMonthLunarTextPaint.setColor(0xFF585252);    // 深灰
            mSchemeTextPaint.setColor(0xFFCD3131);    // 红色
            mSchemeLunarTextPaint.setColor(0xFF777777);    // 灰色
            mOtherMonthLunarTextPaint.setColor(0xFFDDDDDD);   // 浅灰
            mOtherMonthTextPaint.setColor(0xFFDDDDDD);   // 浅灰
        } else {
            mCurMonthTextPaint.setColor(0xFF333333);  // 深灰
            mCurMonthLunarTextPaint.setColor(0xFF585252);    // 深灰
            mSchemeTextPaint.setColor(0xFF565656);    // 深灰
            mSchemeLunarTextPaint.setColor(0xFF777777);    // 灰色
            mOtherMonthTextPaint.setColor(0xFFDDDDDD);   // 浅灰
            mOtherMonthLunarTextPaint.setColor(0xFFDDDDDD);   // 浅灰
        }

        // Selected today draws white text over the filled frame. In the else branch the two
        // library paints are not restored, but the block above resets them on the next cell.
        if (calendar.isCurrentDay() && isSelected) {
            mCurMonthTextPaint.setColor(Color.WHITE);
            mCurMonthLunarTextPaint.setColor(Color.WHITE);
            holidayTextPaint.setColor(Color.WHITE);
            festivalTextPaint.setColor(Color.WHITE);
            selectedTextPaint.setColor(Color.WHITE);
        } else {
            festivalTextPaint.setColor(ResourceSafeUtils.getColorSafe(ColorRes2.colorSecondary));
            holidayTextPaint.setColor(ResourceSafeUtils.getColorSafe(ColorRes2.colorHoliday));
            selectedTextPaint.setColor(0xFF3A8C1D);
        }

        // ========= 绘制日期 =========
        if (drawBitmap) {
            if (calendar.getSchemes() != null && calendar.getSchemes().size() > 0) {
                loadBitmap(calendar.getSchemes().get(0).getScheme());
                if (cachedBitmap != null) {
                    RectF rectF = new RectF(x + 5, y + 5, x + mItemWidth - 5, y + mItemHeight - 5);
                    canvas.drawBitmap(cachedBitmap, null, rectF, mCurMonthTextPaint);
                }
            }
        } else {
            String dayNum = String.valueOf(calendar.getDay());
            canvas.drawText(dayNum, cx, mTextBaseLine + top, calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            // The library month is 1-based and java.util.Calendar's is 0-based, hence the -1.
            // Fields not set here keep the current time.
            Calendar dayCalendar = Calendar.getInstance();
            dayCalendar.set(Calendar.YEAR, calendar.getYear());
            dayCalendar.set(Calendar.MONTH, calendar.getMonth() - 1);
            dayCalendar.set(Calendar.DATE, calendar.getDay());
            List<DBFestivalModel> dbFestivalModelList = CalendarRepository.getInstance().getFestivals(dayCalendar);
            String lunarDay = LunarUtils.getLunarDay(dayCalendar);
            String specialLunar = LunarUtils.getSpecialLunar(dayCalendar);
            String solarTerm = LunarUtils.getSolarTerm(dayCalendar);
            // Lower-line text priority: lunar day name, first stored festival, special lunar day,
            // solar term, then the plain lunar string. Cells outside the current month always use
            // mOtherMonthLunarTextPaint.
            if (!TextUtils.isEmpty(lunarDay)) {
                // The lower line sits a tenth of the cell height below y, offset by the library's
                // text baseline. The lunar day name wins over every other source.
                canvas.drawText(lunarDay, cx, mTextBaseLine + y + mItemHeight / 10, calendar.isCurrentMonth() ? festivalTextPaint : mOtherMonthLunarTextPaint);
            } else if (dbFestivalModelList != null && dbFestivalModelList.size() > 0) {
                DBFestivalModel dbFestivalModel = dbFestivalModelList.get(0);
                if (!TextUtils.isEmpty(dbFestivalModel.getShortName())) {
                    // Solar festivals use the holiday colour and lunar ones the festival colour.
                    if (!dbFestivalModel.isLunar()) {
                        canvas.drawText(dbFestivalModel.getShortName(), cx, mTextBaseLine + y + mItemHeight / 10, calendar.isCurrentMonth() ? holidayTextPaint : mOtherMonthLunarTextPaint);
                    } else {
                        canvas.drawText(dbFestivalModel.getShortName(), cx, mTextBaseLine + y + mItemHeight / 10, calendar.isCurrentMonth() ? festivalTextPaint : mOtherMonthLunarTextPaint);
                    }
                } else {
                    // If the first festival has no short name, the library's lunar string is
                    // drawn. It is green in the current month when the library reports a festival
                    // for the day.
                    canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10, calendar.isCurrentMonth() ? !TextUtils.isEmpty(calendar.getFestival()) ? selectedTextPaint : mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);

                }
            } else if (!TextUtils.isEmpty(specialLunar)) {
                canvas.drawText(specialLunar, cx, mTextBaseLine + y + mItemHeight / 10, calendar.isCurrentMonth() ? festivalTextPaint : mOtherMonthLunarTextPaint);
            } else if (!TextUtils.isEmpty(solarTerm)) {
                canvas.drawText(solarTerm, cx, mTextBaseLine + y + mItemHeight / 10, calendar.isCurrentMonth() ? festivalTextPaint : mOtherMonthLunarTextPaint);
            } else {
                // When no other source gives text, the library's lunar string is drawn in the
                // plain lunar paint.
                canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10, calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
            }
        }
    }

    public final void loadBitmap(String url) {
        // Once any bitmap is cached, later calls return at once. Every "图" cell then draws that
        // same image until onDestroy() clears it.
        if (cachedBitmap != null) {
            return;
        }
        // Every call made before the first result arrives starts its own load, because the null
        // check only changes once a callback has fired. onResourceReady stores the bitmap and
        // calls invalidate so that the cells redraw with it.
        Glide.with(getContext())
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        cachedBitmap = resource;
                        invalidate();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Multiplies by the display density, adds 0.5 and truncates, which rounds positive values.
     * Example: 7 dp at density 2.75 gives 19.25 + 0.5 = 19.75, which becomes 19.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);  // 四舍五入
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
