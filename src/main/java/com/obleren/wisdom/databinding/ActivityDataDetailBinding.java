/*
 * Binds the fourteen required views of the activity_data_detail layout to typed fields. These are
 * a title, a price, a buy view inside a bottom layout, a RecyclerView list and a toolbar. There
 * are also four text views (date, place, point, position), each paired with its own LinearLayout
 * container. Both inflate overloads end in bind, which searches the root for every id in a fixed
 * order. bind builds the object only when all fourteen exist and otherwise throws naming the first
 * id not found. getRoot returns the RelativeLayout root.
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
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityDataDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a TextView even though named as a button, so the btnBuyData id must resolve to a
   * TextView or a subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnBuyData;

  @NonNull
  public final RelativeLayout dataDetailBottomLayout;

  @NonNull
  public final TextView dataDetailDate;

  /**
   * Each of the four text views (date, place, point, position) has a LinearLayout container field
   * of its own. A caller can therefore act on a whole row through the container or on just its
   * text.
   */
  @NonNull
  public final LinearLayout dataDetailDateLayout;

  @NonNull
  public final RecyclerView dataDetailFactorList;

  @NonNull
  public final TextView dataDetailPlace;

  @NonNull
  public final LinearLayout dataDetailPlaceLayout;

  @NonNull
  public final TextView dataDetailPoint;

  @NonNull
  public final LinearLayout dataDetailPointLayout;

  @NonNull
  public final TextView dataDetailPosition;

  @NonNull
  public final LinearLayout dataDetailPositionLayout;

  @NonNull
  public final TextView dataDetailPrice;

  @NonNull
  public final TextView dataDetailTitle;

  @NonNull
  public final MyToolBar toolbar;

  /**
   * Six TextViews and four LinearLayouts are passed by position, so swapping two of the same type
   * compiles and silently binds, say, the place text to the point field; the order must match the
   * call in bind.
   */
  private ActivityDataDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBuyData,
      @NonNull RelativeLayout dataDetailBottomLayout, @NonNull TextView dataDetailDate,
      @NonNull LinearLayout dataDetailDateLayout, @NonNull RecyclerView dataDetailFactorList,
      @NonNull TextView dataDetailPlace, @NonNull LinearLayout dataDetailPlaceLayout,
      @NonNull TextView dataDetailPoint, @NonNull LinearLayout dataDetailPointLayout,
      @NonNull TextView dataDetailPosition, @NonNull LinearLayout dataDetailPositionLayout,
      @NonNull TextView dataDetailPrice, @NonNull TextView dataDetailTitle,
      @NonNull MyToolBar toolbar) {
    this.rootView = rootView;
    this.btnBuyData = btnBuyData;
    this.dataDetailBottomLayout = dataDetailBottomLayout;
    this.dataDetailDate = dataDetailDate;
    this.dataDetailDateLayout = dataDetailDateLayout;
    this.dataDetailFactorList = dataDetailFactorList;
    this.dataDetailPlace = dataDetailPlace;
    this.dataDetailPlaceLayout = dataDetailPlaceLayout;
    this.dataDetailPoint = dataDetailPoint;
    this.dataDetailPointLayout = dataDetailPointLayout;
    this.dataDetailPosition = dataDetailPosition;
    this.dataDetailPositionLayout = dataDetailPositionLayout;
    this.dataDetailPrice = dataDetailPrice;
    this.dataDetailTitle = dataDetailTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; a non-null parent only supplies layout params,
    // and attachment is done below.
    View root = inflater.inflate(R.layout.activity_data_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run top to bottom and the first null ends the search. With both data_detail_place
      // and toolbar missing, only data_detail_place is reported.
      id = R.id.btnBuyData;
      TextView btnBuyData = rootView.findViewById(id);
      if (btnBuyData == null) {
        break missingId;
      }

      id = R.id.data_detail_bottom_layout;
      RelativeLayout dataDetailBottomLayout = rootView.findViewById(id);
      if (dataDetailBottomLayout == null) {
        break missingId;
      }

      id = R.id.data_detail_date;
      TextView dataDetailDate = rootView.findViewById(id);
      if (dataDetailDate == null) {
        break missingId;
      }

      id = R.id.data_detail_date_layout;
      LinearLayout dataDetailDateLayout = rootView.findViewById(id);
      if (dataDetailDateLayout == null) {
        break missingId;
      }

      // Expects a RecyclerView under this id; a view of another class makes this assignment throw
      // ClassCastException rather than break out.
      id = R.id.data_detail_factor_list;
      RecyclerView dataDetailFactorList = rootView.findViewById(id);
      if (dataDetailFactorList == null) {
        break missingId;
      }

      id = R.id.data_detail_place;
      TextView dataDetailPlace = rootView.findViewById(id);
      if (dataDetailPlace == null) {
        break missingId;
      }

      id = R.id.data_detail_place_layout;
      LinearLayout dataDetailPlaceLayout = rootView.findViewById(id);
      if (dataDetailPlaceLayout == null) {
        break missingId;
      }

      id = R.id.data_detail_point;
      TextView dataDetailPoint = rootView.findViewById(id);
      if (dataDetailPoint == null) {
        break missingId;
      }

      id = R.id.data_detail_point_layout;
      LinearLayout dataDetailPointLayout = rootView.findViewById(id);
      if (dataDetailPointLayout == null) {
        break missingId;
      }

      id = R.id.data_detail_position;
      TextView dataDetailPosition = rootView.findViewById(id);
      if (dataDetailPosition == null) {
        break missingId;
      }

      id = R.id.data_detail_position_layout;
      LinearLayout dataDetailPositionLayout = rootView.findViewById(id);
      if (dataDetailPositionLayout == null) {
        break missingId;
      }

      id = R.id.data_detail_price;
      TextView dataDetailPrice = rootView.findViewById(id);
      if (dataDetailPrice == null) {
        break missingId;
      }

      id = R.id.data_detail_title;
      TextView dataDetailTitle = rootView.findViewById(id);
      if (dataDetailTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout. Reaching
      // this line means all fourteen lookups returned non-null views.
      return new ActivityDataDetailBinding((RelativeLayout) rootView, btnBuyData,
          dataDetailBottomLayout, dataDetailDate, dataDetailDateLayout, dataDetailFactorList,
          dataDetailPlace, dataDetailPlaceLayout, dataDetailPoint, dataDetailPointLayout,
          dataDetailPosition, dataDetailPositionLayout, dataDetailPrice, dataDetailTitle, toolbar);
    }
    // Reached only through a break, so id holds the failed lookup. If data_detail_price is absent,
    // for example, data_detail_title and toolbar are never searched and the message names
    // data_detail_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
