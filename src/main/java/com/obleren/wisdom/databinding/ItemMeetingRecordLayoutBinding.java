/*
 * Wraps the inflated layout R.layout.item_meeting_record_layout in a typed holder exposing its
 * RelativeLayout root and nine child views: a CardView, four TextViews and four ImageViews.
 * inflate creates the tree and passes it to bind. bind looks up all nine children in a fixed order
 * and calls the private constructor only when every one was found. The holder's fields are public,
 * final and set once, so callers read the views straight from the instance.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ItemMeetingRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView imgLayout;

  @NonNull
  public final TextView itemMeetingRecordDate;

  @NonNull
  public final ImageView itemMeetingRecordHorizontalImg;

  @NonNull
  public final ImageView itemMeetingRecordImg;

  @NonNull
  public final TextView itemMeetingRecordName;

  @NonNull
  public final TextView itemMeetingRecordTitle;

  @NonNull
  public final ImageView itemMeetingRecordVerticalImg;

  @NonNull
  public final ImageView itemMeetingVideoPlay;

  @NonNull
  public final TextView itemMeetingVideoTime;

  /**
   * Arguments are taken in the same order as the lookups in bind; the constructor only stores them
   * and checks nothing itself.
   */
  private ItemMeetingRecordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView imgLayout, @NonNull TextView itemMeetingRecordDate,
      @NonNull ImageView itemMeetingRecordHorizontalImg, @NonNull ImageView itemMeetingRecordImg,
      @NonNull TextView itemMeetingRecordName, @NonNull TextView itemMeetingRecordTitle,
      @NonNull ImageView itemMeetingRecordVerticalImg, @NonNull ImageView itemMeetingVideoPlay,
      @NonNull TextView itemMeetingVideoTime) {
    this.rootView = rootView;
    this.imgLayout = imgLayout;
    this.itemMeetingRecordDate = itemMeetingRecordDate;
    this.itemMeetingRecordHorizontalImg = itemMeetingRecordHorizontalImg;
    this.itemMeetingRecordImg = itemMeetingRecordImg;
    this.itemMeetingRecordName = itemMeetingRecordName;
    this.itemMeetingRecordTitle = itemMeetingRecordTitle;
    this.itemMeetingRecordVerticalImg = itemMeetingRecordVerticalImg;
    this.itemMeetingVideoPlay = itemMeetingVideoPlay;
    this.itemMeetingVideoTime = itemMeetingVideoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes on the XML root are not turned into layout
    // parameters, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; attachToParent is then honoured below by one
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_meeting_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingRecordLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run from img_layout through item_meeting_video_time, and the first null ends the
      // block, so when several views are missing only the earliest is reported. For example,
      // missing both item_meeting_record_name and item_meeting_video_play yields an error naming
      // item_meeting_record_name.
      id = R.id.img_layout;
      // findViewById searches the root and all its descendants, so each child is found regardless
      // of how deeply it is nested.
      CardView imgLayout = rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.item_meeting_record_date;
      TextView itemMeetingRecordDate = rootView.findViewById(id);
      if (itemMeetingRecordDate == null) {
        break missingId;
      }

      id = R.id.item_meeting_record_horizontal_img;
      ImageView itemMeetingRecordHorizontalImg = rootView.findViewById(id);
      if (itemMeetingRecordHorizontalImg == null) {
        break missingId;
      }

      id = R.id.item_meeting_record_img;
      ImageView itemMeetingRecordImg = rootView.findViewById(id);
      if (itemMeetingRecordImg == null) {
        break missingId;
      }

      id = R.id.item_meeting_record_name;
      TextView itemMeetingRecordName = rootView.findViewById(id);
      if (itemMeetingRecordName == null) {
        break missingId;
      }

      id = R.id.item_meeting_record_title;
      TextView itemMeetingRecordTitle = rootView.findViewById(id);
      if (itemMeetingRecordTitle == null) {
        break missingId;
      }

      id = R.id.item_meeting_record_vertical_img;
      ImageView itemMeetingRecordVerticalImg = rootView.findViewById(id);
      if (itemMeetingRecordVerticalImg == null) {
        break missingId;
      }

      id = R.id.item_meeting_video_play;
      ImageView itemMeetingVideoPlay = rootView.findViewById(id);
      if (itemMeetingVideoPlay == null) {
        break missingId;
      }

      id = R.id.item_meeting_video_time;
      TextView itemMeetingVideoTime = rootView.findViewById(id);
      if (itemMeetingVideoTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast then requires the root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new ItemMeetingRecordLayoutBinding((RelativeLayout) rootView, imgLayout,
          itemMeetingRecordDate, itemMeetingRecordHorizontalImg, itemMeetingRecordImg,
          itemMeetingRecordName, itemMeetingRecordTitle, itemMeetingRecordVerticalImg,
          itemMeetingVideoPlay, itemMeetingVideoTime);
    }
    // For the example above, the message would read Missing required view with ID: followed by the
    // package-qualified name of item_meeting_record_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
