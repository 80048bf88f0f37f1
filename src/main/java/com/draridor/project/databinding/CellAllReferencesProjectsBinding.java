/*
 * Holds typed references to the views of the cell_all_references_projects layout, so callers reach
 * its action containers, labels and row views without repeated id lookups. inflate builds the view
 * tree and hands its root to bind, and bind can also be called on a root that is already inflated.
 * bind resolves eight children by id, casts the root to RelativeLayout and passes everything to
 * the private constructor, so every instance has all fields set. A missing child ends bind with a
 * NullPointerException naming that id.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class CellAllReferencesProjectsBinding implements ViewBinding {
  /**
   * Same object getRoot returns; the cast in bind needs the layout's top element to be a
   * RelativeLayout, otherwise a ClassCastException is thrown.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * imgDelete, imgEdit and imgMail are RelativeLayout containers, not ImageViews, so image calls
   * such as setImageResource need a further lookup inside them.
   */
  @NonNull
  public final RelativeLayout imgDelete;

  @NonNull
  public final RelativeLayout imgEdit;

  @NonNull
  public final RelativeLayout imgMail;

  @NonNull
  public final TextView lblReferenceSubTitle;

  @NonNull
  public final TextView lblReferenceTitle;

  @NonNull
  public final LinearLayout rowBG;

  @NonNull
  public final ImageView rowButton;

  @NonNull
  public final LinearLayout rowFG;

  private CellAllReferencesProjectsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imgDelete, @NonNull RelativeLayout imgEdit,
      @NonNull RelativeLayout imgMail, @NonNull TextView lblReferenceSubTitle,
      @NonNull TextView lblReferenceTitle, @NonNull LinearLayout rowBG,
      @NonNull ImageView rowButton, @NonNull LinearLayout rowFG) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.imgMail = imgMail;
    this.lblReferenceSubTitle = lblReferenceSubTitle;
    this.lblReferenceTitle = lblReferenceTitle;
    this.rowBG = rowBG;
    this.rowButton = rowButton;
    this.rowFG = rowFG;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAllReferencesProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; use the three-argument form
    // when the row goes into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAllReferencesProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while parent is still passed so it can build
    // matching layout params; attaching happens through addView below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_all_references_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAllReferencesProjectsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imgDelete;
      RelativeLayout imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      RelativeLayout imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgMail;
      RelativeLayout imgMail = ViewBindings.findChildViewById(rootView, id);
      if (imgMail == null) {
        break missingId;
      }

      id = R.id.lblReferenceSubTitle;
      TextView lblReferenceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblReferenceSubTitle == null) {
        break missingId;
      }

      id = R.id.lblReferenceTitle;
      TextView lblReferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblReferenceTitle == null) {
        break missingId;
      }

      id = R.id.rowBG;
      LinearLayout rowBG = ViewBindings.findChildViewById(rootView, id);
      if (rowBG == null) {
        break missingId;
      }

      id = R.id.rowButton;
      ImageView rowButton = ViewBindings.findChildViewById(rootView, id);
      if (rowButton == null) {
        break missingId;
      }

      id = R.id.rowFG;
      LinearLayout rowFG = ViewBindings.findChildViewById(rootView, id);
      if (rowFG == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every constructor argument is non-null.
      return new CellAllReferencesProjectsBinding((RelativeLayout) rootView, imgDelete, imgEdit,
          imgMail, lblReferenceSubTitle, lblReferenceTitle, rowBG, rowButton, rowFG);
    }
    // id still holds the lookup that failed; e.g. if imgMail is absent, the message ends with the
    // full resource name of R.id.imgMail as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
