/*
 * Wraps a LinearLayout root assigned directly to the public field; getRoot returns it unchanged,
 * or null if it was never set.
 */
package com.brarelor.weather.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewHolderWeatherFiveItemBinding implements ViewBinding {
    @NonNull
    public LinearLayout root;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
