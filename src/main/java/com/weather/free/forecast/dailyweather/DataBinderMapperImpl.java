/*
 * Maps a layout resource id to the binding class that wraps an inflated view of that layout. Only
 * the single-view form maps layouts. The array form, the tag lookup and the id-to-name conversion
 * return null or 0 for every input.
 */
package com.weather.free.forecast.dailyweather;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvavel.weather.ActivitySearchBindingImpl;
import com.torvavel.weather.TitleManagerBindingImpl;

/** The data-binding mapper of the app module: the search screen and the place manager's title bar. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.activity_search) {
      return new ActivitySearchBindingImpl(component, view);
    }
    if (layoutId == R.layout.layout_title_manager) {
      return new TitleManagerBindingImpl(component, view);
    }
    if (layoutId == R.layout.layout_title_normal) {
      return new com.torvavel.weather.NormalTitleBindingImpl(component, view);
    }
    if (layoutId == R.layout.layout_title_sign) {
      // The sign title's binding is given its child views directly: the back icon, date and title
      // found by id, and the root itself cast to RelativeLayout. That layout's root must be a
      // RelativeLayout, or the cast throws.
      return new com.torvavel.weather.HeaderBinding(component, view, view.findViewById(R.id.back_icon), view.findViewById(R.id.date), (android.widget.RelativeLayout) view, view.findViewById(R.id.title_name));
    }
    if (layoutId == R.layout.layout_title_horoscope) {
      return new com.torvavel.weather.HoroscopeTitleBindingImpl(component, view);
    }
    // Null for any layout id not listed above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
