/*
 * Gives typed access to the loader layout: a LinearLayout root holding a ProgressBar found under
 * the progress_wheel ID. inflate builds the tree and forwards its root to bind. bind throws if the
 * ProgressBar is missing and otherwise returns the binding.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class LoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the snake_case ID progress_wheel.
   */
  @NonNull
  public final ProgressBar progressWheel;

  private LoaderBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressWheel) {
    this.rootView = rootView;
    this.progressWheel = progressWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the view; the explicit addView below does, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_wheel;
      // Searches beneath the root for the ID. A view with this ID that is not a ProgressBar fails
      // the typed assignment.
      ProgressBar progressWheel = ViewBindings.findChildViewById(rootView, R.id.progress_wheel);
      if (progressWheel == null) {
        break missingId;
      }
      // The root is cast only after the lookup succeeds, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new LoaderBinding((LinearLayout) rootView, progressWheel);
    }
    // Gives the full name, e.g. "com.draridor.project:id/progress_wheel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
