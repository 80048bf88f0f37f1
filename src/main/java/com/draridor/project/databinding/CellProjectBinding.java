/*
 * Collects the views of the cell_project layout: three action containers, two labels, two row
 * layouts, a row image and an editable name field. inflate builds the tree, optionally adds it to
 * a parent, and passes the root to bind. bind checks nine children in the order the fields are
 * declared and casts the root to FrameLayout. Only then does it construct the binding, so no field
 * is ever null. The first child not found aborts with a NullPointerException naming its id.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class CellProjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout imgDelete;

  @NonNull
  public final RelativeLayout imgEdit;

  @NonNull
  public final RelativeLayout imgMail;

  /**
   * lblProjectName and txtProjectName are separate views, and bind requires both, so the layout
   * must contain the label and the EditText at the same time.
   */
  @NonNull
  public final TextView lblNoOf;

  @NonNull
  public final TextView lblProjectName;

  @NonNull
  public final LinearLayout rowBG;

  @NonNull
  public final ImageView rowButton;

  @NonNull
  public final LinearLayout rowFG;

  /**
   * The only editable view in this binding; reading its text gives what the user typed.
   */
  @NonNull
  public final EditText txtProjectName;

  private CellProjectBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout imgDelete,
      @NonNull RelativeLayout imgEdit, @NonNull RelativeLayout imgMail, @NonNull TextView lblNoOf,
      @NonNull TextView lblProjectName, @NonNull LinearLayout rowBG, @NonNull ImageView rowButton,
      @NonNull LinearLayout rowFG, @NonNull EditText txtProjectName) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.imgMail = imgMail;
    this.lblNoOf = lblNoOf;
    this.lblProjectName = lblProjectName;
    this.rowBG = rowBG;
    this.rowButton = rowButton;
    this.rowFG = rowFG;
    this.txtProjectName = txtProjectName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching, when requested, is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProjectBinding bind(@NonNull View rootView) {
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

      id = R.id.lblNoOf;
      TextView lblNoOf = ViewBindings.findChildViewById(rootView, id);
      if (lblNoOf == null) {
        break missingId;
      }

      id = R.id.lblProjectName;
      TextView lblProjectName = ViewBindings.findChildViewById(rootView, id);
      if (lblProjectName == null) {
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

      // Last lookup, so txtProjectName is reported only when the eight before it were all found.
      id = R.id.txtProjectName;
      EditText txtProjectName = ViewBindings.findChildViewById(rootView, id);
      if (txtProjectName == null) {
        break missingId;
      }

      // FrameLayout cast: a layout whose top element is another ViewGroup type throws
      // ClassCastException after all lookups pass.
      return new CellProjectBinding((FrameLayout) rootView, imgDelete, imgEdit, imgMail, lblNoOf,
          lblProjectName, rowBG, rowButton, rowFG, txtProjectName);
    }
    // e.g. when rowFG is absent, id equals R.id.rowFG and the message is the prefix followed by
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
