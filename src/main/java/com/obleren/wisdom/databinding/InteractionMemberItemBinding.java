/*
 * Inflates or binds the interaction_member_item layout and keeps typed references to its avatar
 * image, name text and link button, so callers read fields instead of searching the view tree.
 * Both inflate overloads end in bind. bind checks that every required child id is present before
 * it builds the object, and otherwise throws an exception that names the first id it could not
 * find. The fields are set once in the private constructor and never reassigned.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class InteractionMemberItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView memberAvatar;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final Button vedioLinkBtn;

  private InteractionMemberItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView memberAvatar, @NonNull TextView memberName, @NonNull Button vedioLinkBtn) {
    this.rootView = rootView;
    this.memberAvatar = memberAvatar;
    this.memberName = memberName;
    this.vedioLinkBtn = vedioLinkBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractionMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's XML layout parameters
    // against. Use the three-argument form when the view will sit in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractionMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater, so parent only supplies layout parameters and attaching is
    // done by hand below. As a result, attachToParent true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.interaction_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractionMemberItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      // For example, a layout without member_name leaves id as R.id.member_name for the message
      // below.
      id = R.id.member_avatar;
      ImageView memberAvatar = rootView.findViewById(id);
      if (memberAvatar == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = rootView.findViewById(id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.vedio_link_btn;
      Button vedioLinkBtn = rootView.findViewById(id);
      if (vedioLinkBtn == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a RelativeLayout
      // therefore throws ClassCastException, not the missing-id error.
      return new InteractionMemberItemBinding((RelativeLayout) rootView, memberAvatar, memberName,
          vedioLinkBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
