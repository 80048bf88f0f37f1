/*
 * Holds typed references to the views of the cell_project_reference_new_1 layout, whose root is a
 * SwipeRevealLayout. An instance comes from one of the two inflate overloads, or from bind when
 * the view already exists; both inflate paths end in bind. bind resolves every required view by ID
 * before the private constructor runs, and throws if any ID is absent, so a returned binding never
 * has a null field. The rootView and swipeLayout fields end up pointing at the same object.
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
import com.draridor.project.customview.swipe_reveal.SwipeRevealLayout;

/**
 * Immutable once built: each field is final and is assigned exactly once in the constructor.
 */
public final class CellProjectReferenceNew1Binding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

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

  /**
   * The same object as rootView, because bind casts the root itself instead of searching for it.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  /**
   * A second SwipeRevealLayout nested under the root, found by the ID swipe_layout_left rather
   * than by a name matching the field.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayoutLeft;

  @NonNull
  public final TextView txtLongString;

  @NonNull
  public final TextView txtReferencesName;

  @NonNull
  public final TextView txtShortString;

  @NonNull
  public final TextView txtType;

  /**
   * Private so that bind is the only way to create an instance, which is what lets every field
   * keep its non-null guarantee.
   */
  private CellProjectReferenceNew1Binding(@NonNull SwipeRevealLayout rootView,
      @NonNull ImageView imgReferencesIcon, @NonNull TextView lblReferencesColor,
      @NonNull FrameLayout lytImageNType, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlMail, @NonNull ImageView rowButton,
      @NonNull LinearLayout rowFG, @NonNull SwipeRevealLayout swipeLayout,
      @NonNull SwipeRevealLayout swipeLayoutLeft, @NonNull TextView txtLongString,
      @NonNull TextView txtReferencesName, @NonNull TextView txtShortString,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.imgReferencesIcon = imgReferencesIcon;
    this.lblReferencesColor = lblReferencesColor;
    this.lytImageNType = lytImageNType;
    this.rlDelete = rlDelete;
    this.rlEdit = rlEdit;
    this.rlMail = rlMail;
    this.rowButton = rowButton;
    this.rowFG = rowFG;
    this.swipeLayout = swipeLayout;
    this.swipeLayoutLeft = swipeLayoutLeft;
    this.txtLongString = txtLongString;
    this.txtReferencesName = txtReferencesName;
    this.txtShortString = txtShortString;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProjectReferenceNew1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProjectReferenceNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root rather than the
    // parent. The parent is still passed so it can supply layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.cell_project_reference_new_1, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProjectReferenceNew1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found. Lookups run in this fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.imgReferencesIcon;
      // findChildViewById searches the root's descendants, not the root itself.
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

      // The root carries this view's ID, so it is cast instead of searched for. If the root is not
      // a SwipeRevealLayout, a ClassCastException is thrown here.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.swipe_layout_left;
      SwipeRevealLayout swipeLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutLeft == null) {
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

      return new CellProjectReferenceNew1Binding((SwipeRevealLayout) rootView, imgReferencesIcon,
          lblReferencesColor, lytImageNType, rlDelete, rlEdit, rlMail, rowButton, rowFG, swipeLayout,
          swipeLayoutLeft, txtLongString, txtReferencesName, txtShortString, txtType);
    }
    // Reached only through a break. For example, if rlEdit is absent, id still holds its ID,
    // getResourceName turns it into a name of the form package:id/rlEdit, and the exception
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
