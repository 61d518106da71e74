/*
 * Binds region_bottom_layout, a LinearLayout root holding three RelativeLayout rows, a
 * LinearLayout, three plain line views, four text views and a RecyclerView. Callers inflate
 * through either inflate overload or bind an existing tree; every path reaches bind, which
 * requires all twelve child views. The fields are grouped only by their names, and nothing in the
 * code ties a line view to a row.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class RegionBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout areaLayout;

  @NonNull
  public final LinearLayout chooseLocationLayout;

  @NonNull
  public final RelativeLayout cityLayout;

  /**
   * lineArea, lineCity and lineProvince are plain View references, found by ID and not cast to
   * anything narrower.
   */
  @NonNull
  public final View lineArea;

  @NonNull
  public final View lineCity;

  @NonNull
  public final View lineProvince;

  @NonNull
  public final RelativeLayout provinceLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; each argument is one of the views that bind has already checked for null.
   */
  private RegionBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout areaLayout, @NonNull LinearLayout chooseLocationLayout,
      @NonNull RelativeLayout cityLayout, @NonNull View lineArea, @NonNull View lineCity,
      @NonNull View lineProvince, @NonNull RelativeLayout provinceLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvArea, @NonNull TextView tvCity,
      @NonNull TextView tvProvince, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.areaLayout = areaLayout;
    this.chooseLocationLayout = chooseLocationLayout;
    this.cityLayout = cityLayout;
    this.lineArea = lineArea;
    this.lineCity = lineCity;
    this.lineProvince = lineProvince;
    this.provinceLayout = provinceLayout;
    this.recyclerView = recyclerView;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, so bind always works on the inflated root.
    View root = inflater.inflate(R.layout.region_bottom_layout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionBottomLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which view is reported when several are absent: if both
    // area_layout and tv_title are missing, only area_layout is named.
    missingId: {
      id = R.id.area_layout;
      RelativeLayout areaLayout = rootView.findViewById(id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.choose_location_layout;
      LinearLayout chooseLocationLayout = rootView.findViewById(id);
      if (chooseLocationLayout == null) {
        break missingId;
      }

      id = R.id.city_layout;
      RelativeLayout cityLayout = rootView.findViewById(id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.line_area;
      View lineArea = rootView.findViewById(id);
      if (lineArea == null) {
        break missingId;
      }

      id = R.id.line_city;
      View lineCity = rootView.findViewById(id);
      if (lineCity == null) {
        break missingId;
      }

      id = R.id.line_province;
      View lineProvince = rootView.findViewById(id);
      if (lineProvince == null) {
        break missingId;
      }

      id = R.id.province_layout;
      RelativeLayout provinceLayout = rootView.findViewById(id);
      if (provinceLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      // The tv_title ID is also used by permission_layout. findViewById searches only below this
      // rootView, so the shared ID resolves within this layout.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new RegionBottomLayoutBinding((LinearLayout) rootView, areaLayout,
          chooseLocationLayout, cityLayout, lineArea, lineCity, lineProvince, provinceLayout,
          recyclerView, tvArea, tvCity, tvProvince, tvTitle);
    }
    // Converts the last assigned id, which is the missing one, into its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
