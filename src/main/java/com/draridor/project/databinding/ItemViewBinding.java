/*
 * Turns the item_view layout, rooted at a FrameLayout, into thirteen typed fields, one for each
 * required child view. inflate builds the tree from R.layout.item_view and passes its root to
 * bind. bind finds each child by id in a fixed order and builds the binding only after all of them
 * are present. The first absent child stops binding with a NullPointerException whose message
 * carries that child's resource name; otherwise every field is non-null and refers to a view under
 * getRoot.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class ItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgReferencesIcon;

  @NonNull
  public final TextView lblReferencesColor;

  @NonNull
  public final FrameLayout lytImageNType;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlMail;

  @NonNull
  public final ImageView rowButton;

  @NonNull
  public final LinearLayout rowFG;

  @NonNull
  public final TextView txtLongString;

  @NonNull
  public final TextView txtReferencesName;

  @NonNull
  public final TextView txtShortString;

  @NonNull
  public final TextView txtType;

  private ItemViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgReferencesIcon, @NonNull TextView lblReferencesColor,
      @NonNull FrameLayout lytImageNType, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlMail,
      @NonNull ImageView rowButton, @NonNull LinearLayout rowFG, @NonNull TextView txtLongString,
      @NonNull TextView txtReferencesName, @NonNull TextView txtShortString,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgReferencesIcon = imgReferencesIcon;
    this.lblReferencesColor = lblReferencesColor;
    this.lytImageNType = lytImageNType;
    this.rlDelete = rlDelete;
    this.rlEdit = rlEdit;
    this.rlMail = rlMail;
    this.rowButton = rowButton;
    this.rowFG = rowFG;
    this.txtLongString = txtLongString;
    this.txtReferencesName = txtReferencesName;
    this.txtShortString = txtShortString;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent, so the root is created detached and
   * without parent layout params.
   */
  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens below, so the inflated root,
    // not the parent, is what gets bound. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * None of the fields here is the root itself; each comes from a descendant lookup, and the root
   * is only cast when the binding is built.
   */
  @NonNull
  public static ItemViewBinding bind(@NonNull View rootView) {
    // Holds the id under check, so a break leaves it naming the first missing view in the order
    // below.
    int id;
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgReferencesIcon;
      ImageView imgReferencesIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgReferencesIcon == null) {
        break missingId;
      }

      id = R.id.lblReferencesColor;
      TextView lblReferencesColor = ViewBindings.findChildViewById(rootView, id);
      if (lblReferencesColor == null) {
        break missingId;
      }

      id = R.id.lytImageNType;
      FrameLayout lytImageNType = ViewBindings.findChildViewById(rootView, id);
      if (lytImageNType == null) {
        break missingId;
      }

      id = R.id.rlDelete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rlEdit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rlMail;
      RelativeLayout rlMail = ViewBindings.findChildViewById(rootView, id);
      if (rlMail == null) {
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

      id = R.id.txtLongString;
      TextView txtLongString = ViewBindings.findChildViewById(rootView, id);
      if (txtLongString == null) {
        break missingId;
      }

      id = R.id.txtReferencesName;
      TextView txtReferencesName = ViewBindings.findChildViewById(rootView, id);
      if (txtReferencesName == null) {
        break missingId;
      }

      id = R.id.txtShortString;
      TextView txtShortString = ViewBindings.findChildViewById(rootView, id);
      if (txtShortString == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a FrameLayout therefore
      // passes every id check and then fails with a ClassCastException rather than the missing-id
      // error.
      return new ItemViewBinding((FrameLayout) rootView, imgDelete, imgReferencesIcon,
          lblReferencesColor, lytImageNType, rlDelete, rlEdit, rlMail, rowButton, rowFG,
          txtLongString, txtReferencesName, txtShortString, txtType);
    }
    // Produces a message such as "Missing required view with ID:
    // com.draridor.project:id/imgDelete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
