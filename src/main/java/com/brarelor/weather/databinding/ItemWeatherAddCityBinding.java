/*
 * Declares the data-binding class for the add-city item. It holds the item's five views and two
 * bindable variables, addCityData and addCityViewModel. Their setters are abstract, so instances
 * are always of a subclass that implements them and accepts null for either value. Both inflate
 * overloads end in ViewDataBinding.inflateInternal with LayoutIds.itemWeatherAddCity, and the
 * three-argument form supplies DataBindingUtil's default component.
 */
package com.brarelor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.weather.bean.AddCityData;
import com.brarelor.weather.model.AddCityViewModel;

import app.resid.LayoutIds;

public abstract class ItemWeatherAddCityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addIcon;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final ImageView cityIcon;

  @NonNull
  public final TextView cityNameText;

  @NonNull
  public final TextView cityStatusText;

  @Bindable
  public AddCityData addCityData;

  @Bindable
  public AddCityViewModel addCityViewModel;

  public ItemWeatherAddCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addIcon, AppCompatImageView backIcon, ImageView cityIcon,
      TextView cityNameText, TextView cityStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = addIcon;
    this.backIcon = backIcon;
    this.cityIcon = cityIcon;
    this.cityNameText = cityNameText;
    this.cityStatusText = cityStatusText;
  }

  public abstract void setAddCityData(@Nullable AddCityData addCityData);

  public abstract void setAddCityViewModel(@Nullable AddCityViewModel addCityViewModel);

  @NonNull
  public static ItemWeatherAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent(), so callers need not
    // pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemWeatherAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is created. attachToRoot is handed to the library rather
    // than applied here with addView.
    return  ViewDataBinding.<ItemWeatherAddCityBinding>inflateInternal(inflater, LayoutIds.itemWeatherAddCity, root, attachToRoot, component);
  }
}
