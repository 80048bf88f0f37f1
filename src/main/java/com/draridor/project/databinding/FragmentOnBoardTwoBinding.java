/*
 * Inflates the fragment_on_board_two layout and exposes its root ConstraintLayout together with
 * five child views as final fields. The inflate overloads create the view tree and pass it to
 * bind. bind resolves each id in turn and constructs the binding only when every view is present;
 * otherwise it throws a NullPointerException that names the first id it failed to find.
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

public final class FragmentOnBoardTwoBinding implements ViewBinding {
  /**
   * Private top view, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final ConstraintLayout clMainBoardTwo;

  @NonNull
  public final AppCompatImageView ivBoardTwoGif;

  /**
   * Private so that bind, which has already checked every view for null, is the only way to build
   * an instance.
   */
  private FragmentOnBoardTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull ConstraintLayout clMainBoardTwo,
      @NonNull AppCompatImageView ivBoardTwoGif) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.clMainBoardTwo = clMainBoardTwo;
    this.ivBoardTwoGif = ivBoardTwoGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root is neither attached nor measured against a parent's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root the parent's layout
    // parameters without adding it yet.
    View root = inflater.inflate(R.layout.fragment_on_board_two, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are missing only the earliest is reported.
    // For example, with both appCompatTextView2 and iv_board_two_gif absent, the break happens at
    // appCompatTextView2 and the later id is never tried.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.cl_main_board_two;
      ConstraintLayout clMainBoardTwo = ViewBindings.findChildViewById(rootView, id);
      if (clMainBoardTwo == null) {
        break missingId;
      }

      id = R.id.iv_board_two_gif;
      AppCompatImageView ivBoardTwoGif = ViewBindings.findChildViewById(rootView, id);
      if (ivBoardTwoGif == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different top view type fails here
      // with a ClassCastException.
      return new FragmentOnBoardTwoBinding((ConstraintLayout) rootView, appCompatImageView,
          appCompatTextView, appCompatTextView2, clMainBoardTwo, ivBoardTwoGif);
    }
    // The id kept from the failed lookup is converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
