/*
 * Holds typed references to the child views of layout_contributors_book_chapter, including a
 * Material TextInputLayout and a TextInputEditText, so callers reach them without searching. Both
 * inflate overloads end in bind. bind casts the root to ConstraintLayout, checks 22 child ids in a
 * fixed order, and either builds the binding or throws with the resource name of the first id it
 * could not find. Because only bind calls the private constructor, every public field of an
 * instance is non-null, and clContributors is the same object getRoot returns.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutContributorsBookChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContributors;

  @NonNull
  public final TextInputEditText etBookChapterField;

  @NonNull
  public final Group groupBookChapterEditor;

  @NonNull
  public final Group groupBookChapterTranslator;

  @NonNull
  public final AppCompatImageView ivBookChapterAuthorPlus;

  @NonNull
  public final AppCompatImageView ivBookChapterContributorPlus;

  @NonNull
  public final AppCompatImageView ivBookChapterEditorPlus;

  @NonNull
  public final AppCompatImageView ivBookChapterTranslatorPlus;

  @NonNull
  public final LinearLayout llBookChapterContributorAuthor;

  @NonNull
  public final LinearLayout llBookChapterContributorEditor;

  @NonNull
  public final LinearLayout llBookChapterContributorTranslator;

  @NonNull
  public final TextInputLayout tilBookChapterField;

  @NonNull
  public final AppCompatTextView tvBookChapterAuthor;

  @NonNull
  public final AppCompatTextView tvBookChapterEditor;

  @NonNull
  public final AppCompatTextView tvBookChapterTitle;

  @NonNull
  public final AppCompatTextView tvBookChapterTitleContributor;

  @NonNull
  public final AppCompatTextView tvBookChapterTranslator;

  @NonNull
  public final View viewBookChapterAuthor;

  @NonNull
  public final View viewBookChapterEditor;

  @NonNull
  public final View viewBookChapterField;

  @NonNull
  public final View viewBookChapterTitleLine;

  @NonNull
  public final View viewBookChapterTranslator;

  @NonNull
  public final View viewContributor;

  /**
   * Does no checks of its own; it relies on bind having rejected every null before calling it.
   */
  private LayoutContributorsBookChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContributors, @NonNull TextInputEditText etBookChapterField,
      @NonNull Group groupBookChapterEditor, @NonNull Group groupBookChapterTranslator,
      @NonNull AppCompatImageView ivBookChapterAuthorPlus,
      @NonNull AppCompatImageView ivBookChapterContributorPlus,
      @NonNull AppCompatImageView ivBookChapterEditorPlus,
      @NonNull AppCompatImageView ivBookChapterTranslatorPlus,
      @NonNull LinearLayout llBookChapterContributorAuthor,
      @NonNull LinearLayout llBookChapterContributorEditor,
      @NonNull LinearLayout llBookChapterContributorTranslator,
      @NonNull TextInputLayout tilBookChapterField, @NonNull AppCompatTextView tvBookChapterAuthor,
      @NonNull AppCompatTextView tvBookChapterEditor, @NonNull AppCompatTextView tvBookChapterTitle,
      @NonNull AppCompatTextView tvBookChapterTitleContributor,
      @NonNull AppCompatTextView tvBookChapterTranslator, @NonNull View viewBookChapterAuthor,
      @NonNull View viewBookChapterEditor, @NonNull View viewBookChapterField,
      @NonNull View viewBookChapterTitleLine, @NonNull View viewBookChapterTranslator,
      @NonNull View viewContributor) {
    this.rootView = rootView;
    this.clContributors = clContributors;
    this.etBookChapterField = etBookChapterField;
    this.groupBookChapterEditor = groupBookChapterEditor;
    this.groupBookChapterTranslator = groupBookChapterTranslator;
    this.ivBookChapterAuthorPlus = ivBookChapterAuthorPlus;
    this.ivBookChapterContributorPlus = ivBookChapterContributorPlus;
    this.ivBookChapterEditorPlus = ivBookChapterEditorPlus;
    this.ivBookChapterTranslatorPlus = ivBookChapterTranslatorPlus;
    this.llBookChapterContributorAuthor = llBookChapterContributorAuthor;
    this.llBookChapterContributorEditor = llBookChapterContributorEditor;
    this.llBookChapterContributorTranslator = llBookChapterContributorTranslator;
    this.tilBookChapterField = tilBookChapterField;
    this.tvBookChapterAuthor = tvBookChapterAuthor;
    this.tvBookChapterEditor = tvBookChapterEditor;
    this.tvBookChapterTitle = tvBookChapterTitle;
    this.tvBookChapterTitleContributor = tvBookChapterTitleContributor;
    this.tvBookChapterTranslator = tvBookChapterTranslator;
    this.viewBookChapterAuthor = viewBookChapterAuthor;
    this.viewBookChapterEditor = viewBookChapterEditor;
    this.viewBookChapterField = viewBookChapterField;
    this.viewBookChapterTitleLine = viewBookChapterTitleLine;
    this.viewBookChapterTranslator = viewBookChapterTranslator;
    this.viewContributor = viewContributor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContributorsBookChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContributorsBookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: giving parent still lets the inflater build matching layout parameters.
    // Adding the view manually afterwards keeps the returned view the inflated root rather than
    // the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.layout_contributors_book_chapter, parent, false);
    // With attachToParent true a non-null parent is required; the root is appended as its last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContributorsBookChapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root doubles as clContributors, so none of the 22 lookups is for it.
      ConstraintLayout clContributors = (ConstraintLayout) rootView;

      // The text field is checked first, so a layout missing both it and any later id reports
      // et_book_chapter_field.
      id = R.id.et_book_chapter_field;
      TextInputEditText etBookChapterField = ViewBindings.findChildViewById(rootView, id);
      if (etBookChapterField == null) {
        break missingId;
      }

      id = R.id.group_book_chapter_editor;
      Group groupBookChapterEditor = ViewBindings.findChildViewById(rootView, id);
      if (groupBookChapterEditor == null) {
        break missingId;
      }

      id = R.id.group_book_chapter_translator;
      Group groupBookChapterTranslator = ViewBindings.findChildViewById(rootView, id);
      if (groupBookChapterTranslator == null) {
        break missingId;
      }

      id = R.id.iv_book_chapter_author_plus;
      AppCompatImageView ivBookChapterAuthorPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivBookChapterAuthorPlus == null) {
        break missingId;
      }

      id = R.id.iv_book_chapter_contributor_plus;
      AppCompatImageView ivBookChapterContributorPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivBookChapterContributorPlus == null) {
        break missingId;
      }

      id = R.id.iv_book_chapter_editor_plus;
      AppCompatImageView ivBookChapterEditorPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivBookChapterEditorPlus == null) {
        break missingId;
      }

      id = R.id.iv_book_chapter_translator_plus;
      AppCompatImageView ivBookChapterTranslatorPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivBookChapterTranslatorPlus == null) {
        break missingId;
      }

      id = R.id.ll_book_chapter_contributor_author;
      LinearLayout llBookChapterContributorAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llBookChapterContributorAuthor == null) {
        break missingId;
      }

      id = R.id.ll_book_chapter_contributor_editor;
      LinearLayout llBookChapterContributorEditor = ViewBindings.findChildViewById(rootView, id);
      if (llBookChapterContributorEditor == null) {
        break missingId;
      }

      id = R.id.ll_book_chapter_contributor_translator;
      LinearLayout llBookChapterContributorTranslator = ViewBindings.findChildViewById(rootView, id);
      if (llBookChapterContributorTranslator == null) {
        break missingId;
      }

      id = R.id.til_book_chapter_field;
      TextInputLayout tilBookChapterField = ViewBindings.findChildViewById(rootView, id);
      if (tilBookChapterField == null) {
        break missingId;
      }

      id = R.id.tv_book_chapter_author;
      AppCompatTextView tvBookChapterAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookChapterAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_chapter_editor;
      AppCompatTextView tvBookChapterEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookChapterEditor == null) {
        break missingId;
      }

      id = R.id.tv_book_chapter_title;
      AppCompatTextView tvBookChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookChapterTitle == null) {
        break missingId;
      }

      id = R.id.tv_book_chapter_title_contributor;
      AppCompatTextView tvBookChapterTitleContributor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookChapterTitleContributor == null) {
        break missingId;
      }

      id = R.id.tv_book_chapter_translator;
      AppCompatTextView tvBookChapterTranslator = ViewBindings.findChildViewById(rootView, id);
      if (tvBookChapterTranslator == null) {
        break missingId;
      }

      id = R.id.view_book_chapter_author;
      View viewBookChapterAuthor = ViewBindings.findChildViewById(rootView, id);
      if (viewBookChapterAuthor == null) {
        break missingId;
      }

      id = R.id.view_book_chapter_editor;
      View viewBookChapterEditor = ViewBindings.findChildViewById(rootView, id);
      if (viewBookChapterEditor == null) {
        break missingId;
      }

      id = R.id.view_book_chapter_field;
      View viewBookChapterField = ViewBindings.findChildViewById(rootView, id);
      if (viewBookChapterField == null) {
        break missingId;
      }

      id = R.id.view_book_chapter_title_line;
      View viewBookChapterTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBookChapterTitleLine == null) {
        break missingId;
      }

      id = R.id.view_book_chapter_translator;
      View viewBookChapterTranslator = ViewBindings.findChildViewById(rootView, id);
      if (viewBookChapterTranslator == null) {
        break missingId;
      }

      // Last check: if only this view is absent, all 21 earlier lookups have already run, and the
      // error names view_contributor.
      id = R.id.view_contributor;
      View viewContributor = ViewBindings.findChildViewById(rootView, id);
      if (viewContributor == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, as rootView and as
      // clContributors.
      return new LayoutContributorsBookChapterBinding((ConstraintLayout) rootView, clContributors,
          etBookChapterField, groupBookChapterEditor, groupBookChapterTranslator,
          ivBookChapterAuthorPlus, ivBookChapterContributorPlus, ivBookChapterEditorPlus,
          ivBookChapterTranslatorPlus, llBookChapterContributorAuthor,
          llBookChapterContributorEditor, llBookChapterContributorTranslator, tilBookChapterField,
          tvBookChapterAuthor, tvBookChapterEditor, tvBookChapterTitle,
          tvBookChapterTitleContributor, tvBookChapterTranslator, viewBookChapterAuthor,
          viewBookChapterEditor, viewBookChapterField, viewBookChapterTitleLine,
          viewBookChapterTranslator, viewContributor);
    }
    // id still holds the constant set before the failed check, so the resource name, of the form
    // package:id/entry, identifies exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no binding ever exists with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
