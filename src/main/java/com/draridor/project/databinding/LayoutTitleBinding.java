/*
 * Gives typed access to the layout_title layout: one text view and one plain View under a
 * ConstraintLayout root. inflate builds the tree and forwards its root to bind. bind finds both
 * children by ID, throws at the first one missing, and otherwise returns the binding.
 */
package com.draridor.project.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDynamicTitle;

  @NonNull
  public final View viewDynamicTitle;

  private LayoutTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDynamicTitle, @NonNull View viewDynamicTitle) {
    this.rootView = rootView;
    this.tvDynamicTitle = tvDynamicTitle;
    this.viewDynamicTitle = viewDynamicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater. When attachToParent is true the view is added by hand, so
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingResourceId")
  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.tvDynamicTitle;
      AppCompatTextView tvDynamicTitle = ViewBindings.findChildViewById(rootView, R.id.tvDynamicTitle);
      if (tvDynamicTitle == null) {
        break missingId;
      }
      id = R.id.view_dynamic_title;
      View viewDynamicTitle = ViewBindings.findChildViewById(rootView, R.id.view_dynamic_title);
      if (viewDynamicTitle == null) {
        break missingId;
      }
      // The root is cast only after both lookups succeed, so a non-ConstraintLayout root fails
      // here with ClassCastException.
      return new LayoutTitleBinding((ConstraintLayout) rootView, tvDynamicTitle, viewDynamicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tvDynamicTitle is absent, the message carries that ID's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
