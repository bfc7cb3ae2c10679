/*
 * Exposes a ConstraintLayout root that is set directly on the public field; getRoot returns
 * whatever was assigned, or null until then.
 */
package com.brarelor.weather.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemWeatherLifeBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout root;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
