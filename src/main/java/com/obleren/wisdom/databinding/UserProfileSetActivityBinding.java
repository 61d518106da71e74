/*
 * Binds the user_profile_set_activity layout, whose root is a LinearLayout. Six of its children
 * are not stored as views: each found view is passed to UserProfileEditItemBinding.bind, so those
 * fields expose nested bindings. The other three fields, headLayout, toolbar and userHead, are
 * plain views. inflate creates the tree, and bind resolves every child in a fixed order, failing
 * on the first ID it cannot find.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.common.ui.imageview.HeadImageView;

public final class UserProfileSetActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the child at R.id.birth_layout; the child's own views are reached
   * through it, not through this class.
   */
  @NonNull
  public final UserProfileEditItemBinding birthLayout;

  @NonNull
  public final UserProfileEditItemBinding emailLayout;

  @NonNull
  public final UserProfileEditItemBinding genderLayout;

  /**
   * The only row kept as a plain RelativeLayout instead of a nested binding.
   */
  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final UserProfileEditItemBinding nickLayout;

  @NonNull
  public final UserProfileEditItemBinding phoneLayout;

  @NonNull
  public final UserProfileEditItemBinding signatureLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final HeadImageView userHead;

  private UserProfileSetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull UserProfileEditItemBinding birthLayout,
      @NonNull UserProfileEditItemBinding emailLayout,
      @NonNull UserProfileEditItemBinding genderLayout, @NonNull RelativeLayout headLayout,
      @NonNull UserProfileEditItemBinding nickLayout,
      @NonNull UserProfileEditItemBinding phoneLayout,
      @NonNull UserProfileEditItemBinding signatureLayout, @NonNull Toolbar toolbar,
      @NonNull HeadImageView userHead) {
    this.rootView = rootView;
    this.birthLayout = birthLayout;
    this.emailLayout = emailLayout;
    this.genderLayout = genderLayout;
    this.headLayout = headLayout;
    this.nickLayout = nickLayout;
    this.phoneLayout = phoneLayout;
    this.signatureLayout = signatureLayout;
    this.toolbar = toolbar;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's LinearLayout root, not the
    // parent passed in.
    View root = inflater.inflate(R.layout.user_profile_set_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileSetActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    // Each nested bind runs right after its lookup and before the next ID is tried. Any exception
    // it throws leaves this method directly, without passing through the missing-ID report at the
    // end.
    missingId: {
      id = R.id.birth_layout;
      // Kept only as a View, because only the nested binding built from it is stored.
      View birthLayout = rootView.findViewById(id);
      if (birthLayout == null) {
        break missingId;
      }
      UserProfileEditItemBinding birthLayoutBinding = UserProfileEditItemBinding.bind(birthLayout);

      id = R.id.email_layout;
      View emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }
      UserProfileEditItemBinding emailLayoutBinding = UserProfileEditItemBinding.bind(emailLayout);

      id = R.id.gender_layout;
      View genderLayout = rootView.findViewById(id);
      if (genderLayout == null) {
        break missingId;
      }
      UserProfileEditItemBinding genderLayoutBinding = UserProfileEditItemBinding.bind(genderLayout);

      id = R.id.head_layout;
      // Unlike its neighbours, this row is not wrapped, so it is looked up with its concrete type.
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.nick_layout;
      View nickLayout = rootView.findViewById(id);
      if (nickLayout == null) {
        break missingId;
      }
      UserProfileEditItemBinding nickLayoutBinding = UserProfileEditItemBinding.bind(nickLayout);

      id = R.id.phone_layout;
      View phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }
      UserProfileEditItemBinding phoneLayoutBinding = UserProfileEditItemBinding.bind(phoneLayout);

      id = R.id.signature_layout;
      View signatureLayout = rootView.findViewById(id);
      if (signatureLayout == null) {
        break missingId;
      }
      UserProfileEditItemBinding signatureLayoutBinding = UserProfileEditItemBinding.bind(signatureLayout);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_head;
      // Found through the same findViewById; the assignment fixes the result to HeadImageView.
      HeadImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new UserProfileSetActivityBinding((LinearLayout) rootView, birthLayoutBinding,
          emailLayoutBinding, genderLayoutBinding, headLayout, nickLayoutBinding, phoneLayoutBinding,
          signatureLayoutBinding, toolbar, userHead);
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
