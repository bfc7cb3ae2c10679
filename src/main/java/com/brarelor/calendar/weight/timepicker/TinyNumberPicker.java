package com.brarelor.calendar.weight.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of items: the platform's NumberPicker over the items' indexes, showing each item's
 * label; the listener hears the items themselves.
 */
public class TinyNumberPicker<T> extends NumberPicker {

    public interface OnValueChangedListener<T> {
        void onValueChanged(TinyNumberPicker picker, T oldValue, T newValue);
    }

    private List<T> items = new ArrayList<>();

    public TinyNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** The labels are dropped until the new ones come, as the old ones may not cover the range. */
    @Override
    public void setMaxValue(int maxValue) {
        super.setDisplayedValues(null);
        super.setMaxValue(maxValue);
    }

    public void setDisplayedValues(List<T> values) {
        items = new ArrayList<>(values);
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        super.setDisplayedValues(labels);
    }

    /** Selects the item shown with this label; an unknown label leaves the selection. */
    public void setValue(String label) {
        for (int i = 0; i < items.size(); i++) {
            if (String.valueOf(items.get(i)).equals(label)) {
                setValue(i);
                return;
            }
        }
    }

    public T getCurrentValue() {
        int index = getValue();
        return index < items.size() ? items.get(index) : null;
    }

    public void setOnValueChangedListener(OnValueChangedListener<T> listener) {
        setOnValueChangedListener((NumberPicker.OnValueChangeListener) (picker, oldIndex, newIndex) ->
                listener.onValueChanged(this, oldIndex < items.size() ? items.get(oldIndex) : null,
                        newIndex < items.size() ? items.get(newIndex) : null));
    }
}
