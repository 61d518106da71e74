/*
 * Gives typed, non-null references to the views of the setting_item_base layout, so callers use
 * fields instead of repeated id lookups. inflate builds the hierarchy and passes its root to bind,
 * and bind can also wrap a view that already exists. bind resolves every listed id under the root
 * and reaches the private constructor only when all of them were found. A missing id ends in a
 * NullPointerException naming that id, and a root that is not a RelativeLayout fails at the cast.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.common.ui.imageview.HeadImageView;
import com.obleren.wisdom.uikit.common.ui.widget.SwitchButton;

public final class SettingItemBaseBinding implements ViewBinding {
  /**
   * The view given to bind, kept as the RelativeLayout it was cast to; getRoot hands it back.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView detailLabel;

  @NonNull
  public final TextView headDetailLabel;

  @NonNull
  public final HeadImageView headImage;

  @NonNull
  public final TextView headTitleLabel;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView settingItemIndicator;

  @NonNull
  public final SwitchButton settingItemToggle;

  @NonNull
  public final ImageView settingsItemIcon;

  @NonNull
  public final TextView tipLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private SettingItemBaseBinding(@NonNull RelativeLayout rootView, @NonNull TextView detailLabel,
      @NonNull TextView headDetailLabel, @NonNull HeadImageView headImage,
      @NonNull TextView headTitleLabel, @NonNull View line,
      @NonNull ImageView settingItemIndicator, @NonNull SwitchButton settingItemToggle,
      @NonNull ImageView settingsItemIcon, @NonNull TextView tipLabel,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.detailLabel = detailLabel;
    this.headDetailLabel = headDetailLabel;
    this.headImage = headImage;
    this.headTitleLabel = headTitleLabel;
    this.line = line;
    this.settingItemIndicator = settingItemIndicator;
    this.settingItemToggle = settingItemToggle;
    this.settingsItemIcon = settingsItemIcon;
    this.tipLabel = tipLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params; use the
    // three-argument form when the view is going into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and inflate returns
    // the layout's own root, which bind needs; passing true would return parent instead.
    View root = inflater.inflate(R.layout.setting_item_base, parent, false);
    // The view is attached by hand after inflation, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemBaseBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the id that was not found.
      id = R.id.detail_label;
      TextView detailLabel = rootView.findViewById(R.id.detail_label);
      if (detailLabel == null) {
        break missingId;
      }

      id = R.id.head_detail_label;
      TextView headDetailLabel = rootView.findViewById(R.id.head_detail_label);
      if (headDetailLabel == null) {
        break missingId;
      }

      id = R.id.head_image;
      HeadImageView headImage = rootView.findViewById(R.id.head_image);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.head_title_label;
      TextView headTitleLabel = rootView.findViewById(R.id.head_title_label);
      if (headTitleLabel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.setting_item_indicator;
      ImageView settingItemIndicator = rootView.findViewById(R.id.setting_item_indicator);
      if (settingItemIndicator == null) {
        break missingId;
      }

      id = R.id.setting_item_toggle;
      SwitchButton settingItemToggle = rootView.findViewById(R.id.setting_item_toggle);
      if (settingItemToggle == null) {
        break missingId;
      }

      id = R.id.settings_item_icon;
      ImageView settingsItemIcon = rootView.findViewById(R.id.settings_item_icon);
      if (settingsItemIcon == null) {
        break missingId;
      }

      id = R.id.tip_label;
      TextView tipLabel = rootView.findViewById(R.id.tip_label);
      if (tipLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = rootView.findViewById(R.id.title_label);
      if (titleLabel == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new SettingItemBaseBinding((RelativeLayout) rootView, detailLabel, headDetailLabel,
          headImage, headTitleLabel, line, settingItemIndicator, settingItemToggle, settingsItemIcon,
          tipLabel, titleLabel);
    }
    // Runs only after a break, so only the first missing id in lookup order is reported.
    // getResourceName gives the package:type/entry form, e.g. a message ending in id/line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
