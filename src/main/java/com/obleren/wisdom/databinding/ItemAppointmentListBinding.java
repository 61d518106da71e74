/*
 * Binds the item_appointment_list layout, a LinearLayout root with eight text views for title,
 * name, phone, address, date, and appointment date, time and phone. Both inflate overloads create
 * the tree and hand it to bind. bind resolves each id in a fixed order and returns a binding only
 * when all eight are present; otherwise it throws a NullPointerException naming the first missing
 * id. Every field is final and assigned once in the private constructor, so a binding never
 * changes which views it points to.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ItemAppointmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAppointDate;

  @NonNull
  public final TextView tvAppointPhone;

  @NonNull
  public final TextView tvAppointTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  private ItemAppointmentListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvAppointDate, @NonNull TextView tvAppointPhone,
      @NonNull TextView tvAppointTime, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvAppointDate = tvAppointDate;
    this.tvAppointPhone = tvAppointPhone;
    this.tvAppointTime = tvAppointTime;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached; a caller that later adds it to a container must do so itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attachToRoot false lets the root's layout parameters be
    // generated from that parent. The tree stays detached until the addView below, if one is
    // requested.
    View root = inflater.inflate(R.layout.item_appointment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The first missing id in this order is the one reported. With tvAddress and tvTitle both
      // absent, the message reads "Missing required view with ID: com.obleren.wisdom:id/tvAddress".
      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAppointDate;
      TextView tvAppointDate = rootView.findViewById(id);
      if (tvAppointDate == null) {
        break missingId;
      }

      id = R.id.tvAppointPhone;
      TextView tvAppointPhone = rootView.findViewById(id);
      if (tvAppointPhone == null) {
        break missingId;
      }

      id = R.id.tvAppointTime;
      TextView tvAppointTime = rootView.findViewById(id);
      if (tvAppointTime == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups returned non-null. The cast to
      // LinearLayout throws ClassCastException if the root is another type.
      return new ItemAppointmentListBinding((LinearLayout) rootView, tvAddress, tvAppointDate,
          tvAppointPhone, tvAppointTime, tvDate, tvName, tvPhone, tvTitle);
    }
    // id holds the lookup that just failed; the ids after it in the block are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
