/*
 * Gives typed access to the views of the layout_contributors_two layout, which holds two parallel
 * contributor rows, each with its own plus icon, row container and text. inflate creates the tree
 * and forwards its root to bind. bind checks each required ID in turn and throws at the first one
 * missing. Only if all ten lookups succeed does bind call the private constructor, which stores
 * the views in final fields.
 */
package com.draridor.project.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class LayoutContributorsTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root view itself, not from a lookup, so it and getRoot() refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clContributors;

  @NonNull
  public final AppCompatImageView ivFirstPlus;

  @NonNull
  public final AppCompatImageView ivSecondPlus;

  @NonNull
  public final LinearLayout llContributorFirst;

  @NonNull
  public final LinearLayout llContributorSecond;

  @NonNull
  public final AppCompatTextView tvTitleTwoContributor;

  @NonNull
  public final AppCompatTextView tvTwoContributorFirst;

  @NonNull
  public final AppCompatTextView tvTwoContributorSecond;

  /**
   * viewAuthor, viewContributor and viewEditor are plain Views found under the snake_case IDs
   * view_author, view_contributor and view_editor.
   */
  @NonNull
  public final View viewAuthor;

  @NonNull
  public final View viewContributor;

  @NonNull
  public final View viewEditor;

  /**
   * Reachable only through bind, which has already null-checked every looked-up argument.
   */
  private LayoutContributorsTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContributors, @NonNull AppCompatImageView ivFirstPlus,
      @NonNull AppCompatImageView ivSecondPlus, @NonNull LinearLayout llContributorFirst,
      @NonNull LinearLayout llContributorSecond,
      @NonNull AppCompatTextView tvTitleTwoContributor,
      @NonNull AppCompatTextView tvTwoContributorFirst,
      @NonNull AppCompatTextView tvTwoContributorSecond, @NonNull View viewAuthor,
      @NonNull View viewContributor, @NonNull View viewEditor) {
    this.rootView = rootView;
    this.clContributors = clContributors;
    this.ivFirstPlus = ivFirstPlus;
    this.ivSecondPlus = ivSecondPlus;
    this.llContributorFirst = llContributorFirst;
    this.llContributorSecond = llContributorSecond;
    this.tvTitleTwoContributor = tvTitleTwoContributor;
    this.tvTwoContributorFirst = tvTwoContributorFirst;
    this.tvTwoContributorSecond = tvTwoContributorSecond;
    this.viewAuthor = viewAuthor;
    this.viewContributor = viewContributor;
    this.viewEditor = viewEditor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContributorsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root: there is no parent to attach to or to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContributorsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view; attaching is done explicitly
    // below. attachToParent set to true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_contributors_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingResourceId")
  @NonNull
  public static LayoutContributorsTwoBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being searched for, so the statement after the block can name the
    // view that failed.
    int id;
    // Any failed lookup breaks out of this block. The only other exit is the return, so a fully
    // built binding never reaches the throw.
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any ID is checked.
      ConstraintLayout clContributors = (ConstraintLayout) rootView;
      id = R.id.ivFirstPlus;
      // Searches only beneath the root. A view with this ID but a different type fails the typed
      // assignment.
      AppCompatImageView ivFirstPlus = ViewBindings.findChildViewById(rootView, R.id.ivFirstPlus);
      if (ivFirstPlus == null) {
        break missingId;
      }
      id = R.id.ivSecondPlus;
      AppCompatImageView ivSecondPlus = ViewBindings.findChildViewById(rootView, R.id.ivSecondPlus);
      if (ivSecondPlus == null) {
        break missingId;
      }
      id = R.id.llContributorFirst;
      LinearLayout llContributorFirst = ViewBindings.findChildViewById(rootView, R.id.llContributorFirst);
      if (llContributorFirst == null) {
        break missingId;
      }
      id = R.id.llContributorSecond;
      LinearLayout llContributorSecond = ViewBindings.findChildViewById(rootView, R.id.llContributorSecond);
      if (llContributorSecond == null) {
        break missingId;
      }
      id = R.id.tvTitleTwoContributor;
      AppCompatTextView tvTitleTwoContributor = ViewBindings.findChildViewById(rootView, R.id.tvTitleTwoContributor);
      if (tvTitleTwoContributor == null) {
        break missingId;
      }
      id = R.id.tvTwoContributorFirst;
      AppCompatTextView tvTwoContributorFirst = ViewBindings.findChildViewById(rootView, R.id.tvTwoContributorFirst);
      if (tvTwoContributorFirst == null) {
        break missingId;
      }
      id = R.id.tvTwoContributorSecond;
      AppCompatTextView tvTwoContributorSecond = ViewBindings.findChildViewById(rootView, R.id.tvTwoContributorSecond);
      if (tvTwoContributorSecond == null) {
        break missingId;
      }
      id = R.id.view_author;
      View viewAuthor = ViewBindings.findChildViewById(rootView, R.id.view_author);
      if (viewAuthor == null) {
        break missingId;
      }
      id = R.id.view_contributor;
      View viewContributor = ViewBindings.findChildViewById(rootView, R.id.view_contributor);
      if (viewContributor == null) {
        break missingId;
      }
      id = R.id.view_editor;
      View viewEditor = ViewBindings.findChildViewById(rootView, R.id.view_editor);
      if (viewEditor == null) {
        break missingId;
      }
      return new LayoutContributorsTwoBinding((ConstraintLayout) rootView, clContributors,
          ivFirstPlus, ivSecondPlus, llContributorFirst, llContributorSecond, tvTitleTwoContributor,
          tvTwoContributorFirst, tvTwoContributorSecond, viewAuthor, viewContributor, viewEditor);
    }
    // Only reached by a break, when id holds the missing view's ID, e.g.
    // "com.draridor.project:id/ivFirstPlus".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException that carries the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
