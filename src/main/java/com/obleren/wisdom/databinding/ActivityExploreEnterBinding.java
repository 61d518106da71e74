/*
 * Binds the activity_explore_enter layout, exposing a RelativeLayout root, one button, an invoice
 * layout, a toolbar and twenty-one TextViews as typed final fields. The inflate overloads create
 * the view tree and pass it to bind, which checks all twenty-four ids in one fixed sequence and
 * returns an instance only when every one resolves. The first absent id ends the sequence and is
 * reported by resource name in a NullPointerException. The private constructor makes bind the only
 * way to get an instance, and the fields never change once it is built.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityExploreEnterBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout, which the cast in bind enforces.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only field typed as Button; every other label below is a TextView.
   */
  @NonNull
  public final Button btnExplore;

  /**
   * A LinearLayout found by id, next to tvInvoice; bind only stores the two references and sets no
   * link between them.
   */
  @NonNull
  public final LinearLayout invoiceLayout;

  @NonNull
  public final MyToolBar toolbar;

  /**
   * This and the other TextView fields accept any TextView subclass with the matching id, since
   * the lookup cast only needs that type.
   */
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
   * Only bind calls this, after every lookup has succeeded, so no argument is ever null here.
   */
  private ActivityExploreEnterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnExplore,
      @NonNull LinearLayout invoiceLayout, @NonNull MyToolBar toolbar,
      @NonNull TextView tvAreaPlan, @NonNull TextView tvBusiness, @NonNull TextView tvCommitment,
      @NonNull TextView tvContact, @NonNull TextView tvEmission, @NonNull TextView tvEnvQuality,
      @NonNull TextView tvEnvironment, @NonNull TextView tvFactoryDistList,
      @NonNull TextView tvGeoLocation, @NonNull TextView tvInvoice, @NonNull TextView tvIssue,
      @NonNull TextView tvLandCert, @NonNull TextView tvLivePicture, @NonNull TextView tvMaterials,
      @NonNull TextView tvPollution, @NonNull TextView tvProduct, @NonNull TextView tvPropertyCert,
      @NonNull TextView tvProtected, @NonNull TextView tvRectPlan, @NonNull TextView tvWaste,
      @NonNull TextView tvWorkshop) {
    this.rootView = rootView;
    this.btnExplore = btnExplore;
    this.invoiceLayout = invoiceLayout;
    this.toolbar = toolbar;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExploreEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false, so the parent only shapes the root's layout params; the
    // addView below attaches it only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_explore_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind right after inflation makes any dropped or renamed id fail on the first
    // inflation instead of on first use of the field.
    return bind(root);
  }

  @NonNull
  public static ActivityExploreEnterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The label lets every failed lookup jump straight to the shared error path while id still
    // names that lookup.
    missingId: {
      id = R.id.btnExplore;
      // findViewById searches the root and its descendants and returns the first match, so a
      // duplicated id binds whichever view the search meets first.
      Button btnExplore = rootView.findViewById(id);
      if (btnExplore == null) {
        break missingId;
      }

      id = R.id.invoiceLayout;
      LinearLayout invoiceLayout = rootView.findViewById(id);
      if (invoiceLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAreaPlan;
      // Labels are looked up in alphabetical order of their ids, which decides which one is named
      // when several are missing.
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

      // Found separately from invoiceLayout; a layout that keeps one of the two but drops the
      // other still fails here.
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

      // Last of the twenty-four lookups, so its absence is reported only when all the earlier ones
      // resolved.
      id = R.id.tvWorkshop;
      TextView tvWorkshop = rootView.findViewById(id);
      if (tvWorkshop == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; the many TextView parameters
      // share one type, so a swap would still compile but bind labels to the wrong fields.
      return new ActivityExploreEnterBinding((RelativeLayout) rootView, btnExplore, invoiceLayout,
          toolbar, tvAreaPlan, tvBusiness, tvCommitment, tvContact, tvEmission, tvEnvQuality,
          tvEnvironment, tvFactoryDistList, tvGeoLocation, tvInvoice, tvIssue, tvLandCert,
          tvLivePicture, tvMaterials, tvPollution, tvProduct, tvPropertyCert, tvProtected,
          tvRectPlan, tvWaste, tvWorkshop);
    }
    // getResourceName turns the id of the failed lookup into package:id/name text, for example
    // ending in id/tvWaste when that label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
