/*
 * Holds typed references to the views of the fragment_attachment layout: a NestedScrollView root,
 * two LinearLayouts and twenty-one TextViews. Both inflate overloads end in bind, and bind can
 * also be called on a view tree the caller already has. bind looks up every required id before the
 * private constructor runs, so a built instance never holds a null field. The first absent id
 * stops binding with an exception that names it.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class FragmentAttachmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final LinearLayout invoiceLayout;

  @NonNull
  public final TextView tvAreaPlan;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvCommitment;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvEmission;

  @NonNull
  public final TextView tvEnvQuality;

  @NonNull
  public final TextView tvEnvironment;

  @NonNull
  public final TextView tvFactoryDistList;

  @NonNull
  public final TextView tvGeoLocation;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvLandCert;

  @NonNull
  public final TextView tvLivePicture;

  @NonNull
  public final TextView tvMaterials;

  @NonNull
  public final TextView tvPollution;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvPropertyCert;

  @NonNull
  public final TextView tvProtected;

  @NonNull
  public final TextView tvRectPlan;

  @NonNull
  public final TextView tvWaste;

  @NonNull
  public final TextView tvWorkshop;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentAttachmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout contactLayout, @NonNull LinearLayout invoiceLayout,
      @NonNull TextView tvAreaPlan, @NonNull TextView tvBusiness, @NonNull TextView tvCommitment,
      @NonNull TextView tvContact, @NonNull TextView tvEmission, @NonNull TextView tvEnvQuality,
      @NonNull TextView tvEnvironment, @NonNull TextView tvFactoryDistList,
      @NonNull TextView tvGeoLocation, @NonNull TextView tvInvoice, @NonNull TextView tvIssue,
      @NonNull TextView tvLandCert, @NonNull TextView tvLivePicture, @NonNull TextView tvMaterials,
      @NonNull TextView tvPollution, @NonNull TextView tvProduct, @NonNull TextView tvPropertyCert,
      @NonNull TextView tvProtected, @NonNull TextView tvRectPlan, @NonNull TextView tvWaste,
      @NonNull TextView tvWorkshop) {
    this.rootView = rootView;
    this.contactLayout = contactLayout;
    this.invoiceLayout = invoiceLayout;
    this.tvAreaPlan = tvAreaPlan;
    this.tvBusiness = tvBusiness;
    this.tvCommitment = tvCommitment;
    this.tvContact = tvContact;
    this.tvEmission = tvEmission;
    this.tvEnvQuality = tvEnvQuality;
    this.tvEnvironment = tvEnvironment;
    this.tvFactoryDistList = tvFactoryDistList;
    this.tvGeoLocation = tvGeoLocation;
    this.tvInvoice = tvInvoice;
    this.tvIssue = tvIssue;
    this.tvLandCert = tvLandCert;
    this.tvLivePicture = tvLivePicture;
    this.tvMaterials = tvMaterials;
    this.tvPollution = tvPollution;
    this.tvProduct = tvProduct;
    this.tvPropertyCert = tvPropertyCert;
    this.tvProtected = tvProtected;
    this.tvRectPlan = tvRectPlan;
    this.tvWaste = tvWaste;
    this.tvWorkshop = tvWorkshop;
  }

  /**
   * Narrows the ViewBinding return type so callers get the NestedScrollView without a cast; every
   * call returns the same object.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to take layout parameters from, and the root is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and not the
    // parent; the parent is still passed so its layout parameters apply to that root.
    View root = inflater.inflate(R.layout.fragment_attachment, parent, false);
    // Attaching is done by hand instead, which requires a non-null parent: null with
    // attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a NestedScrollView whose subtree holds every required id.
   */
  @NonNull
  public static FragmentAttachmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the error path with id still holding the failed lookup.
    // Lookups run in field order, so if several views are missing, only the first is reported:
    // contactLayout before invoiceLayout, and so on down to tvWorkshop.
    missingId: {
      id = R.id.contactLayout;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. A view of another type with this id fails the assignment with a ClassCastException and
      // does not take the null branch.
      LinearLayout contactLayout = rootView.findViewById(id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.invoiceLayout;
      LinearLayout invoiceLayout = rootView.findViewById(id);
      if (invoiceLayout == null) {
        break missingId;
      }

      id = R.id.tvAreaPlan;
      TextView tvAreaPlan = rootView.findViewById(id);
      if (tvAreaPlan == null) {
        break missingId;
      }

      id = R.id.tvBusiness;
      TextView tvBusiness = rootView.findViewById(id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tvCommitment;
      TextView tvCommitment = rootView.findViewById(id);
      if (tvCommitment == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvEmission;
      TextView tvEmission = rootView.findViewById(id);
      if (tvEmission == null) {
        break missingId;
      }

      id = R.id.tvEnvQuality;
      TextView tvEnvQuality = rootView.findViewById(id);
      if (tvEnvQuality == null) {
        break missingId;
      }

      id = R.id.tvEnvironment;
      TextView tvEnvironment = rootView.findViewById(id);
      if (tvEnvironment == null) {
        break missingId;
      }

      id = R.id.tvFactoryDistList;
      TextView tvFactoryDistList = rootView.findViewById(id);
      if (tvFactoryDistList == null) {
        break missingId;
      }

      id = R.id.tvGeoLocation;
      TextView tvGeoLocation = rootView.findViewById(id);
      if (tvGeoLocation == null) {
        break missingId;
      }

      id = R.id.tvInvoice;
      TextView tvInvoice = rootView.findViewById(id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tvIssue;
      TextView tvIssue = rootView.findViewById(id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tvLandCert;
      TextView tvLandCert = rootView.findViewById(id);
      if (tvLandCert == null) {
        break missingId;
      }

      id = R.id.tvLivePicture;
      TextView tvLivePicture = rootView.findViewById(id);
      if (tvLivePicture == null) {
        break missingId;
      }

      id = R.id.tvMaterials;
      TextView tvMaterials = rootView.findViewById(id);
      if (tvMaterials == null) {
        break missingId;
      }

      id = R.id.tvPollution;
      TextView tvPollution = rootView.findViewById(id);
      if (tvPollution == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvPropertyCert;
      TextView tvPropertyCert = rootView.findViewById(id);
      if (tvPropertyCert == null) {
        break missingId;
      }

      id = R.id.tvProtected;
      TextView tvProtected = rootView.findViewById(id);
      if (tvProtected == null) {
        break missingId;
      }

      id = R.id.tvRectPlan;
      TextView tvRectPlan = rootView.findViewById(id);
      if (tvRectPlan == null) {
        break missingId;
      }

      id = R.id.tvWaste;
      TextView tvWaste = rootView.findViewById(id);
      if (tvWaste == null) {
        break missingId;
      }

      id = R.id.tvWorkshop;
      TextView tvWorkshop = rootView.findViewById(id);
      if (tvWorkshop == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. The root cast happens last, so a root
      // of the wrong type throws ClassCastException only after every id was found.
      return new FragmentAttachmentBinding((NestedScrollView) rootView, contactLayout,
          invoiceLayout, tvAreaPlan, tvBusiness, tvCommitment, tvContact, tvEmission,
          tvEnvQuality, tvEnvironment, tvFactoryDistList, tvGeoLocation, tvInvoice, tvIssue,
          tvLandCert, tvLivePicture, tvMaterials, tvPollution, tvProduct, tvPropertyCert,
          tvProtected, tvRectPlan, tvWaste, tvWorkshop);
    }
    // Turns the numeric id into a name of the form package:id/entry, for example one ending in
    // id/tvWaste if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
