/*
 * Binds the frag_sub_project layout to typed references for its root LinearLayout and the child
 * views lnrBannerAdd, rcvSubProjects and swiperefresh. Both inflate overloads end in bind, which
 * resolves every child id before the private constructor runs, so an instance exists only when all
 * three lookups succeeded. A missing id stops bind with a NullPointerException naming that
 * resource, and a root that is not a LinearLayout fails the cast in bind.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class FragSubProjectBinding implements ViewBinding {
  /**
   * The very view passed to bind, kept so getRoot can return the whole tree for a caller to attach
   * or display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnrBannerAdd;

  @NonNull
  public final RecyclerView rcvSubProjects;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  private FragSubProjectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnrBannerAdd,
      @NonNull RecyclerView rcvSubProjects, @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.lnrBannerAdd = lnrBannerAdd;
    this.rcvSubProjects = rcvSubProjects;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSubProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSubProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater would return the parent instead of the
    // layout root, and bind would then cast and search the wrong view; parent is still passed so
    // the root gets its layout params.
    View root = inflater.inflate(R.layout.frag_sub_project, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSubProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order and id always holds the one being tried. For example, if lnrBannerAdd
    // is found but rcvSubProjects is not, the break leaves id at R.id.rcvSubProjects, and the
    // message below names that resource.
    missingId: {
      id = R.id.lnrBannerAdd;
      LinearLayout lnrBannerAdd = ViewBindings.findChildViewById(rootView, id);
      if (lnrBannerAdd == null) {
        break missingId;
      }

      id = R.id.rcvSubProjects;
      RecyclerView rcvSubProjects = ViewBindings.findChildViewById(rootView, id);
      if (rcvSubProjects == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      return new FragSubProjectBinding((LinearLayout) rootView, lnrBannerAdd, rcvSubProjects,
          swiperefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
