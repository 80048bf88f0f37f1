/*
 * Binds the cell_project_new_edit_mode layout: an editable project name, a count label, a row
 * image and a row layout under a LinearLayout root. inflate creates the tree and delegates to
 * bind. bind resolves the four children by id, casts the root and constructs the binding, or
 * throws a NullPointerException with the resource name of the first missing child.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class CellProjectNewEditModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only input field here. rowFG, rowButton and lblNoOf share names with fields in
   * CellProjectNewBinding but are separate views found in this layout.
   */
  @NonNull
  public final EditText edtProjectName;

  @NonNull
  public final TextView lblNoOf;

  @NonNull
  public final ImageView rowButton;

  @NonNull
  public final LinearLayout rowFG;

  private CellProjectNewEditModeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtProjectName, @NonNull TextView lblNoOf, @NonNull ImageView rowButton,
      @NonNull LinearLayout rowFG) {
    this.rootView = rootView;
    this.edtProjectName = edtProjectName;
    this.lblNoOf = lblNoOf;
    this.rowButton = rowButton;
    this.rowFG = rowFG;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProjectNewEditModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProjectNewEditModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens in addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_project_new_edit_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProjectNewEditModeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.edtProjectName;
      EditText edtProjectName = ViewBindings.findChildViewById(rootView, id);
      if (edtProjectName == null) {
        break missingId;
      }

      id = R.id.lblNoOf;
      TextView lblNoOf = ViewBindings.findChildViewById(rootView, id);
      if (lblNoOf == null) {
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

      // All four children were found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new CellProjectNewEditModeBinding((LinearLayout) rootView, edtProjectName, lblNoOf,
          rowButton, rowFG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
