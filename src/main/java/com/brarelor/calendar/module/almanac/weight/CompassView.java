/*
 * Compass widget for the almanac screen: init inflates the layout, reads the almanac for the
 * account's selected date and rotates five marker layouts toward the directions it names. While
 * start has registered it, each orientation event turns the dial against the azimuth and slides a
 * pointer away from the centre by pitch and roll, kept within a circle of radius pixels. selectTab
 * raises one marker above the rest and marks its tab selected. The per-direction counters are
 * shared by the getDirectionDegree calls so markers facing the same way are spread apart, and the
 * host must pair start with stop.
 */
package com.brarelor.calendar.module.almanac.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.log.WeatherDebugLog;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import calendar.CalendarUtil;

import com.brarelor.calendar.core.db.mdoel.api.ApiAlmanacModel;

import util.DensityUtil;

import calendar2.CalendarRepository;

import manager.AccountManager;

public class CompassView extends FrameLayout implements
    SensorEventListener {

    public CompassView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Both constructors call this after super, so field initializers have already run by the time
     * it sets fields here.
     */
    public final void init(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // 加载布局
        View rootView = LayoutInflater.from(context).inflate(LayoutIds.compassView, this);
        dial = rootView.findViewById(ViewIds.compassDial);
        caiShenLayout = rootView.findViewById(ViewIds.compassCaiShen);
        xiShenLayout = rootView.findViewById(ViewIds.compassXiShen);
        fuShenLayout = rootView.findViewById(ViewIds.compassFuShen);
        yangGuiLayout  = rootView.findViewById(ViewIds.compassYangGui);
        yinGuiLayout = rootView.findViewById(ViewIds.compassYinGui);
        pointer = rootView.findViewById(ViewIds.compassPointer);
        tabCaiShen = rootView.findViewById(ViewIds.tabCaiShen);
        tabXiShen = rootView.findViewById(ViewIds.tabXiShen);
        tabFuShen = rootView.findViewById(ViewIds.tabFuShen);
        tabYangGui = rootView.findViewById(ViewIds.tabYangGui);
        tabYinGui = rootView.findViewById(ViewIds.tabYinGui);
        radius = DensityUtil.dp2px(getContext(), 40.0f);
        // With no selected date, or no almanac for it, the markers keep the rotation set in the
        // layout.
        CalendarUtil selectedDate = AccountManager.getInstance().getSelectedDate();
        if(selectedDate!=null) {
            ApiAlmanacModel model = CalendarRepository.getInstance().
                    getAllCalendar(selectedDate.getCalendar()).getAlmanac();
            if (model != null) {
                String caiShen = model.getCaiShen();
                // The markers are looked up in this fixed order, so the first one facing a shared
                // direction gets the base angle and later ones 4, 8 degrees more; for example
                // caiShen and xiShen both 东北 give 45 and 49.
                float caiShenDegree = getDirectionDegree(caiShen);
                caiShenLayout.setRotation(caiShenDegree);
                String xiShen = model.getXiShen();
                float xiShenDegree = getDirectionDegree(xiShen);
                xiShenLayout.setRotation(xiShenDegree);
                String fuShen = model.getFuShen();
                float fuShenDegree = getDirectionDegree(fuShen);
                fuShenLayout.setRotation(fuShenDegree);
                String yangGui = model.getYangGui();
                float yangGuiDegree = getDirectionDegree(yangGui);
                yangGuiLayout.setRotation(yangGuiDegree);
                String yinGui = model.getYinGui();
                float yinGuiDegree = getDirectionDegree(yinGui);
                yinGuiLayout.setRotation(yinGuiDegree);
                WeatherDebugLog.logWithTag("CompassView","caiShenDegree:" + caiShenDegree + caiShen);
                WeatherDebugLog.logWithTag("CompassView","xiShenDegree:" + xiShenDegree + xiShen);
                WeatherDebugLog.logWithTag("CompassView","fuShenDegree:" + fuShenDegree + fuShen);
                WeatherDebugLog.logWithTag("CompassView","yangGuiDegree:" + yangGuiDegree + yangGui);
            }
        }
    }

    public void start() {
        if (sensorManager != null) {
            // Once registered, onSensorChanged runs for each orientation event at game rate until
            // stop is called.
            sensorManager.registerListener(this,
                sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            // Unregisters this view from every sensor it listens to, ending updates once the host
            // no longer shows the compass.
            sensorManager.unregisterListener(this);
        }
    }

    public SensorManager sensorManager;
    public RelativeLayout dial;
    public RelativeLayout caiShenLayout;
    public RelativeLayout xiShenLayout;
    public RelativeLayout fuShenLayout;
    public RelativeLayout yangGuiLayout;
    public RelativeLayout yinGuiLayout;
    public ImageView pointer;
    public float rotation; // 记录上次的 rotation
    /**
     * init replaces the initial 100 with 40 dp converted to pixels, so this value is never the one
     * used for layout.
     */
    public int radius = 100; // 指针能移动的最大距离
    public TextView tabCaiShen;
    public TextView tabXiShen;
    public TextView tabFuShen;
    public TextView tabYangGui;
    public TextView tabYinGui;
    /**
     * Times getDirectionDegree has returned each direction; they start at zero for each view and
     * are never reset.
     */
    public int eastCount;
    public int westCount;
    public int southCount;
    public int northCount;
    public int southEastCount;
    public int northEastCount;
    public int southWestCount;
    public int northWestCount;

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Each handler checks the sensor type itself, so events from any other sensor are ignored.
        rotateDial(event);
        moveNeedle(event);
    }

    public final void rotateDial(SensorEvent event) {
        if (event == null || event.sensor == null) {
            return;
        }
        if (event.sensor.getType()== Sensor.TYPE_ORIENTATION) {
            float[] values = event.values;
            if (values == null || values.length <= 0) {
                return ;
            }

            // values[0] is the azimuth in degrees; the dial turns by its negative so the drawn
            // north keeps facing north as the device turns.
            float degree = values[0];
            // Animates about the dial's centre from the angle left by the previous event to the
            // new one over 200 ms; saving it in rotation below makes the next animation start
            // where this one ends.
            RotateAnimation animation = new RotateAnimation(rotation, -degree,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(200);
            dial.startAnimation(animation);
            rotation = -degree;
        }
    }

    public final void moveNeedle(SensorEvent event) {
        if (event == null || event.sensor == null) {
            return;
        }
        float[] values = event.values;
        if (values == null) {
            return;
        }
        // Pitch and roll sit at indices 1 and 2, so an event with fewer values is dropped.
        if (values.length < 3) {
            return;
        }
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float pitch = values[1];
            float roll = values[2];
            Log.e("Kestrel", "y:" + pitch + ", z:" + roll);
            // 角度限制在 [-30， 30]
            pitch = Math.max(Math.min(pitch, 30), -30);
            roll = Math.max(Math.min(roll, 30), -30);

            // 计算偏移量
            int moveY = (int) (radius * pitch / 30);
            // Pitch drives the vertical offset and roll the horizontal one; with radius 120 px,
            // pitch 15 gives moveY 120 * 15 / 30 = 60.
            int movez = (int) (radius * roll / 30);

            // 判断目标点是否在圆内
            double distance = Math.pow(moveY, 2) + Math.pow(movez, 2);
            // distance holds the squared length here and is compared with radius squared, so no
            // square root is taken when the point is inside.
            if (distance <= Math.pow(radius, 2)) { // 小于圆的半径
                // Centres the pointer on this view and adds the offset, using the sizes from the
                // last layout pass.
                pointer.setX(getWidth() / 2 - pointer.getWidth() / 2 + movez);
                pointer.setY(getHeight() / 2 - pointer.getHeight() / 2 + moveY);
            } else {
                // 需要将偏移量去等比例缩小到小球半径的范围
                // 假设偏移量 x:y=2:1，那么等比例缩小 -> x=x/sqrt(pow(x) + pow(y)) * radius
                distance = Math.sqrt(distance);
                if (distance != 0) {
                    // With radius 100 and both angles at 30, the offsets 100 and 100 give a length
                    // of about 141.4 and scale to 70 and 70, which puts the pointer on the
                    // circle's edge.
                    moveY = (int) (radius * moveY / distance);
                    movez = (int) (radius * movez / distance);
                }
                pointer.setX(getWidth() / 2 - pointer.getWidth() / 2 + movez);
                pointer.setY(getHeight() / 2 - pointer.getHeight() / 2 + moveY);
            }
        }
    }

    /**
     * Clears all five tabs first, then for positions 0 to 4 raises the matching marker over its
     * siblings and selects its tab; any other position leaves every tab unselected.
     */
    public void selectTab(int position)
    {
        // Any exception while updating is printed and swallowed, leaving the tabs as far as the
        // update got.
        try
        {
            tabCaiShen.setSelected(false);
            tabXiShen.setSelected(false);
            tabFuShen.setSelected(false);
            tabYangGui.setSelected(false);
            tabYinGui.setSelected(false);
            switch (position)
            {
                case 0:
                    caiShenLayout.bringToFront();
                    tabCaiShen.setSelected(true);
                    break;
                case 1:
                    xiShenLayout.bringToFront();
                    tabXiShen.setSelected(true);
                    break;
                case 2:
                    fuShenLayout.bringToFront();
                    tabFuShen.setSelected(true);
                    break;
                case 3:
                    yangGuiLayout.bringToFront();
                    tabYangGui.setSelected(true);
                    break;
                case 4:
                    yinGuiLayout.bringToFront();
                    tabYinGui.setSelected(true);
                    break;
                default:
                    break;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    // Each repeated direction is offset by 4 degrees so overlapping markers stay visible
    public final float getDirectionDegree(String direction)
    {
        // Null or an unrecognised direction returns 0, the due-north angle, and leaves every
        // counter unchanged.
        float degree = 0;
        if(direction == null)
        {
            return degree;
        }
        // Angles run clockwise from due north in 45-degree steps, matching the clockwise sense of
        // View.setRotation: 正北 0, 东北 45, 正东 90, on to 西北 315.
        switch (direction)
        {
            case "东北":
                degree = (45 + (northEastCount * 4));
                northEastCount++;
                break;
            case "西北":
                degree = 315 + (northWestCount * 4);
                northWestCount++;
                break;
            case "东南":
                degree = 135 + (southEastCount * 4);
                southEastCount++;
                break;
            case "西南":
                degree = 225 + (southWestCount * 4);
                southWestCount++;
                break;
            case "正东":
                degree = 90 + (eastCount * 4);
                eastCount++;
                break;
            case "正西":
                degree = 270 + (westCount * 4);
                westCount++;
                break;
            case "正南":
                degree = 180 + (southCount * 4);
                southCount++;
                break;
            case "正北":
                degree = (northCount * 4);
                northCount++;
                break;
        }
        return degree;
    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * The constructor used when the view is inflated from XML.
     */
    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only logs; drawing is left to FrameLayout.
        Log.e("kestrel","onDraw");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 设置视图的宽度和高度，可以是固定值或根据需要动态计算
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        Log.e("kestrel","width:" + width + ",height:" + height);

        // Takes the spec sizes whatever their mode, replacing what super.onMeasure computed, so
        // under wrap_content the view fills all the space its parent offers.
        setMeasuredDimension(width, height); // 设置自身宽高
    }
}
