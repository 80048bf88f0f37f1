/*
 * Exposes the icon, frame and name views of the cell_left_silde layout through typed fields. The
 * two inflate overloads create the view tree and hand its root to bind. bind finds three children
 * by id, casts the root to LinearLayout and constructs the instance. Any absent child stops bind
 * with a NullPointerException carrying that child's resource name.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class CellLeftSildeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgReferencesIcon;

  /**
   * bind finds imgReferencesIcon under the root on its own, not through this FrameLayout, so
   * moving the icon into or out of the frame in the layout does not change binding.
   */
  @NonNull
  public final FrameLayout lytImageNType;

  @NonNull
  public final TextView txtReferencesName;

  private CellLeftSildeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgReferencesIcon,
      @NonNull FrameLayout lytImageNType, @NonNull TextView txtReferencesName) {
    this.rootView = rootView;
    this.imgReferencesIcon = imgReferencesIcon;
    this.lytImageNType = lytImageNType;
    this.txtReferencesName = txtReferencesName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLeftSildeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLeftSildeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater; a true flag with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.cell_left_silde, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLeftSildeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imgReferencesIcon;
      ImageView imgReferencesIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgReferencesIcon == null) {
        break missingId;
      }

      id = R.id.lytImageNType;
      FrameLayout lytImageNType = ViewBindings.findChildViewById(rootView, id);
      if (lytImageNType == null) {
        break missingId;
      }

      id = R.id.txtReferencesName;
      TextView txtReferencesName = ViewBindings.findChildViewById(rootView, id);
      if (txtReferencesName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new CellLeftSildeBinding((LinearLayout) rootView, imgReferencesIcon, lytImageNType,
          txtReferencesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
