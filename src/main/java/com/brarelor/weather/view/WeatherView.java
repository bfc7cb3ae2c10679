/*
 * Draws a horizontally scrollable multi-day forecast. Each day is a column of text and icons, and
 * a day-temperature curve and a night-temperature curve run across the columns. setWeather decodes
 * scaled icons and computes band-relative curve points, then requests layout. onMeasure makes the
 * width days × itemWidth. onDraw applies the shared matrix, which holds the horizontal scroll
 * offset, and draws the columns and then the curves. Drags translate that matrix directly, flings
 * move it frame by frame through FlingRunnable, and updateRect copies it into srcRect for the edge
 * checks. Taps are mapped to a day index for navigation, and setScreenItem must come before
 * setWeather because both icons and points use itemWidth.
 */
package com.brarelor.weather.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.OverScroller;

import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;

import app.log.WeatherDebugLog;
import app.resid.ColorIds;
import app.resid.DimenIds;
import app.router.RouterManager;
import util.DensityUtil;

import com.blankj.utilcode.util.LogUtils;
import com.brarelor.weather.bean.WeatherData;
import com.brarelor.weather.bean.response.DayWeatherResp;

import weather.WeatherMapper;

import java.util.ArrayList;
import java.util.List;

public class WeatherView extends View {

    /**
     * One icon per day, decoded in setWeather and scaled to an itemWidth/2 square; index i pairs
     * with weatherData index i in drawItem.
     */
    public List<Bitmap> dayBitmaps;
    public List<Bitmap> nightBitmaps;
    /**
     * Top of the curve band in view coordinates. drawItem writes it during onDraw, and drawCurve
     * and drawDots then add it to each band-relative point y.
     */
    public int yOffset = 0;

    /**
     * Visible width: display width minus 28 dp. It serves as the window width in the edge and
     * fling bounds.
     */
    public int screenWidth;
    public String city;

    public ArrayList<DayWeatherResp.DailyFcst> dailyFcsts;

    public List<WeatherData> weatherData;
    public List<Point> highPoints;
    public List<Point> lowPoints;
    /**
     * dstRect stays at the viewport origin. updateRect writes the matrix-mapped dstRect into
     * srcRect, so srcRect.left equals the current translation: 0 at rest and negative once
     * scrolled left.
     */
    public RectF dstRect;
    public RectF srcRect;
    /**
     * Holds only a horizontal translation. onDraw, onScroll, the fling and tap mapping all share
     * it.
     */
    public Matrix matrix;
    public Paint tempPaint;
    public Paint linePaint;
    public Paint dayPaint;
    public Paint boldPaint;
    public Paint shaderPaint;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public WeatherView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WeatherView(Context context) {
        super(context);
        init();
    }

    public int itemWidth = 230;
    public int textSize = 36;
    public int spacing = textSize / 2;
    /**
     * Seed values that setWeather resets before each scan of the temperatures.
     */
    public int maxTemp = -100;
    public int minTemp = 100;
    public int dayColor = 0xFFFF9308;
    public int nightColor = 0xFF7DBCFF;

