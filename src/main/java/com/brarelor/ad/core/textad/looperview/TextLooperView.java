/*
 * Shows an adapter's items one at a time and flips to the next on a timer with a slide animation.
 * setAdapter subscribes to the adapter's DataSetObservable, so setItems leads to onChanged.
 * onChanged discards all child views, builds a fresh flipper with one view per item, reports the
 * visible item as selected, then starts or stops the timer. The timer is a Runnable on a
 * main-looper Handler that rebuilds the animations, shows the next child, reports the new
 * selection and reposts itself. Window attach and detach start and stop the timer.
 */
package com.brarelor.ad.core.textad.looperview;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import app.log.WeatherDebugLog;

import java.util.ArrayList;
import java.util.List;

public class TextLooperView extends RelativeLayout {
    public SafeViewFlipper flipper;
    public LooperAdapter adapter;
    public int animType = 0; //动画 0: 下到上，1: 上到下，2: 右到左，3: 左到右
    /**
     * Animation length in ms, which is also added to each repost delay.
     */
    public int animDuration = 300;
    /**
     * Milliseconds before each flip; 0 or less disables the loop.
     */
    public long loopDuration = 3000;
    public Animation inAnimation;
    public Animation outAnimation;


    /**
     * The main looper makes the loop run on the UI thread, where the flipper is changed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            WeatherDebugLog.logDebugTag("LooperView", "Anim runnable");
            updateAnimations();
            if (flipper != null) {
                flipper.showNext();
            }
            selectCurrentItem();

            // With the defaults, the first flip comes 3000 ms after startLoop and later flips come
            // every 3000 + 300 = 3300 ms.
            handler.postDelayed(this, loopDuration + animDuration);

        }
    };

    public DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            if (adapter != null) {

                // Removing all children drops the old flipper and its views, so every data change
                // recreates each item view from scratch.
                removeAllViews();
                createFlipper();


                //添加数据
                for (int i = 0; i < adapter.getCount(); i++) {
                    if (flipper != null) {
                        View view = adapter.createView(flipper, i);
                        flipper.addView(view);
                    }

                }


                // Reports the item the new flipper displays, so the listener sees the first
                // visible item without waiting for a flip.
                selectCurrentItem();

                // With zero or one item there is no loop, and any pending runnable is cancelled.
                if (loopDuration > 0 && adapter.getCount() > 1) {
                    startLoop();
                } else {
                    stopLoop();
                }
            }
        }

    };

    public TextLooperView(Context context) {
        this(context, null);
    }

    public TextLooperView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public TextLooperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        initConfig(context);
    }


    public final void initConfig(Context context) {
    }

    /**
     * These are fixed defaults; attrs is not read, so XML attributes do not change these values.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        animType = 0;
        animDuration = 300;
        loopDuration = 3000;


    }

    /**
     * The flipper wraps its content and becomes this view's child, and taps on it go to
     * onFlipperClick.
     */
    public final void createFlipper() {
        flipper = new SafeViewFlipper(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        flipper.setLayoutParams(params);
        addView(flipper);

        flipper.setOnClickListener(view -> onFlipperClick(view));
    }


    /**
     * The animations are rebuilt from the current getHeight/getWidth on every tick, so a resized
     * view slides by its new size. For example, with height 48 and type 0, the incoming child
     * moves from y=48 to 0 while the outgoing child moves from 0 to -48, both over animDuration
     * ms. An animType outside 0-3 keeps the previous animations, or none on the first tick.
     */
    public final void updateAnimations() {
        switch (animType) {
            case 0:
                //下进上出
                inAnimation = new TranslateAnimation(0, 0, getHeight(), 0);
                inAnimation.setDuration(animDuration);
                outAnimation = new TranslateAnimation(0, 0, 0, -getHeight());
                outAnimation.setDuration(animDuration);
                break;

            case 1:
                //上进下出
                inAnimation = new TranslateAnimation(0, 0, -getHeight(), 0);
                inAnimation.setDuration(animDuration);
                outAnimation = new TranslateAnimation(0, 0, 0, getHeight());
                outAnimation.setDuration(animDuration);
                break;

            case 2:
                //右进左出
                inAnimation = new TranslateAnimation(getWidth(), 0, 0, 0);
                inAnimation.setDuration(animDuration);
                outAnimation = new TranslateAnimation(0, -getWidth(), 0, 0);
                outAnimation.setDuration(animDuration);
                break;

            case 3:
                //左进右出
                inAnimation = new TranslateAnimation(-getWidth(), 0, 0, 0);
                inAnimation.setDuration(animDuration);
                outAnimation = new TranslateAnimation(0, getWidth(), 0, 0);
                outAnimation.setDuration(animDuration);
                break;
        }

        if (inAnimation != null && flipper != null) {
            flipper.setInAnimation(inAnimation);
        }

        if (outAnimation != null && flipper != null) {
            flipper.setOutAnimation(outAnimation);
        }

    }

    /**
     * onChanged adds children in adapter order, so the displayed child index is also the adapter
     * position.
     */
    public final void selectCurrentItem() {
        if (adapter != null && flipper != null) {
            int position = flipper.getDisplayedChild();
            if (adapter != null) {
                adapter.notifyItemSelected(flipper.getCurrentView(), position);
            }

        }
    }

    /**
     * Passes the current item to notifyItemShown, that is, to the showListener.
     */
    private void onFlipperClick(View view) {
        if (flipper != null && adapter != null) {
            int position = flipper.getDisplayedChild();
            if (adapter != null) {
                adapter.notifyItemShown(flipper.getCurrentView(), position);
            }
        }
    }

    /**
     * Calling stopLoop first keeps at most one pending runnable, so repeated calls such as attach
     * plus a data change do not speed up flipping.
     */
    public void startLoop() {
        if (loopDuration > 0 && adapter != null && adapter.getCount() > 1) {
            stopLoop();
            handler.postDelayed(loopRunnable, loopDuration);
        } else {
            stopLoop();
        }
    }

    public void stopLoop() {
        // A null token removes every callback and message on this view's own handler, including
        // the pending loopRunnable.
        handler.removeCallbacksAndMessages(null);
    }

    public void setLoopDuration(long duration) {
        loopDuration = duration;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping before detach keeps the runnable from reposting after the view leaves the
        // window.
        stopLoop();
        super.onDetachedFromWindow();
    }

    /**
     * Moves the observer from the old adapter to the new one, so only the current adapter's
     * changes rebuild this view. Items already in the new adapter appear only after its next data
     * change.
     */
    public void setAdapter(LooperAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterObserver(dataObserver);
        }
        this.adapter = adapter;
        this.adapter.registerObserver(dataObserver);
    }

