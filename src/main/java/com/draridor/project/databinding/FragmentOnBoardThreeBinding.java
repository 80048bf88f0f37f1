/*
 * Inflates the fragment_on_board_three layout and binds its root ConstraintLayout plus five child
 * views into final public fields. Either inflate overload delegates to bind. bind checks each id
 * in a fixed order and either builds the instance through the private constructor or throws a
 * NullPointerException carrying the resource name of the first id not found.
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

public final class FragmentOnBoardThreeBinding implements ViewBinding {
  /**
   * Returned by getRoot as the layout's top view; the field itself is not exposed.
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
  public final ConstraintLayout clMainBoardThree;

  @NonNull
  public final AppCompatImageView ivBoardThreeGif;

  /**
   * Called only from bind, once all five lookups have returned non-null views.
   */
  private FragmentOnBoardThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull ConstraintLayout clMainBoardThree,
      @NonNull AppCompatImageView ivBoardThreeGif) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.clMainBoardThree = clMainBoardThree;
    this.ivBoardThreeGif = ivBoardThreeGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the call returns the inflated root itself; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_on_board_three, parent, false);
    // A true flag requires a non-null parent; with null, addView is invoked on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If iv_board_three_gif is the only absent view, the first four lookups succeed, id ends as
    // R.id.iv_board_three_gif, and the exception below names that resource.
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

      id = R.id.cl_main_board_three;
      ConstraintLayout clMainBoardThree = ViewBindings.findChildViewById(rootView, id);
      if (clMainBoardThree == null) {
        break missingId;
      }

      id = R.id.iv_board_three_gif;
      AppCompatImageView ivBoardThreeGif = ViewBindings.findChildViewById(rootView, id);
      if (ivBoardThreeGif == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentOnBoardThreeBinding((ConstraintLayout) rootView, appCompatImageView,
          appCompatTextView, appCompatTextView2, clMainBoardThree, ivBoardThreeGif);
    }
    // getResourceName maps the int id to its full resource name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
