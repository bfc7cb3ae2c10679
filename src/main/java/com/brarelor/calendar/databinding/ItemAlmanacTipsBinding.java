/*
 * Returns its CardView rootView from getRoot; nothing here inflates or binds, so the field stays
 * null until a caller stores a view.
 */
package com.brarelor.calendar.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemAlmanacTipsBinding implements ViewBinding {
    @NonNull
    public CardView rootView;

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }
}
