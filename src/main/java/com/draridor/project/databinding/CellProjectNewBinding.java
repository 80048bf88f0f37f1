/*
 * Typed access to the cell_project_new layout: under a ConstraintLayout root sit a
 * SwipeRevealLayout, four RelativeLayout action containers, project name and count labels, a row
 * layout with an image, and a plain View. inflate creates the tree and forwards the root to bind.
 * bind resolves ten children by id in declaration order and builds the binding only if every one
 * exists, casting the root to ConstraintLayout. The first absent child stops bind with a
 * NullPointerException carrying its resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;
import com.draridor.project.customview.swipe_reveal.SwipeRevealLayout;

public final class CellProjectNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblNoOf;

  /**
   * Four RelativeLayout containers resolved by id. Unlike CellProjectBinding's imgDelete, imgEdit
   * and imgMail they use rl names, and rlSetting has no match there.
   */
  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlMail;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final ImageView rowButton;

  @NonNull
  public final LinearLayout rowFG;

  /**
   * The field name is camelCase but the layout id is swipe_layout, so code that looks it up by id
   * must use R.id.swipe_layout.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView txtProject;

  /**
   * Typed only as View, so callers get just View methods whatever widget the layout puts here.
   */
  @NonNull
  public final View view2;

  private CellProjectNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lblNoOf,
      @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlEdit,
      @NonNull RelativeLayout rlMail, @NonNull RelativeLayout rlSetting,
      @NonNull ImageView rowButton, @NonNull LinearLayout rowFG,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView txtProject, @NonNull View view2) {
    this.rootView = rootView;
    this.lblNoOf = lblNoOf;
    this.rlDelete = rlDelete;
    this.rlEdit = rlEdit;
    this.rlMail = rlMail;
    this.rlSetting = rlSetting;
    this.rowButton = rowButton;
    this.rowFG = rowFG;
    this.swipeLayout = swipeLayout;
    this.txtProject = txtProject;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProjectNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProjectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; passing attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.cell_project_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProjectNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.lblNoOf;
      TextView lblNoOf = ViewBindings.findChildViewById(rootView, id);
      if (lblNoOf == null) {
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

      id = R.id.rlSetting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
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

      // The only snake-case id here, so an error for a missing swipe layout names swipe_layout,
      // not swipeLayout.
      id = R.id.swipe_layout;
      SwipeRevealLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.txtProject;
      TextView txtProject = ViewBindings.findChildViewById(rootView, id);
      if (txtProject == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all ten lookups, so a wrong root type shows up as
      // ClassCastException only once every child is present.
      return new CellProjectNewBinding((ConstraintLayout) rootView, lblNoOf, rlDelete, rlEdit,
          rlMail, rlSetting, rowButton, rowFG, swipeLayout, txtProject, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