    /**
     * Base adapter in which a subclass supplies createView, while this class handles items,
     * selection and change notification.
     */
    public static abstract class LooperAdapter<T> {
        public final DataSetObservable observable = new DataSetObservable();

        public List<T> items;
        /**
         * The last item passed through notifyItemSelected, which is null if that position was out
         * of range.
         */
        public T selectedItem;
        public ItemSelectedListener<T> selectedListener;
        public ItemShowListener<T> showListener;

        public interface ItemSelectedListener<T> {
            void onItemSelected(View view, T item, int position);
        }

        public abstract View createView(ViewGroup parent, int position);

        public void setItemSelectedListener(ItemSelectedListener<T> listener) {
            selectedListener = listener;
        }

        public interface ItemShowListener<T> {
            void onItemShown(View view, T item, int position);
        }

        public int getCount() {
            return items == null ? 0 : items.size();
        }

        /**
         * Returns null for a null list or an out-of-range index; for example, position 3 in a
         * three-item list gives null.
         */
        public T getItem(int position) {

            T item = null;
            if (items != null && position < items.size() && position >= 0) {
                item = items.get(position);
            }
            return item;
        }

        public void notifyItemShown(View view, int position) {
            T item = getItem(position);
            if (showListener != null) {
                showListener.onItemShown(view, item, position);
            }
        }

        /**
         * The item is recorded before the listener runs, so selectedItem is already current inside
         * the callback.
         */
        public void notifyItemSelected(View view, int position) {
            T item = getItem(position);
            selectedItem = item;
            if (selectedListener != null) {
                selectedListener.onItemSelected(view, selectedItem, position);
            }
        }

        public void notifyDataChanged() {
            observable.notifyChanged();
        }

        public void registerObserver(DataSetObserver observer) {
            observable.registerObserver(observer);
        }

        public void unregisterObserver(DataSetObserver observer) {
            observable.unregisterObserver(observer);
        }

        /**
         * Copies the items into the adapter's own list, so later changes to the caller's list do
         * not alter what is shown, and a null argument just clears it. The method always notifies,
         * so an empty list still rebuilds the view with an empty flipper and stops the loop.
         */
        public void setItems(List<T> items) {
            if (this.items == null) {
                this.items = new ArrayList<>();
            }
            this.items.clear();
            if (items != null) {
                this.items.addAll(items);
            }
            notifyDataChanged();
        }
    }
}
