/*
 * Binds the cell_project_reference_new layout, whose root is a SwipeRevealLayout, to typed fields
 * for its action areas, row views and text labels. The inflate overloads create the view and hand
 * it to bind. bind looks up each required ID under the root in a fixed order and throws on the
 * first one missing, so a binding exists only when all its views were found. The swipeLayout field
 * is the root itself.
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
import com.draridor.project.customview.swipe_reveal.SwipeRevealLayout;

/**
 * Final and immutable: every field is set once in the private constructor and never reassigned.
 */
public final class CellProjectReferenceNewBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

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
   * Refers to the same object as rootView, not to a separate nested view.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView txtLongString;

  @NonNull
  public final TextView txtShortString;

  @NonNull
  public final TextView txtType;

  /**
   * Reachable only from bind, after every argument has been checked for null.
   */
  private CellProjectReferenceNewBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlEdit,
      @NonNull RelativeLayout rlMail, @NonNull ImageView rowButton, @NonNull LinearLayout rowFG,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView txtLongString,
      @NonNull TextView txtShortString, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.rlDelete = rlDelete;
    this.rlEdit = rlEdit;
    this.rlMail = rlMail;
    this.rowButton = rowButton;
    this.rowFG = rowFG;
    this.swipeLayout = swipeLayout;
    this.txtLongString = txtLongString;
    this.txtShortString = txtShortString;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProjectReferenceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProjectReferenceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root instead of the parent,
    // while the parent can still supply layout parameters.
    View root = inflater.inflate(R.layout.cell_project_reference_new, parent, false);
    // With attachToParent true, the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProjectReferenceNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block leaves id set to the first ID in the order below that had no
    // matching view.
    missingId: {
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

      // The root holds this ID itself, and the child lookup does not match the root, so a cast is
      // used instead. A root of any other type causes a ClassCastException.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.txtLongString;
      TextView txtLongString = ViewBindings.findChildViewById(rootView, id);
      if (txtLongString == null) {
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

      return new CellProjectReferenceNewBinding((SwipeRevealLayout) rootView, rlDelete, rlEdit,
          rlMail, rowButton, rowFG, swipeLayout, txtLongString, txtShortString, txtType);
    }
    // For example, if txtType is missing, its ID is turned into a resource name ending in
    // id/txtType, and the exception message reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
