package com.brarelor.weather;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarelor.weather.databinding.ItemWeatherAddCityBindingImpl;

import app.resid.LayoutIds;

/**
 * Binding mapper of the weather module: its one data-binding layout, the add-city row.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMWEATHERADDCITY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemWeatherAddCity, LAYOUT_ITEMWEATHERADDCITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId == LAYOUT_ITEMWEATHERADDCITY) {
      // the root's tag names the layout it was inflated from
      if ("layout/item_weather_add_city_0".equals(view.getTag())) {
        return new ItemWeatherAddCityBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_weather_add_city is invalid. Received: " + view.getTag());
    }
    return null;
  }
}
