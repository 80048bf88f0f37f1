/*
 * Binds the cell_all_projets_users layout. bind finds lblNoOf and then lblProjectName under a
 * LinearLayout root. It either returns an immutable binding holding both views or throws
 * NullPointerException naming the first id not found.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class CellAllProjetsUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblNoOf;

  @NonNull
  public final TextView lblProjectName;

  /**
   * Private, so instances come only from bind; both parameters are TextViews, so swapping them
   * would still compile.
   */
  private CellAllProjetsUsersBinding(@NonNull LinearLayout rootView, @NonNull TextView lblNoOf,
      @NonNull TextView lblProjectName) {
    this.rootView = rootView;
    this.lblNoOf = lblNoOf;
    this.lblProjectName = lblProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAllProjetsUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAllProjetsUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.cell_all_projets_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAllProjetsUsersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Example: if lblProjectName is missing, lblNoOf is found first, id is left at
    // R.id.lblProjectName, and the thrown message ends in id/lblProjectName.
    missingId: {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CellAllProjetsUsersBinding((LinearLayout) rootView, lblNoOf, lblProjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
