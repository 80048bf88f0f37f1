/*
 * Binds the fragment_on_board_one layout, whose root is a ConstraintLayout, to typed references
 * for five children: two AppCompatTextViews, two AppCompatImageViews and a nested
 * ConstraintLayout. inflate creates the tree detached, attaches it when asked, and passes it to
 * bind. bind looks up the five ids in order and builds the binding only when all of them exist.
 * Otherwise it throws a NullPointerException naming the first id that is missing.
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

public final class FragmentOnBoardOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final ConstraintLayout clMainBoardOne;

  @NonNull
  public final AppCompatImageView ivBoardOneGif;

  /**
   * Private so every instance goes through bind's null checks; parameters follow the lookup order.
   */
  private FragmentOnBoardOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull ConstraintLayout clMainBoardOne,
      @NonNull AppCompatImageView ivBoardOneGif) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.clMainBoardOne = clMainBoardOne;
    this.ivBoardOneGif = ivBoardOneGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the ConstraintLayout root rather than the parent; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_on_board_one, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break below leaves id at the lookup that failed, so the throw after the block reports
    // exactly that view.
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

      // Resource ids written with underscores map to camelCase fields, so cl_main_board_one
      // becomes clMainBoardOne; the exception message uses the resource name, not the field name.
      id = R.id.cl_main_board_one;
      // This ConstraintLayout is found by searching beneath rootView, so it is a separate view
      // from the root that getRoot returns.
      ConstraintLayout clMainBoardOne = ViewBindings.findChildViewById(rootView, id);
      if (clMainBoardOne == null) {
        break missingId;
      }

      // Same mapping as above: the iv_board_one_gif id is stored in ivBoardOneGif.
      id = R.id.iv_board_one_gif;
      AppCompatImageView ivBoardOneGif = ViewBindings.findChildViewById(rootView, id);
      if (ivBoardOneGif == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type fails here after all
      // lookups have passed.
      return new FragmentOnBoardOneBinding((ConstraintLayout) rootView, appCompatImageView,
          appCompatTextView, appCompatTextView2, clMainBoardOne, ivBoardOneGif);
    }
    // For example, if all but iv_board_one_gif are found, the message ends with
    // id/iv_board_one_gif.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
