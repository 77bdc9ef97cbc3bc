/*
 * RecyclerView adapter that lists city search results for a SearchActivity. onCreateViewHolder
 * inflates the item layout and binds its two required child views, throwing if either is absent.
 * onBindViewHolder builds a "name,region" line from each CityLocation and attaches a click handler
 * carrying the holder and the city. The cities list is assigned from outside and may be null,
 * which shows as an empty list.
 */
package com.torvavel.weather;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.common.widget.MarqueeTextView;
import com.torvavel.forecast.ui.activity.SearchActivity;
import com.weather.free.forecast.dailyweather.R;

import java.util.List;

public final class CitySearchAdapter extends RecyclerView.Adapter {
  public SearchActivity activity;
  public List<CityLocation> cities;

  @Override
  public final int getItemCount() {
    // A null list counts as zero rows, so the adapter can be attached before any results are
    // assigned.
    return cities == null ? 0 : cities.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    CitySearchAdapter.CityViewHolder holder = (CitySearchAdapter.CityViewHolder) viewHolder;
    CityLocation cityBase = cities.get(position);
    String name;
    // Prefer the localized city name, falling back to the English one when the localized name is
    // null or empty.
    if (TextUtils.isEmpty(cityBase.getLocalizedName())) {
      name = cityBase.getEnglishName();
    } else {
      name = cityBase.getLocalizedName();
    }

    String area;
    String country;
    String areaId;

    // Any exception while reading the area, such as a missing administrative area, turns into the
    // text "NaN"; the country and the area id below follow the same pattern.
    try {
      area = cityBase.getAdministrativeArea().getEnglishName();
      if (TextUtils.isEmpty(area)) {
        area = cityBase.getAdministrativeArea().getLocalizedName();
      }
    } catch (Exception e) {
      area = "NaN";
    }

    try {
      country = cityBase.getCountry().getEnglishName();
      if (TextUtils.isEmpty(country)) {
        country = cityBase.getCountry().getLocalizedName();
      }
    } catch (Exception e) {
      country = "NaN";
    }

    try {
      areaId = cityBase.getAdministrativeArea().getId();
    } catch (Exception e) {
      areaId = "NaN";
    }
    // For area id "TW" only the area is shown; otherwise area and country are joined with a slash,
    // e.g. "Toronto,Ontario/Canada", or "Toronto,Canada" when the area is empty.
    if ("TW".equals(areaId)) {
      if (!"NaN".equals(area)) {
        area = HashUtil.formatPart(1, 0, area);
      }
      ((MarqueeTextView) holder.binding.searchCity).setText(name + "," + area);
    } else {
      StringBuilder builder = new StringBuilder(area);
      if (!TextUtils.isEmpty(area) && !TextUtils.isEmpty(country)) {
        builder.append("/");
      }
      builder.append(country);
      ((MarqueeTextView) holder.binding.searchCity).setText(name + "," + builder);
    }

    holder.itemView.setOnClickListener(new ClickHandler8(1, holder, cityBase));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = ViewInflater.inflate(parent, R.layout.item_search, parent, false);
    // Id reported when a required child view is missing
    int missingId = R.id.icon;
    // missingId is advanced before each lookup, so the exception names the first child view that
    // was not found.
    if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.icon) != null) {
      missingId = R.id.search_city;
      MarqueeTextView searchCity = (MarqueeTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.search_city);
      if (searchCity != null) {
        ConstraintLayout root = (ConstraintLayout) view;
        ItemSearchBinding binding = new ItemSearchBinding(root, searchCity);
        return new CityViewHolder(binding);
      }
    }
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }

  public final class CityViewHolder extends RecyclerView.ViewHolder {

    public final ItemSearchBinding binding;
    public final CitySearchAdapter adapter = CitySearchAdapter.this;

    public CityViewHolder(ItemSearchBinding binding) {
      super((ConstraintLayout) binding.root);
      this.binding = binding;
    }
  }
}
