/*
 * Gives typed access to the views of the cell_references_profile layout, whose root is a
 * RelativeLayout. inflate creates the view and passes it to bind, which finds the icon and label
 * by ID and exposes the root twice: through getRoot and through lnrTop. A missing ID makes bind
 * throw rather than return a partial binding.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class CellReferencesProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView lblNoOfItem;

  /**
   * The same RelativeLayout as rootView, taken from the root by a cast.
   */
  @NonNull
  public final RelativeLayout lnrTop;

  private CellReferencesProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView lblNoOfItem,
      @NonNull RelativeLayout lnrTop) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.lblNoOfItem = lblNoOfItem;
    this.lnrTop = lnrTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReferencesProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellReferencesProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns this layout's root, and addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.cell_references_profile, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReferencesProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup finds nothing, the code breaks out of this block with id holding that lookup's
    // ID, for use in the error message.
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lblNoOfItem;
      AppCompatTextView lblNoOfItem = ViewBindings.findChildViewById(rootView, id);
      if (lblNoOfItem == null) {
        break missingId;
      }

      // Not looked up: the root itself carries this ID, and a root that is not a RelativeLayout
      // fails the cast.
      RelativeLayout lnrTop = (RelativeLayout) rootView;

      return new CellReferencesProfileBinding((RelativeLayout) rootView, imgIcon, lblNoOfItem,
          lnrTop);
    }
    // For example, a missing lblNoOfItem gives a message ending in id/lblNoOfItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
