/*
 * Wraps an inflated activity_on_board view tree. inflate builds the views and passes the root to
 * bind, which finds the pager, the circle indicator and the Skip text control by id and hands
 * them, with the root, to the private constructor. The root is reached only through getRoot, not
 * through a named field. A missing view makes bind throw with that view's resource name.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;
import me.relex.circleindicator.CircleIndicator;

/**
 * Holds the root and the onboarding pager, its indicator and the Skip control of activity_on_board. Every field is non-null once bind returns.
 */
public final class ActivityOnBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager vpOnBoard;

  @NonNull
  public final CircleIndicator indicatorOnBoard;

  @NonNull
  public final AppCompatTextView btnSkip;

  private ActivityOnBoardBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager vpOnBoard, @NonNull CircleIndicator indicatorOnBoard, @NonNull AppCompatTextView btnSkip) {
    this.rootView = rootView;
    this.vpOnBoard = vpOnBoard;
    this.indicatorOnBoard = indicatorOnBoard;
    this.btnSkip = btnSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through the addView below, so that bind sees the layout root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_on_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run pager, then indicator, then Skip. id keeps the current one, so the exception
    // names the first one that is absent.
    missingId: {
      id = R.id.vpOnBoard;
      ViewPager vpOnBoard = ViewBindings.findChildViewById(rootView, id);
      if (vpOnBoard == null) {
        break missingId;
      }

      id = R.id.indicatorOnBoard;
      CircleIndicator indicatorOnBoard = ViewBindings.findChildViewById(rootView, id);
      if (indicatorOnBoard == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      AppCompatTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // Because the root is cast, a layout whose root is not a ConstraintLayout fails with
      // ClassCastException.
      return new ActivityOnBoardBinding((ConstraintLayout) rootView, vpOnBoard, indicatorOnBoard, btnSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
