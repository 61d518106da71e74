/*
 * Builds a typed handle over the activity_data_site layout, so callers reach its views as final
 * fields instead of repeating id lookups. Both inflate methods end in bind, and bind can also be
 * called directly on a root that is already inflated. bind looks up the forty-five required ids
 * under the root in a fixed order and builds the object only when every lookup finds a view.
 * Otherwise it throws a NullPointerException that names the first absent id. The root must be a
 * CoordinatorLayout, because bind casts it to that type before building the object.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.obleren.wisdom.R;

/**
 * Instances hold fixed values: every field is final and assigned once. The constructor is private,
 * so bind is the only way to get an instance.
 */
public final class ActivityDataSiteBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a CoordinatorLayout rather than
   * the plain View that ViewBinding declares, so callers can use CoordinatorLayout methods without
   * a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Field names follow the layout ids, with underscores turned into camel case. For example,
   * bottomSheet comes from bottom_sheet and zoomLayout from zoom_layout, while names such as
   * btnAir or mapView match their id exactly.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final ImageView btnAir;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final ImageView btnChangeMap;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final LinearLayout btnEnlarge;

  @NonNull
  public final ImageView btnGroundwater;

  @NonNull
  public final RelativeLayout btnLatitudeClear;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final RelativeLayout btnLongitudeClear;

  @NonNull
  public final LinearLayout btnNarrow;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final RelativeLayout btnSearchClear;

  @NonNull
  public final LinearLayout btnSearchNumber;

  @NonNull
  public final LinearLayout btnSearchPlace;

  @NonNull
  public final RelativeLayout btnSearchPlaceBack;

  @NonNull
  public final Button btnSearchPosition;

  @NonNull
  public final RelativeLayout btnSearchPositionBack;

  @NonNull
  public final RelativeLayout btnSearchResultBack;

  @NonNull
  public final ImageView btnSoil;

  @NonNull
  public final TextView dialogDataDate;

  @NonNull
  public final ConstraintLayout dialogDataFactorLayout;

  @NonNull
  public final TextView dialogDataPlace;

  @NonNull
  public final TextView dialogDataPosition;

  @NonNull
  public final TextView dialogDataTitle;

  @NonNull
  public final RecyclerView dialogFactorList;

  @NonNull
  public final RelativeLayout dialogFactorMore;

  @NonNull
  public final EditText etLatitude;

  @NonNull
  public final EditText etLongitude;

  @NonNull
  public final EditText etSearchPlace;

  @NonNull
  public final CardView headSearchLayout;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id and callers get only
   * View methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  /**
   * The map widget from the Baidu map SDK, found like any other view. bind does nothing else to
   * it, so any setup the map needs is left to the caller.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CardView searchPlaceLayout;

  @NonNull
  public final CardView searchPositionLayout;

  @NonNull
  public final CardView searchResultLayout;

  @NonNull
  public final RelativeLayout searchTextLayout;

  @NonNull
  public final TextView tvResultAddress;

  @NonNull
  public final TextView tvResultPosition;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final CardView zoomLayout;

  /**
   * Takes the root plus the forty-five child views, passed positionally in the same order as the
   * fields. Adding or removing a view means keeping the field, this parameter list, the
   * assignments and the call at the end of bind in step.
   */
  private ActivityDataSiteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull ImageView btnAir,
      @NonNull RelativeLayout btnBack, @NonNull ImageView btnChangeMap,
      @NonNull RelativeLayout btnClose, @NonNull Button btnDownload,
      @NonNull LinearLayout btnEnlarge, @NonNull ImageView btnGroundwater,
      @NonNull RelativeLayout btnLatitudeClear, @NonNull ImageView btnLocation,
      @NonNull RelativeLayout btnLongitudeClear, @NonNull LinearLayout btnNarrow,
      @NonNull TextView btnSearch, @NonNull RelativeLayout btnSearchClear,
      @NonNull LinearLayout btnSearchNumber, @NonNull LinearLayout btnSearchPlace,
      @NonNull RelativeLayout btnSearchPlaceBack, @NonNull Button btnSearchPosition,
      @NonNull RelativeLayout btnSearchPositionBack, @NonNull RelativeLayout btnSearchResultBack,
      @NonNull ImageView btnSoil, @NonNull TextView dialogDataDate,
      @NonNull ConstraintLayout dialogDataFactorLayout, @NonNull TextView dialogDataPlace,
      @NonNull TextView dialogDataPosition, @NonNull TextView dialogDataTitle,
      @NonNull RecyclerView dialogFactorList, @NonNull RelativeLayout dialogFactorMore,
      @NonNull EditText etLatitude, @NonNull EditText etLongitude, @NonNull EditText etSearchPlace,
      @NonNull CardView headSearchLayout, @NonNull View line, @NonNull View line1,
      @NonNull MapView mapView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayout, @NonNull CardView searchPlaceLayout,
      @NonNull CardView searchPositionLayout, @NonNull CardView searchResultLayout,
      @NonNull RelativeLayout searchTextLayout, @NonNull TextView tvResultAddress,
      @NonNull TextView tvResultPosition, @NonNull TextView tvTips, @NonNull CardView zoomLayout) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnAir = btnAir;
    this.btnBack = btnBack;
    this.btnChangeMap = btnChangeMap;
    this.btnClose = btnClose;
    this.btnDownload = btnDownload;
    this.btnEnlarge = btnEnlarge;
    this.btnGroundwater = btnGroundwater;
    this.btnLatitudeClear = btnLatitudeClear;
    this.btnLocation = btnLocation;
    this.btnLongitudeClear = btnLongitudeClear;
    this.btnNarrow = btnNarrow;
    this.btnSearch = btnSearch;
    this.btnSearchClear = btnSearchClear;
    this.btnSearchNumber = btnSearchNumber;
    this.btnSearchPlace = btnSearchPlace;
    this.btnSearchPlaceBack = btnSearchPlaceBack;
    this.btnSearchPosition = btnSearchPosition;
    this.btnSearchPositionBack = btnSearchPositionBack;
    this.btnSearchResultBack = btnSearchResultBack;
    this.btnSoil = btnSoil;
    this.dialogDataDate = dialogDataDate;
    this.dialogDataFactorLayout = dialogDataFactorLayout;
    this.dialogDataPlace = dialogDataPlace;
    this.dialogDataPosition = dialogDataPosition;
    this.dialogDataTitle = dialogDataTitle;
    this.dialogFactorList = dialogFactorList;
    this.dialogFactorMore = dialogFactorMore;
    this.etLatitude = etLatitude;
    this.etLongitude = etLongitude;
    this.etSearchPlace = etSearchPlace;
    this.headSearchLayout = headSearchLayout;
    this.line = line;
    this.line1 = line1;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.searchPlaceLayout = searchPlaceLayout;
    this.searchPositionLayout = searchPositionLayout;
    this.searchResultLayout = searchResultLayout;
    this.searchTextLayout = searchTextLayout;
    this.tvResultAddress = tvResultAddress;
    this.tvResultPosition = tvResultPosition;
    this.tvTips = tvTips;
    this.zoomLayout = zoomLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, even when attaching. If it were true,
    // LayoutInflater would return the parent instead of the new root, and bind needs the root
    // itself. A non-null parent still supplies the root's LayoutParams here.
    View root = inflater.inflate(R.layout.activity_data_site, parent, false);
    if (attachToParent) {
      // The view is added before binding, so if bind then throws, the inflated view stays attached
      // to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataSiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block, not a loop: each failed lookup breaks past the return to the throw, so
    // lookups stop at the first absent id. For example, if both btnAir and btnBack are missing,
    // the break happens at btnAir and the message names only btnAir.
    missingId: {
      id = R.id.bottom_sheet;
      // findViewById searches rootView and its descendants, and its generic result is cast to
      // RelativeLayout at this assignment. A view of another class registered under this id
      // therefore throws ClassCastException here rather than yielding null; the same holds for
      // every lookup below.
      RelativeLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnAir;
      ImageView btnAir = rootView.findViewById(id);
      if (btnAir == null) {
        break missingId;
      }

      id = R.id.btnBack;
      RelativeLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChangeMap;
      ImageView btnChangeMap = rootView.findViewById(id);
      if (btnChangeMap == null) {
        break missingId;
      }

      id = R.id.btnClose;
      RelativeLayout btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      Button btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnEnlarge;
      LinearLayout btnEnlarge = rootView.findViewById(id);
      if (btnEnlarge == null) {
        break missingId;
      }

      id = R.id.btnGroundwater;
      ImageView btnGroundwater = rootView.findViewById(id);
      if (btnGroundwater == null) {
        break missingId;
      }

      id = R.id.btnLatitudeClear;
      RelativeLayout btnLatitudeClear = rootView.findViewById(id);
      if (btnLatitudeClear == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      ImageView btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnLongitudeClear;
      RelativeLayout btnLongitudeClear = rootView.findViewById(id);
      if (btnLongitudeClear == null) {
        break missingId;
      }

      id = R.id.btnNarrow;
      LinearLayout btnNarrow = rootView.findViewById(id);
      if (btnNarrow == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSearchClear;
      RelativeLayout btnSearchClear = rootView.findViewById(id);
      if (btnSearchClear == null) {
        break missingId;
      }

      id = R.id.btnSearchNumber;
      LinearLayout btnSearchNumber = rootView.findViewById(id);
      if (btnSearchNumber == null) {
        break missingId;
      }

      id = R.id.btnSearchPlace;
      LinearLayout btnSearchPlace = rootView.findViewById(id);
      if (btnSearchPlace == null) {
        break missingId;
      }

      id = R.id.btnSearchPlaceBack;
      RelativeLayout btnSearchPlaceBack = rootView.findViewById(id);
      if (btnSearchPlaceBack == null) {
        break missingId;
      }

      id = R.id.btnSearchPosition;
      Button btnSearchPosition = rootView.findViewById(id);
      if (btnSearchPosition == null) {
        break missingId;
      }

      id = R.id.btnSearchPositionBack;
      RelativeLayout btnSearchPositionBack = rootView.findViewById(id);
      if (btnSearchPositionBack == null) {
        break missingId;
      }

      id = R.id.btnSearchResultBack;
      RelativeLayout btnSearchResultBack = rootView.findViewById(id);
      if (btnSearchResultBack == null) {
        break missingId;
      }

      id = R.id.btnSoil;
      ImageView btnSoil = rootView.findViewById(id);
      if (btnSoil == null) {
        break missingId;
      }

      id = R.id.dialogDataDate;
      TextView dialogDataDate = rootView.findViewById(id);
      if (dialogDataDate == null) {
        break missingId;
      }

      id = R.id.dialogDataFactorLayout;
      ConstraintLayout dialogDataFactorLayout = rootView.findViewById(id);
      if (dialogDataFactorLayout == null) {
        break missingId;
      }

      id = R.id.dialogDataPlace;
      TextView dialogDataPlace = rootView.findViewById(id);
      if (dialogDataPlace == null) {
        break missingId;
      }

      id = R.id.dialogDataPosition;
      TextView dialogDataPosition = rootView.findViewById(id);
      if (dialogDataPosition == null) {
        break missingId;
      }

      id = R.id.dialogDataTitle;
      TextView dialogDataTitle = rootView.findViewById(id);
      if (dialogDataTitle == null) {
        break missingId;
      }

      id = R.id.dialogFactorList;
      RecyclerView dialogFactorList = rootView.findViewById(id);
      if (dialogFactorList == null) {
        break missingId;
      }

      id = R.id.dialogFactorMore;
      RelativeLayout dialogFactorMore = rootView.findViewById(id);
      if (dialogFactorMore == null) {
        break missingId;
      }

      id = R.id.etLatitude;
      EditText etLatitude = rootView.findViewById(id);
      if (etLatitude == null) {
        break missingId;
      }

      id = R.id.etLongitude;
      EditText etLongitude = rootView.findViewById(id);
      if (etLongitude == null) {
        break missingId;
      }

      id = R.id.etSearchPlace;
      EditText etSearchPlace = rootView.findViewById(id);
      if (etSearchPlace == null) {
        break missingId;
      }

      // The id uses underscores while the field is camel case, which is why the message can show
      // head_search_layout for a field named headSearchLayout.
      id = R.id.head_search_layout;
      CardView headSearchLayout = rootView.findViewById(id);
      if (headSearchLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.search_place_layout;
      CardView searchPlaceLayout = rootView.findViewById(id);
      if (searchPlaceLayout == null) {
        break missingId;
      }

      id = R.id.search_position_layout;
      CardView searchPositionLayout = rootView.findViewById(id);
      if (searchPositionLayout == null) {
        break missingId;
      }

      id = R.id.search_result_layout;
      CardView searchResultLayout = rootView.findViewById(id);
      if (searchResultLayout == null) {
        break missingId;
      }

      id = R.id.search_text_layout;
      RelativeLayout searchTextLayout = rootView.findViewById(id);
      if (searchTextLayout == null) {
        break missingId;
      }

      id = R.id.tvResultAddress;
      TextView tvResultAddress = rootView.findViewById(id);
      if (tvResultAddress == null) {
        break missingId;
      }

      id = R.id.tvResultPosition;
      TextView tvResultPosition = rootView.findViewById(id);
      if (tvResultPosition == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.zoom_layout;
      CardView zoomLayout = rootView.findViewById(id);
      if (zoomLayout == null) {
        break missingId;
      }

      // Reached only when all forty-five lookups found a view, so every field of the result is
      // non-null.
      return new ActivityDataSiteBinding((CoordinatorLayout) rootView, bottomSheet, btnAir, btnBack,
          btnChangeMap, btnClose, btnDownload, btnEnlarge, btnGroundwater, btnLatitudeClear,
          btnLocation, btnLongitudeClear, btnNarrow, btnSearch, btnSearchClear, btnSearchNumber,
          btnSearchPlace, btnSearchPlaceBack, btnSearchPosition, btnSearchPositionBack,
          btnSearchResultBack, btnSoil, dialogDataDate, dialogDataFactorLayout, dialogDataPlace,
          dialogDataPosition, dialogDataTitle, dialogFactorList, dialogFactorMore, etLatitude,
          etLongitude, etSearchPlace, headSearchLayout, line, line1, mapView, recyclerView,
          relativeLayout, searchPlaceLayout, searchPositionLayout, searchResultLayout,
          searchTextLayout, tvResultAddress, tvResultPosition, tvTips, zoomLayout);
    }
    // Reached only through a break, with id holding the first absent view's id. getResourceName
    // turns it into a readable form such as com.obleren.wisdom:id/btnAir for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
