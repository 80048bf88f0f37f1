/*
 * Inflates the item_citation_header_regular layout and binds its ConstraintLayout root plus an
 * image view and a text view. Either inflate overload hands the new tree to bind. bind looks up
 * both ids in order and, only if both are found, builds the instance through the private
 * constructor. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class ItemCitationHeaderRegularBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeaderRegularCsl;

  @NonNull
  public final AppCompatTextView tvHeaderRegular;

  /**
   * Reachable only through bind, which guarantees both views were found.
   */
  private ItemCitationHeaderRegularBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHeaderRegularCsl,
      @NonNull AppCompatTextView tvHeaderRegular) {
    this.rootView = rootView;
    this.ivHeaderRegularCsl = ivHeaderRegularCsl;
    this.tvHeaderRegular = tvHeaderRegular;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCitationHeaderRegularBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitationHeaderRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root; attaching, when
    // requested, follows and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_citation_header_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitationHeaderRegularBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order decides which id is reported: if both views are absent, only iv_header_regular_csl is
    // named, because the break happens before tv_header_regular is tried.
    missingId: {
      id = R.id.iv_header_regular_csl;
      AppCompatImageView ivHeaderRegularCsl = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderRegularCsl == null) {
        break missingId;
      }

      id = R.id.tv_header_regular;
      AppCompatTextView tvHeaderRegular = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRegular == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ItemCitationHeaderRegularBinding((ConstraintLayout) rootView, ivHeaderRegularCsl,
          tvHeaderRegular);
    }
    // The failed id is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
