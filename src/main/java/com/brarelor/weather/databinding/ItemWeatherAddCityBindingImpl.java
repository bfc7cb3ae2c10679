/*
 * Binds one city row in the add-city list by copying an AddCityData's flags, name, icon id and
 * formatted temperature into the row's views, and sends clicks on the row and on its add icon to
 * AddCityViewModel. Each setter records which input changed in dirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views they
 * cover. No view shows the view model; it is read only when a click arrives, so a click acts on
 * the most recently assigned data and view model.
 */
package com.brarelor.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brarelor.weather.bean.AddCityData;
import com.brarelor.weather.model.AddCityViewModel;

import binding.BindingAdapters;
import click.ClickHandler;
import app.resid.SmallIntConstants;
import app.resid.ThemeResIds;

public class ItemWeatherAddCityBindingImpl extends ItemWeatherAddCityBinding implements ClickHandler.OnClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View separatorView;
    @Nullable
    public final View.OnClickListener clickCallback1;
    @Nullable
    public final View.OnClickListener clickCallback2;
    // bit 0: view model, bit 1: city data, bit 2: click listeners
    public long dirtyFlags;

    public ItemWeatherAddCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Maps the seven views of the inflated layout into an array by index. The other
        // constructor relies on that order: index 0 is the root, 1 is the separator, and 2 to 6 go
        // to the base class.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, viewsWithIds));
    }

    public ItemWeatherAddCityBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, 0, (AppCompatImageView) objs[4], (AppCompatImageView) objs[2], (ImageView) objs[5], (TextView) objs[3], (TextView) objs[6]);
        // Clears the layout tags used to locate the views once the views have been mapped.
        this.dirtyFlags = -1;
        this.backIcon.setTag(null);
        this.addIcon.setTag(null);
        this.cityIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        this.separatorView = (View) objs[1];
        this.separatorView.setTag(null);
        this.cityNameText.setTag(null);
        this.cityStatusText.setTag(null);
        setRootTag(view);
        // Ids 1 and 2 match the two branches of onClick: 1 is the whole row and 2 is the add icon,
        // as wired in executeBindings.
        this.clickCallback1 = new ClickHandler(this, 1);
        this.clickCallback2 = new ClickHandler(this, 2);
        // Leaves dirtyFlags at 4, which executeBindings counts as both data work and listener
        // work, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, but executeBindings tests data with mask 6, so a full
            // invalidation rebinds the texts and icons as well as attaching the listeners.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // An unknown variable id returns false, so the caller learns this layout has no such
        // variable. A matching id casts obj, so an argument of the wrong type throws
        // ClassCastException.
        if (SmallIntConstants.two == variableId) {
            setAddCityViewModel((AddCityViewModel) obj);
        } else if (SmallIntConstants.one != variableId) {
            return false;
        } else {
            setAddCityData((AddCityData) obj);
        }
        return true;
    }

    @Override
    public void setAddCityViewModel(@Nullable AddCityViewModel addCityViewModel) {
        // Bit 0 is set, but executeBindings never tests it. Assigning only a view model gives
        // flags 1, and 1 & 6 = 0, so no view changes; the new model is used on the next click.
        this.addCityViewModel = addCityViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(SmallIntConstants.two);
        super.requestRebind();
    }

    @Override
    public void setAddCityData(@Nullable AddCityData addCityData) {
        // Example: flags 2 gives 2 & 6 = 2, so the next pass redraws the row, while 2 & 4 = 0
        // leaves the listeners as they are.
        this.addCityData = addCityData;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(SmallIntConstants.one);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor is given 0 observable fields, so there is no field change to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        // Takes a snapshot and clears it under the lock, so a setter that runs during this pass
        // sets its bit afresh and triggers another rebind instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddCityData addCityData = this.addCityData;
        String temperature = null;
        String wid = null;
        boolean location = false;
        long dataDirty = flags & 6;
        boolean curItem;
        boolean delete;
        String city;
        String statusText;
        if (dataDirty != 0) {
            if (addCityData != null) {
                curItem = addCityData.isCurItem();
                delete = addCityData.isDelete();
                temperature = addCityData.getTemperature();
                city = addCityData.getCity();
                wid = addCityData.getWid();
                location = addCityData.isLocation();
            } else {
                city = null;
                wid = null;
                location = false;
                curItem = false;
                delete = false;
            }
            // Formats the temperature into a string resource. This also runs when data is null,
            // with null passed as the argument.
            statusText = this.cityStatusText.getResources().getString(ThemeResIds.themeFirst, temperature);
        } else {
            statusText = null;
            city = null;
            curItem = false;
            delete = false;
        }
        if (dataDirty != 0) {
            BindingAdapters.setVisible(this.backIcon, location);
            BindingAdapters.setVisible(this.addIcon, delete);
            BindingAdapters.loadIcon(this.cityIcon, wid);
            BindingAdapters.setVisible(this.separatorView, curItem);
            TextViewBindingAdapter.setText(this.cityNameText, city);
            TextViewBindingAdapter.setText(this.cityStatusText, statusText);
        }
        // Listeners are attached only when bit 2 is set. The callbacks are final fields, so the
        // same two objects are reused on every pass.
        if ((flags & 4) != 0) {
            this.addIcon.setOnClickListener(this.clickCallback2);
            this.rootLayout.setOnClickListener(this.clickCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackView) {
        boolean shouldHandle = false;
        if (sourceId != 1) {
            if (sourceId == 2) {
                // The add icon needs only a view model. The data may be null and is passed to
                // addCity unchanged.
                AddCityViewModel viewModel = this.addCityViewModel;
                AddCityData data = this.addCityData;
                if (viewModel != null) {
                    shouldHandle = true;
                }
                if (shouldHandle) {
                    viewModel.addCity(data);
                }
            }
        } else {
            AddCityViewModel viewModel = this.addCityViewModel;
            AddCityData data = this.addCityData;
            boolean hasViewModel = viewModel != null;
            // A row click needs both objects, because locationCity() is called on the data.
            if (hasViewModel && data != null) {
                shouldHandle = true;
            }
            if (shouldHandle) {
                viewModel.selectCity(data.locationCity());
            }
        }
    }
}
