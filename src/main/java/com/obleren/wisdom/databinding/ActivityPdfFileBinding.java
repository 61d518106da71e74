/*
 * Binds the two views of the activity_pdf_file layout under a RelativeLayout root: a PDFView from
 * the pdfviewer library and a MyToolBar. The inflate overloads inflate the layout and call bind,
 * which fetches both views by id and throws if either is absent.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityPdfFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final MyToolBar toolbar;

  private ActivityPdfFileBinding(@NonNull RelativeLayout rootView, @NonNull PDFView pdfView,
      @NonNull MyToolBar toolbar) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here; addView below runs only when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_pdf_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfFileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.pdfView;
      // The generic findViewById result is cast to PDFView, so a view with this id of another type
      // throws ClassCastException.
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Built only when both views were found; the root cast needs a RelativeLayout.
      return new ActivityPdfFileBinding((RelativeLayout) rootView, pdfView, toolbar);
    }
    // If pdfView is missing, the toolbar is never checked, so only R.id.pdfView appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
