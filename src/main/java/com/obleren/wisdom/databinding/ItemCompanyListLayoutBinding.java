/*
 * Inflates or binds the item_company_list_layout layout, whose root is a CardView. It exposes ten
 * children: two LinearLayout containers, seven TextViews for name, address, counts and
 * qualification fields, and an ImageView. inflate hands the new tree to bind. bind looks up every
 * child in a fixed order and builds the binding only when all ten are found. An absent id ends the
 * lookup at once and is reported by its resource name in a NullPointerException.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ItemCompanyListLayoutBinding implements ViewBinding {
  /**
   * Unlike most item bindings, the root is a CardView, and getRoot returns that type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * infoLayout and typeLayout are only located. Any children added to them at runtime are the
   * caller's concern.
   */
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNum;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvQualificationsName;

  @NonNull
  public final TextView tvQualificationsType;

  @NonNull
  public final TextView tvTechniqueNum;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * vipImg must be present in the layout like every other child, since bind treats it as required.
   */
  @NonNull
  public final ImageView vipImg;

  private ItemCompanyListLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout infoLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyNum,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvQualificationsName,
      @NonNull TextView tvQualificationsType, @NonNull TextView tvTechniqueNum,
      @NonNull LinearLayout typeLayout, @NonNull ImageView vipImg) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.tvAddress = tvAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNum = tvCompanyNum;
    this.tvPeopleNum = tvPeopleNum;
    this.tvQualificationsName = tvQualificationsName;
    this.tvQualificationsType = tvQualificationsType;
    this.tvTechniqueNum = tvTechniqueNum;
    this.typeLayout = typeLayout;
    this.vipImg = vipImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the CardView gets no container-derived layout parameters until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the CardView as the value returned by the inflater, so bind receives the root of
    // this layout and not the parent.
    View root = inflater.inflate(R.layout.item_company_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ten lookups run from infoLayout to vipImg. If tvCompanyNum and vipImg are both absent,
    // only tvCompanyNum is reported, because the first failing lookup breaks out.
    missingId: {
      id = R.id.infoLayout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyNum;
      TextView tvCompanyNum = rootView.findViewById(id);
      if (tvCompanyNum == null) {
        break missingId;
      }

      id = R.id.tvPeopleNum;
      TextView tvPeopleNum = rootView.findViewById(id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tvQualificationsName;
      TextView tvQualificationsName = rootView.findViewById(id);
      if (tvQualificationsName == null) {
        break missingId;
      }

      id = R.id.tvQualificationsType;
      TextView tvQualificationsType = rootView.findViewById(id);
      if (tvQualificationsType == null) {
        break missingId;
      }

      id = R.id.tvTechniqueNum;
      TextView tvTechniqueNum = rootView.findViewById(id);
      if (tvTechniqueNum == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      LinearLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.vipImg;
      ImageView vipImg = rootView.findViewById(id);
      if (vipImg == null) {
        break missingId;
      }

      // The CardView cast is the last check; a bound root of another class throws
      // ClassCastException after all children were found.
      return new ItemCompanyListLayoutBinding((CardView) rootView, infoLayout, tvAddress,
          tvCompanyName, tvCompanyNum, tvPeopleNum, tvQualificationsName, tvQualificationsType,
          tvTechniqueNum, typeLayout, vipImg);
    }
    // getResourceName expands the stored id to the package:type/entry form. For example, an absent
    // tvPeopleNum gives a message ending in ":id/tvPeopleNum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
