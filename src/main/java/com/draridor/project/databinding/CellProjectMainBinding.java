/*
 * Binds the cell_project_main layout, giving typed fields for a count label, an add container and
 * a name input. inflate creates the tree and calls bind. bind finds the three children by id,
 * casts the root to LinearLayout and builds the instance, or throws a NullPointerException naming
 * the first child it could not find.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class CellProjectMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblNoOf;

  /**
   * A LinearLayout container, not a button type, and a different view from the root LinearLayout
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout lnrAdd;

  @NonNull
  public final EditText txtName;

  private CellProjectMainBinding(@NonNull LinearLayout rootView, @NonNull TextView lblNoOf,
      @NonNull LinearLayout lnrAdd, @NonNull EditText txtName) {
    this.rootView = rootView;
    this.lblNoOf = lblNoOf;
    this.lnrAdd = lnrAdd;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProjectMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProjectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below by addView; the inflater only uses parent for layout params.
    View root = inflater.inflate(R.layout.cell_project_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProjectMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.lblNoOf;
      TextView lblNoOf = ViewBindings.findChildViewById(rootView, id);
      if (lblNoOf == null) {
        break missingId;
      }

      id = R.id.lnrAdd;
      LinearLayout lnrAdd = ViewBindings.findChildViewById(rootView, id);
      if (lnrAdd == null) {
        break missingId;
      }

      id = R.id.txtName;
      EditText txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached with all three children found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new CellProjectMainBinding((LinearLayout) rootView, lblNoOf, lnrAdd, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
