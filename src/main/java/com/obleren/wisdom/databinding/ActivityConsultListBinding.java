/*
 * Gives typed references to the seven required views of the activity_consult_list layout, rooted
 * at a RelativeLayout. Either inflate overload builds the layout and routes its root through bind.
 * bind resolves each view by id in a fixed order. It returns a binding only when all seven exist;
 * otherwise it throws a NullPointerException naming the first missing id. Fields are final and set
 * once by the private constructor.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityConsultListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnReply;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView btnToMan;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyToolBar toolbar;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * null.
   */
  private ActivityConsultListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnReply, @NonNull TextView btnSend, @NonNull TextView btnToMan,
      @NonNull EditText etContent, @NonNull LinearLayout inputLayout,
      @NonNull RecyclerView recyclerView, @NonNull MyToolBar toolbar) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.btnSend = btnSend;
    this.btnToMan = btnToMan;
    this.etContent = etContent;
    this.inputLayout = inputLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so the view handed to bind is always the layout
    // root. The parent only helps the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_consult_list, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; a null one throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. Example: if btnReply, btnSend and btnToMan are found but
    // etContent is not, id is left as R.id.etContent, the last three ids are skipped, and
    // etContent is the one reported.
    missingId: {
      id = R.id.btnReply;
      LinearLayout btnReply = rootView.findViewById(id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.btnSend;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnToMan;
      TextView btnToMan = rootView.findViewById(id);
      if (btnToMan == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityConsultListBinding((RelativeLayout) rootView, btnReply, btnSend, btnToMan,
          etContent, inputLayout, recyclerView, toolbar);
    }
    // Only a break reaches here; the resource name of the id that failed becomes part of the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