    public final void init() {
        matrix = new Matrix();
        dstRect = new RectF();
        srcRect = new RectF();
        screenWidth = getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(getContext(), 28);
        WeatherDebugLog.logInfo("screenWith = " + screenWidth);
        // The rects are 10 px tall, and fling compares the view height with that, so the vertical
        // fling range stays pinned.
        dstRect.set(0, 0, screenWidth, 10);
        srcRect.set(0, 0, screenWidth, 10);
        dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        dayPaint.setTextAlign(Paint.Align.CENTER);
        dayPaint.setTextSize(textSize);
        dayPaint.setColor(getResources().getColor(ColorIds.gray_bdbdbd));

        tempPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        tempPaint.setTextAlign(Paint.Align.CENTER);
        tempPaint.setTextSize(textSize);
        tempPaint.setColor(getResources().getColor(ColorIds.gray_acacac));

        boldPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        boldPaint.setTextAlign(Paint.Align.CENTER);
        boldPaint.setTextSize(textSize);
        boldPaint.setColor(getResources().getColor(ColorIds.gray_4a4a4a));
        boldPaint.setFakeBoldText(true);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        linePaint.setColor(dayColor);
        linePaint.setStrokeWidth(6f);
        linePaint.setStyle(Paint.Style.STROKE);

        shaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        shaderPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        shaderPaint.setStrokeWidth(6f);

        highPath = new Path();
        lowPath = new Path();

        // Registering a listener makes the view clickable, so the click path runs; the listener
        // itself only logs.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.i("weatherView", "onClick");
            }
        });
    }

    /**
     * Animates a fling one frame at a time by turning scroller positions into matrix translations.
     */
    public class FlingRunnable implements Runnable {

        public int lastX;
        public int lastY;
        public final OverScroller scroller;

        public FlingRunnable(Context ctx) {
            scroller = new OverScroller(ctx);
        }

        /**
         * Offsets are measured from srcRect. left is the negated left edge, so content scrolled
         * left by 300 gives 300. The scroller is started only when there is room to move.
         */
        public void fling(int viewWidth, int viewHeight, int velocityX, int velocityY) {
            RectF src = srcRect;

            if (null == src) {
                return;
            }
            final int left = Math.round(-src.left);
            final int right;

            final int minX, maxX, minY, maxY;

            // The horizontal range runs from offset 0 to viewWidth - screenWidth, so 1610 and 1000
            // give maxX 610, and right resolves to maxX. Content that is not wider pins the range
            // at the current offset.
            if (screenWidth < viewWidth) {
                minX = 0;
                maxX = viewWidth - screenWidth;
                right = left + (maxX - left);
            } else {
                minX = maxX = left;
                right = left;
            }

            final int top = Math.round(-src.top);
            final int bottom;

            if (viewHeight < src.height()) {
                minY = 0;
                maxY = Math.round(src.height() - viewHeight);
                bottom = top + (maxY - top);
            } else {
                minY = maxY = top;
                bottom = top;
            }

            // Baselines for the per-frame deltas that run computes.
            lastX = left;
            lastY = top;

            // No fling starts when both ranges are pinned, so run then returns at once.
            if (left != right || top != bottom) {
                scroller.fling(left, top, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
            }
        }

        @Override
        public void run() {
            if (scroller.isFinished()) return;

            if (scroller.computeScrollOffset()) {

                final int newX = scroller.getCurrX();
                final int newY = scroller.getCurrY();

                // The scroller offset grows as content moves left, so the translation is old minus
                // new: lastX 300 and newX 340 translate by -40. Only x is applied.
                matrix.postTranslate(lastX - newX, 0);
                updateRect();
                lastX = newX;
                lastY = newY;

                // Reschedules itself each animation frame until computeScrollOffset reports the
                // end.
                postOnAnimation(this);
            }
        }

        public void cancel() {
            // Forcing the finish makes the next run call return without moving.
            scroller.forceFinished(true);
        }

    }

    public FlingRunnable flingRunnable;

    /**
     * Called on ACTION_DOWN so that a new touch halts any running fling.
     */
    public final void stopFling() {
        if (flingRunnable != null) {
            flingRunnable.cancel();
            flingRunnable = null;
        }
    }

    public final void updateRect() {
        // mapRect writes into its first argument, so srcRect receives the mapped dstRect;
        // invalidate then redraws with the new offset.
        matrix.mapRect(srcRect, dstRect);
        invalidate();
        WeatherDebugLog.logInfo("srcRect = " + srcRect + "dstRect = " + dstRect);
    }


    public Path highPath;
    public Path lowPath;

    /**
     * Clamps to 0..len-1: with len 5, -1 gives 0 and 5 gives 4.
     */
    public final int clampIndex(int len, int index) {
        if (index > len - 1) {
            return len - 1;
        }
        return Math.max(index, 0);
    }

    /**
     * Builds one cubic segment per pair of neighbouring points into path, which the caller must
     * reset first. With fewer than two points it draws an empty path.
     */
    public final void drawCurve(int len, Canvas canvas, Path path, List<Point> points, boolean isLowTemp, Paint paint) {
        paint.setColor(isLowTemp ? nightColor : dayColor);
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < len - 1; ) {

            if (i == 0) {
                path.moveTo(points.get(i).x, points.get(i).y + yOffset);
            }

            float startX = points.get(i).x;
            float startY = points.get(i).y + yOffset;

            i = i + 1;
            float endX = points.get(i).x;
            float endY = points.get(i).y + yOffset;

            // After the increment, i - 2 is the point before the segment start, so the start
            // tangent is the chord from it to the end. On the first segment it clamps to 0, which
            // gives p1 - p0.
            float startTangentX = endX - points.get(clampIndex(len, i - 2)).x;
            float startTangentY = endY - (points.get(clampIndex(len, i - 2)).y + yOffset);

            // The end tangent runs from the segment start to the point after the end, and clamps
            // to the last point on the final segment.
            float endTangentX = points.get(clampIndex(len, i + 1)).x - startX;
            float endTangentY = (points.get(clampIndex(len, i + 1)).y + yOffset) - startY;

            //下一个点的x坐标 - 前一个点x坐标 = x轴上的距离
            float smoothing = 0.2f;
            // Control points lie 0.2 of a tangent inside each end. Ignoring yOffset, p0 (115,100)
            // and p1 (345,50) give a start tangent of (230,-50) and a first control point of
            // (161,90).
            path.cubicTo(startX + startTangentX * smoothing, startY + startTangentY * smoothing, endX - endTangentX * smoothing, endY - endTangentY * smoothing, endX, endY);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (weatherData == null) return;
        WeatherDebugLog.logInfo("onDraw");
        int x = itemWidth / 2;
        int y = textSize;
        int size = weatherData.size();
        // Applies the scroll translation to everything drawn after this point.
        canvas.setMatrix(matrix);
        //开始遍历day
        canvas.save();
        // Each column translates by a further itemWidth so drawItem can draw at a fixed local
        // centre. The restore that follows removes these shifts, so the curves use absolute point
        // x values.
        for (int i = 0; i < size; i++) {
            if (i != 0) {
                canvas.translate(itemWidth, 0);
            }
            //获取不同类型的day，然后进行绘制
            drawItem(i, canvas, x, y);
        }
        canvas.restore();
        // Cleared every frame, otherwise cubicTo would append to the previous frame's segments.
        highPath.reset();
        lowPath.reset();

        WeatherDebugLog.logInfo("onDraw2");
        // Runs after the column loop because drawItem sets the yOffset these curves read.
        drawCurve(size, canvas, highPath, highPoints, false, linePaint);
        drawCurve(size, canvas, lowPath, lowPoints, true, linePaint);
        WeatherDebugLog.logInfo("onDraw3");
        // Drawn after the curves so the dots sit on top. linePaint is switched to a filled style
        // here and back to stroke in drawCurve.
        drawDots(size, canvas, highPoints, false, linePaint);
        drawDots(size, canvas, lowPoints, true, linePaint);
    }

    /**
     * Draws a filled circle of radius 6 at every point, shifted down by yOffset.
     */
    public final void drawDots(int len, Canvas canvas, List<Point> points, boolean isLowTemp, Paint paint) {
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        for (int i = 0; i < len; i++) {
            paint.setColor(isLowTemp ? nightColor : dayColor);
            canvas.drawCircle(points.get(i).x, points.get(i).y + yOffset, 6, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Curve band height; it matches the 250 used in drawItem and setWeather.
        int tempLine = 250;
        WeatherDebugLog.logInfo("onMeasure");
        if (weatherData == null) {
            WeatherDebugLog.logInfo("onMeasure null");
            // Without data, the view fills the visible width and a fixed estimated height.
            setMeasuredDimension(
                    View.resolveSize(screenWidth, widthMeasureSpec),
                    View.resolveSize(textSize * 3 + 40 + getPaddingTop() + 11 * spacing + itemWidth  + tempLine, heightMeasureSpec));
        } else {
            // With data, the width ignores the spec and is exactly days × itemWidth, for example 7
            // × 230 = 1610, so content can be wider than the visible width.
            WeatherDebugLog.logInfo("onMeasure no null");
            // 宽度按天数铺开，超出屏幕时靠手势横向滑动
            setMeasuredDimension(
                    weatherData.size() * itemWidth,
                    View.resolveSize(textSize * 8 + 8 * spacing + tempLine  + DensityUtil.dp2px(getContext(), 32) + itemWidth, heightMeasureSpec));
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public boolean performClick() {
        LogUtils.i("weatherView", "performclick");
        return super.performClick();
    }

    public float downX;
    public float downY;
    /**
     * This field initializer runs after the superclass constructor, so getContext already returns
     * the context.
     */
    public final GestureDetectorCompat gestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true from onDown keeps the detector delivering the scroll, fling and tap
            // callbacks of this gesture.
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Velocity is negated because the scroller offset grows as the content moves left.
            // Only the horizontal part is used, with getWidth as the full content width.
            flingRunnable = new FlingRunnable(getContext());
            flingRunnable.fling(getWidth(), getHeight(), (int) -velocityX, 0);
            post(flingRunnable);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            ViewParent parent = getParent();
            if (weatherData == null) {
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
            //已经到达右边界
            boolean atRight = dstRect.left - srcRect.left + screenWidth >= getMeasuredWidth();
            // A negative distanceX means the finger moves right. Since && binds before ||, this is
            // either at the left edge moving right or at the right edge moving left.
            if (srcRect.left >= 0 && distanceX < 0 || (atRight && distanceX > 0)) {
                //到达边界时交给父布局处理滑动
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
            WeatherDebugLog.logInfo("onScroll distanceX:" + distanceX + "; distanceY: " + distanceY);
            // Mapping the origin reads the resulting translation; a positive value would expose
            // space on the left, so the matrix is reset.
            matrix.postTranslate(-distanceX, 0);
            float[] result = {0, 0};
            matrix.mapPoints(result);
            //不允许滑出左边界
            if (result[0] > 0) {
                matrix.setTranslate(0, 0);
            }
            // Refreshes srcRect so the next edge check sees this move.
            updateRect();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            float[] result = new float[]{0, 0};
            matrix.mapPoints(result);
            // The mapped origin is the translation, so gap is the tapped content x. A translation
            // of -300 and a tap at 100 give 400, which is day 1 at width 230.
            float gap = e.getX() - result[0];
            LogUtils.i("WeatherView", "clickPoint = " + (int) Math.floor(gap / itemWidth) + ", " + e);
            // Opens the future-forecast route with the full forecast list, the tapped index and
            // the city.
            RouterManager.getInstance().build("/weather/weather_future")
                    .withParcelableArrayList("dailyFcstList", dailyFcsts)
                    .withInt("position", (int) Math.floor(gap / itemWidth))
                    .withString("city", city)
                    .navigation();
            return super.onSingleTapUp(e);
        }
    });

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //内容未超出屏幕宽度时不处理滑动
        if (getMeasuredWidth() <= screenWidth) {
            // Short content still passes events to the detector for taps, and super handles the
            // click.
            gestureDetector.onTouchEvent(event);
            return super.onTouchEvent(event);
        }
        // Raw screen coordinates; only their differences from the down point are used.
        int y = (int) event.getRawY();
        int x = (int) event.getRawX();
        // On down the view claims the gesture from the parent, stops any fling and records the
        // start point.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            stopFling();
            downX = x;
            downY = y;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float moveDiffX = x - downX;
            float moveDiffY = y - downY;
            //纵向滑动时交给父布局处理
            if (Math.abs(moveDiffX) < Math.abs(moveDiffY)) {
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // The detector's result decides whether the view keeps receiving the event stream.
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Draws column i at local coordinates, with x the column centre and y the first baseline. As a
     * side effect it sets yOffset to the band top, which comes out the same for every column
     * because all icons share one height.
     */
    public final void drawItem(int i, Canvas canvas, int x, int y) {
        WeatherData weatherDataBean = weatherData.get(i);
        LogUtils.i("WeatherView",  "x = " + (itemWidth - tempPaint.measureText(weatherDataBean.getWeek()))/2);
        canvas.drawText(weatherDataBean.getWeek(), x, y, tempPaint);
        y += textSize + spacing;
        canvas.drawText(weatherDataBean.getDate(), x, y, tempPaint);
        y += textSize + spacing;
        canvas.drawText(weatherDataBean.getDay(), x, y, dayPaint);
        //img偏上
        y += spacing + DensityUtil.dp2px(getContext(), 6);
        // x/2 is itemWidth/4 and the icon is itemWidth/2 wide, so at 230 the icon spans 57 to 172
        // and sits centred.
        canvas.drawBitmap(dayBitmaps.get(i), x / 2, y, dayPaint);
        y += textSize + dayBitmaps.get(i).getHeight() + DensityUtil.dp2px(getContext(), 2);
        canvas.drawText(weatherDataBean.getDayTem() + "°C", x, y, tempPaint);
        //需要画的最高线
        yOffset = y + DensityUtil.dp2px(getContext(), 12);
        // 250 is the curve band height. It matches bandHeight in setWeather and tempLine in
        // onMeasure, so the night texts start below the curve.
        y += textSize + spacing + DensityUtil.dp2px(getContext(), 12) + 250;

        // The night section starts below the curve band.
        canvas.drawText(weatherDataBean.getNightTem() + "°C", x, y, tempPaint);
        y += textSize + spacing;
        canvas.drawText(weatherDataBean.getWeek(), x, y, tempPaint);
        y += textSize + spacing;
        canvas.drawText(weatherDataBean.getDate(), x, y, tempPaint);
        y += textSize + spacing;
        canvas.drawText(weatherDataBean.getNight(), x, y, dayPaint);

        y += spacing;
        canvas.drawBitmap(nightBitmaps.get(i), x / 2, y, dayPaint);
    }

    //在调用setWeather时，先清空已存在的信息
    public final void clearLists() {
        // Lists are created on first use and reused after that, so setWeather can add to them
        // without null checks.
        if (dayBitmaps == null) {
            dayBitmaps = new ArrayList<>();
        } else {
            dayBitmaps.clear();
        }
        if (nightBitmaps == null) {
            nightBitmaps = new ArrayList<>();
        } else {
            nightBitmaps.clear();
        }
        if (highPoints == null) {
            highPoints = new ArrayList<>();
        } else {
            highPoints.clear();
        }
        if (lowPoints == null) {
            lowPoints = new ArrayList<>();
        } else {
            lowPoints.clear();
        }
    }

    /**
     * Stores the data, rebuilds the icons and curve points, then relayouts, since the width
     * depends on the day count.
     */
    public void setWeather(List<WeatherData> weatherData, String city, ArrayList<DayWeatherResp.DailyFcst> dailyFcsts) {
        LogUtils.i("WeatherView", "city = " + city + ", weatherData = " + weatherData);
        this.city = city;
        this.dailyFcsts = dailyFcsts;
        this.weatherData = weatherData;
        int x;
        //清空，防止错位或者越界
        clearLists();
        maxTemp = -100;
        minTemp = 100;
        x = itemWidth / 2;
        // The scan takes the highest day temperature and the lowest night temperature, so both
        // curves fit one shared scale.
        for (WeatherData weatherDataBean : weatherData) {
            maxTemp = Math.max(maxTemp, weatherDataBean.getDayTem());
            minTemp = Math.min(minTemp, weatherDataBean.getNightTem());
            dayBitmaps.add(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), WeatherMapper.getWeatherBackground(weatherDataBean.getDayWeather())), itemWidth/2, itemWidth/2, true));
            nightBitmaps.add(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), WeatherMapper.getWeatherBackground(weatherDataBean.getNightWeather())), itemWidth/2, itemWidth/2, true));
        }
        // An empty list leaves -100 < 100 and returns here, with the points left empty and no
        // relayout.
        if (maxTemp < minTemp) {
            return;
        }
        int bandHeight = 250;
        // Integer pixels per degree across a 250 px band. With max 30 and min 20, pixelsPerDegree
        // is 250 / 10 = 25, so a day temperature of 26 lands at y = (30 - 26) * 25 = 100. The
        // result is truncated, so the curve can end short of 250.
        int pixelsPerDegree = maxTemp == minTemp ? 0 : (bandHeight / (maxTemp - minTemp));
        int size = weatherData.size();
        for (int i = 0; i < size; i++) {
            WeatherData weatherDataBean = weatherData.get(i);
            // x is the column centre and y is relative to the band top. Equal temperatures give
            // pixelsPerDegree 0 and put every point at the top of the band.
            highPoints.add(new Point(x + i * itemWidth, (maxTemp - weatherDataBean.getDayTem()) * pixelsPerDegree));
            lowPoints.add(new Point(x + i * itemWidth, (maxTemp - weatherDataBean.getNightTem()) * pixelsPerDegree));
        }
        // The gradient height follows the same formula as the no-data height in onMeasure.
        LinearGradient mlinearGradient = new LinearGradient(itemWidth, 0, itemWidth, textSize * 3 + 40 + getPaddingTop() + 11 * spacing + itemWidth + 250, Color.argb(255, 235, 249, 252), Color.WHITE, Shader.TileMode.CLAMP);
        shaderPaint.setShader(mlinearGradient);

        requestLayout();
        invalidate();
    }

    public void setScreenItem(int num) {
        // Fits num columns into the visible width, so 1000 / 4 gives 250. The icons and points
        // built in setWeather use itemWidth, which is why this call comes first.
        itemWidth = screenWidth / num;
        updateTextSize();
    }

    public void updateTextSize() {
        textSize = (int) getResources().getDimension(DimenIds.iconThird);
        // Spacing is half the text size plus 5 dp, and it sets the row gaps in drawItem and
        // onMeasure.
        spacing = (textSize / 2) + DensityUtil.dp2px(getContext(), 5);
        dayPaint.setTextSize(textSize);
        boldPaint.setTextSize(textSize * 3f / 4);
        tempPaint.setTextSize(textSize);
    }

    public void setDayColor(int dayColor) {
        // Read on every curve and dot draw, but without invalidate here it takes effect on the
        // next redraw.
        this.dayColor = dayColor;
    }

    public void setNightColor(int nightColor) {
        this.nightColor = nightColor;
    }
}
