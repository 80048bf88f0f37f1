/*
 * Holds typed references to the child views of the layout_contributors layout, so callers reach
 * them without searching the tree again. Both inflate overloads end in bind. bind casts the root
 * to ConstraintLayout, checks 22 child ids one after another, and either builds the binding or
 * throws naming the first id it could not find. Only bind calls the private constructor, so every
 * public field of an instance is non-null, and clContributors is the same object getRoot returns.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class LayoutContributorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContributors;

  @NonNull
  public final Group groupAuthorOfReview;

  @NonNull
  public final Group groupEditor;

  @NonNull
  public final Group groupTranslator;

  @NonNull
  public final AppCompatImageView ivAuthorOfReviewPlus;

  @NonNull
  public final AppCompatImageView ivAuthorPlus;

  @NonNull
  public final AppCompatImageView ivContributorPlus;

  @NonNull
  public final AppCompatImageView ivEditorPlus;

  @NonNull
  public final AppCompatImageView ivTranslatorPlus;

  @NonNull
  public final LinearLayout llContributorAuthor;

  @NonNull
  public final LinearLayout llContributorAuthorOfReview;

  @NonNull
  public final LinearLayout llContributorEditor;

  @NonNull
  public final LinearLayout llContributorTranslator;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvAuthorOfReview;

  @NonNull
  public final AppCompatTextView tvEditor;

  @NonNull
  public final AppCompatTextView tvTitleContributor;

  @NonNull
  public final AppCompatTextView tvTranslator;

  @NonNull
  public final View viewAuthor;

  @NonNull
  public final View viewAuthorOfReview;

  @NonNull
  public final View viewContributor;

  @NonNull
  public final View viewEditor;

  @NonNull
  public final View viewTranslator;

  /**
   * Does no checks of its own and relies on bind having rejected every null before calling it.
   */
  private LayoutContributorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContributors, @NonNull Group groupAuthorOfReview,
      @NonNull Group groupEditor, @NonNull Group groupTranslator,
      @NonNull AppCompatImageView ivAuthorOfReviewPlus, @NonNull AppCompatImageView ivAuthorPlus,
      @NonNull AppCompatImageView ivContributorPlus, @NonNull AppCompatImageView ivEditorPlus,
      @NonNull AppCompatImageView ivTranslatorPlus, @NonNull LinearLayout llContributorAuthor,
      @NonNull LinearLayout llContributorAuthorOfReview, @NonNull LinearLayout llContributorEditor,
      @NonNull LinearLayout llContributorTranslator, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvAuthorOfReview, @NonNull AppCompatTextView tvEditor,
      @NonNull AppCompatTextView tvTitleContributor, @NonNull AppCompatTextView tvTranslator,
      @NonNull View viewAuthor, @NonNull View viewAuthorOfReview, @NonNull View viewContributor,
      @NonNull View viewEditor, @NonNull View viewTranslator) {
    this.rootView = rootView;
    this.clContributors = clContributors;
    this.groupAuthorOfReview = groupAuthorOfReview;
    this.groupEditor = groupEditor;
    this.groupTranslator = groupTranslator;
    this.ivAuthorOfReviewPlus = ivAuthorOfReviewPlus;
    this.ivAuthorPlus = ivAuthorPlus;
    this.ivContributorPlus = ivContributorPlus;
    this.ivEditorPlus = ivEditorPlus;
    this.ivTranslatorPlus = ivTranslatorPlus;
    this.llContributorAuthor = llContributorAuthor;
    this.llContributorAuthorOfReview = llContributorAuthorOfReview;
    this.llContributorEditor = llContributorEditor;
    this.llContributorTranslator = llContributorTranslator;
    this.tvAuthor = tvAuthor;
    this.tvAuthorOfReview = tvAuthorOfReview;
    this.tvEditor = tvEditor;
    this.tvTitleContributor = tvTitleContributor;
    this.tvTranslator = tvTranslator;
    this.viewAuthor = viewAuthor;
    this.viewAuthorOfReview = viewAuthorOfReview;
    this.viewContributor = viewContributor;
    this.viewEditor = viewEditor;
    this.viewTranslator = viewTranslator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContributorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContributorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested. Giving the parent still lets the inflater
    // build layout parameters suited to it, and adding the view afterwards keeps the returned view
    // the inflated root instead of the parent, which bind needs.
    View root = inflater.inflate(R.layout.layout_contributors, parent, false);
    // With attachToParent true a non-null parent is required; the root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContributorsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      ConstraintLayout clContributors = (ConstraintLayout) rootView;

      id = R.id.group_author_of_review;
      Group groupAuthorOfReview = ViewBindings.findChildViewById(rootView, id);
      if (groupAuthorOfReview == null) {
        break missingId;
      }

      id = R.id.group_editor;
      Group groupEditor = ViewBindings.findChildViewById(rootView, id);
      if (groupEditor == null) {
        break missingId;
      }

      id = R.id.group_translator;
      Group groupTranslator = ViewBindings.findChildViewById(rootView, id);
      if (groupTranslator == null) {
        break missingId;
      }

      id = R.id.iv_author_of_review_plus;
      AppCompatImageView ivAuthorOfReviewPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorOfReviewPlus == null) {
        break missingId;
      }

      id = R.id.iv_author_plus;
      AppCompatImageView ivAuthorPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorPlus == null) {
        break missingId;
      }

      id = R.id.iv_contributor_plus;
      AppCompatImageView ivContributorPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivContributorPlus == null) {
        break missingId;
      }

      id = R.id.iv_editor_plus;
      AppCompatImageView ivEditorPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivEditorPlus == null) {
        break missingId;
      }

      id = R.id.iv_translator_plus;
      AppCompatImageView ivTranslatorPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslatorPlus == null) {
        break missingId;
      }

      id = R.id.ll_contributor_author;
      LinearLayout llContributorAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llContributorAuthor == null) {
        break missingId;
      }

      id = R.id.ll_contributor_author_of_review;
      LinearLayout llContributorAuthorOfReview = ViewBindings.findChildViewById(rootView, id);
      if (llContributorAuthorOfReview == null) {
        break missingId;
      }

      id = R.id.ll_contributor_editor;
      LinearLayout llContributorEditor = ViewBindings.findChildViewById(rootView, id);
      if (llContributorEditor == null) {
        break missingId;
      }

      id = R.id.ll_contributor_translator;
      LinearLayout llContributorTranslator = ViewBindings.findChildViewById(rootView, id);
      if (llContributorTranslator == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author_of_review;
      AppCompatTextView tvAuthorOfReview = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorOfReview == null) {
        break missingId;
      }

      id = R.id.tv_editor;
      AppCompatTextView tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.tv_title_contributor;
      AppCompatTextView tvTitleContributor = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContributor == null) {
        break missingId;
      }

      id = R.id.tv_translator;
      AppCompatTextView tvTranslator = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslator == null) {
        break missingId;
      }

      id = R.id.view_author;
      View viewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthor == null) {
        break missingId;
      }

      id = R.id.view_author_of_review;
      View viewAuthorOfReview = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthorOfReview == null) {
        break missingId;
      }

      id = R.id.view_contributor;
      View viewContributor = ViewBindings.findChildViewById(rootView, id);
      if (viewContributor == null) {
        break missingId;
      }

      id = R.id.view_editor;
      View viewEditor = ViewBindings.findChildViewById(rootView, id);
      if (viewEditor == null) {
        break missingId;
      }

      id = R.id.view_translator;
      View viewTranslator = ViewBindings.findChildViewById(rootView, id);
      if (viewTranslator == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the root is passed twice, as rootView and as
      // clContributors.
      return new LayoutContributorsBinding((ConstraintLayout) rootView, clContributors,
          groupAuthorOfReview, groupEditor, groupTranslator, ivAuthorOfReviewPlus, ivAuthorPlus,
          ivContributorPlus, ivEditorPlus, ivTranslatorPlus, llContributorAuthor,
          llContributorAuthorOfReview, llContributorEditor, llContributorTranslator, tvAuthor,
          tvAuthorOfReview, tvEditor, tvTitleContributor, tvTranslator, viewAuthor,
          viewAuthorOfReview, viewContributor, viewEditor, viewTranslator);
    }
    // id still holds the constant set just before the failed check, so the message names exactly
    // one view, for example ending in id/tv_editor if that was the first absent; later ids are not
    // checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no binding ever exists with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
