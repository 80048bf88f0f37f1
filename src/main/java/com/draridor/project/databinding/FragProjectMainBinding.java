/*
 * Binds the frag_project_main layout, a LinearLayout root whose only required child is the
 * FrameLayout containerProjects. inflate builds the layout and passes the root to bind, and bind
 * fails at once if that container is absent.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class FragProjectMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerProjects;

  private FragProjectMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerProjects) {
    this.rootView = rootView;
    this.containerProjects = containerProjects;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached, leaving the caller to place getRoot in a hierarchy.
   */
  @NonNull
  public static FragProjectMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added with addView only when attachToParent is true, and that case needs a
   * non-null parent.
   */
  @NonNull
  public static FragProjectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_project_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragProjectMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerProjects;
      FrameLayout containerProjects = ViewBindings.findChildViewById(rootView, id);
      if (containerProjects == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragProjectMainBinding((LinearLayout) rootView, containerProjects);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
