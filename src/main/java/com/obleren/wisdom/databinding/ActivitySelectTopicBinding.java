/*
 * Wraps the view tree built from the activity_select_topic layout and holds five of its
 * descendants in final fields. Two of those fields, recyclerView and typeList, are RecyclerViews
 * bound to separate ids. Both inflate overloads inflate the tree and then call bind. bind looks up
 * each id in order and throws on the first one not found.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ActivitySelectTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final EditText etTopicSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final RecyclerView typeList;

  /**
   * Private; bind is the only caller. recyclerView and typeList share a type, so exchanging their
   * argument positions would bind each field to the other list with no error.
   */
  private ActivitySelectTopicBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull EditText etTopicSearch, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout toolbar, @NonNull RecyclerView typeList) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.etTopicSearch = etTopicSearch;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means layout_ attributes on the root element are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root, not the parent, is what bind receives.
    // The manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTopicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id on the first absent view. For example,
    // a missing toolbar means typeList is never searched for.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.etTopicSearch;
      EditText etTopicSearch = rootView.findViewById(id);
      if (etTopicSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is typed as LinearLayout here. A view with this id of another type throws
      // ClassCastException at this assignment rather than reaching the null check.
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.typeList;
      RecyclerView typeList = rootView.findViewById(id);
      if (typeList == null) {
        break missingId;
      }

      return new ActivitySelectTopicBinding((LinearLayout) rootView, btnCancel, etTopicSearch,
          recyclerView, toolbar, typeList);
    }
    // The thrown NullPointerException names the missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
