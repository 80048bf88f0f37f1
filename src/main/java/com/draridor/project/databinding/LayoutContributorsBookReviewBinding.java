/*
 * Gives typed access to the views of the layout_contributors_book_review layout. inflate builds
 * the view tree from that resource, optionally adds it to a parent, and passes the root to bind.
 * bind looks up each required child by ID and stops with an exception at the first one that is
 * absent. When every lookup succeeds, bind hands all the views to the private constructor. The
 * resulting fields are final, so a binding keeps pointing at the same views for its whole life.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutContributorsBookReviewBinding implements ViewBinding {
  /**
   * The view that bind was given, and the object getRoot hands back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: bind fills it with the root itself cast to ConstraintLayout, so it is always
   * the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout clContributors;

  @NonNull
  public final TextInputEditText etBookReviewField;

  @NonNull
  public final AppCompatImageView ivBookReviewAuthorPlus;

  @NonNull
  public final LinearLayout llBookReviewContributorAuthor;

  /**
   * Looked up under R.id.til_book_review_field, so an error about this field names that snake_case
   * ID rather than the field name.
   */
  @NonNull
  public final TextInputLayout tilBookReviewField;

  @NonNull
  public final AppCompatTextView tvBookReviewAuthor;

  /**
   * Looked up under R.id.tv_book_review_title, while tvBookReviewTitleContributor just below uses
   * a camelCase ID.
   */
  @NonNull
  public final AppCompatTextView tvBookReviewTitle;

  @NonNull
  public final AppCompatTextView tvBookReviewTitleContributor;

  /**
   * This field and the three View fields below it are declared only as View, so a caller that
   * needs subclass methods has to cast them. Their IDs are snake_case, for example
   * view_book_review_author.
   */
  @NonNull
  public final View viewBookReviewAuthor;

  @NonNull
  public final View viewBookReviewBottomTitleLine;

  @NonNull
  public final View viewBookReviewContributor;

  @NonNull
  public final View viewBookReviewLine;

  /**
   * Private, so bind is the only way to create an instance. The constructor stores its arguments
   * without checking them, because bind has already rejected every null lookup before it calls
   * here.
   */
  private LayoutContributorsBookReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContributors, @NonNull TextInputEditText etBookReviewField,
      @NonNull AppCompatImageView ivBookReviewAuthorPlus,
      @NonNull LinearLayout llBookReviewContributorAuthor,
      @NonNull TextInputLayout tilBookReviewField, @NonNull AppCompatTextView tvBookReviewAuthor,
      @NonNull AppCompatTextView tvBookReviewTitle,
      @NonNull AppCompatTextView tvBookReviewTitleContributor, @NonNull View viewBookReviewAuthor,
      @NonNull View viewBookReviewBottomTitleLine, @NonNull View viewBookReviewContributor,
      @NonNull View viewBookReviewLine) {
    this.rootView = rootView;
    this.clContributors = clContributors;
    this.etBookReviewField = etBookReviewField;
    this.ivBookReviewAuthorPlus = ivBookReviewAuthorPlus;
    this.llBookReviewContributorAuthor = llBookReviewContributorAuthor;
    this.tilBookReviewField = tilBookReviewField;
    this.tvBookReviewAuthor = tvBookReviewAuthor;
    this.tvBookReviewTitle = tvBookReviewTitle;
    this.tvBookReviewTitleContributor = tvBookReviewTitleContributor;
    this.viewBookReviewAuthor = viewBookReviewAuthor;
    this.viewBookReviewBottomTitleLine = viewBookReviewBottomTitleLine;
    this.viewBookReviewContributor = viewBookReviewContributor;
    this.viewBookReviewLine = viewBookReviewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has no container to build
   * layout params from, and the root stays detached.
   */
  @NonNull
  public static LayoutContributorsBookReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContributorsBookReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies layout params and the view is
    // added by hand just below. A caller that passes attachToParent as true must also pass a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_contributors_book_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingResourceId")
  @NonNull
  public static LayoutContributorsBookReviewBinding bind(@NonNull View rootView) {
    // Set to the target ID before each search, so the code after the labeled block knows which
    // view was missing.
    int id;
    // Lookups run in field order and stop at the first miss. If several views are absent, only the
    // first in this order is reported: with both etBookReviewField and tvBookReviewAuthor missing,
    // the message names etBookReviewField.
    missingId: {
      // This cast runs before any lookup, so a root of another type fails at once with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout clContributors = (ConstraintLayout) rootView;
      id = R.id.etBookReviewField;
      // findChildViewById returns null when no view under the root has this ID. A view that has
      // the ID but a different type fails the assignment with ClassCastException.
      TextInputEditText etBookReviewField = ViewBindings.findChildViewById(rootView, R.id.etBookReviewField);
      if (etBookReviewField == null) {
        break missingId;
      }
      id = R.id.ivBookReviewAuthorPlus;
      AppCompatImageView ivBookReviewAuthorPlus = ViewBindings.findChildViewById(rootView, R.id.ivBookReviewAuthorPlus);
      if (ivBookReviewAuthorPlus == null) {
        break missingId;
      }
      id = R.id.llBookReviewContributorAuthor;
      LinearLayout llBookReviewContributorAuthor = ViewBindings.findChildViewById(rootView, R.id.llBookReviewContributorAuthor);
      if (llBookReviewContributorAuthor == null) {
        break missingId;
      }
      id = R.id.til_book_review_field;
      TextInputLayout tilBookReviewField = ViewBindings.findChildViewById(rootView, R.id.til_book_review_field);
      if (tilBookReviewField == null) {
        break missingId;
      }
      id = R.id.tvBookReviewAuthor;
      AppCompatTextView tvBookReviewAuthor = ViewBindings.findChildViewById(rootView, R.id.tvBookReviewAuthor);
      if (tvBookReviewAuthor == null) {
        break missingId;
      }
      id = R.id.tv_book_review_title;
      AppCompatTextView tvBookReviewTitle = ViewBindings.findChildViewById(rootView, R.id.tv_book_review_title);
      if (tvBookReviewTitle == null) {
        break missingId;
      }
      id = R.id.tvBookReviewTitleContributor;
      AppCompatTextView tvBookReviewTitleContributor = ViewBindings.findChildViewById(rootView, R.id.tvBookReviewTitleContributor);
      if (tvBookReviewTitleContributor == null) {
        break missingId;
      }
      id = R.id.view_book_review_author;
      View viewBookReviewAuthor = ViewBindings.findChildViewById(rootView, R.id.view_book_review_author);
      if (viewBookReviewAuthor == null) {
        break missingId;
      }
      id = R.id.view_book_review_bottom_title_line;
      View viewBookReviewBottomTitleLine = ViewBindings.findChildViewById(rootView, R.id.view_book_review_bottom_title_line);
      if (viewBookReviewBottomTitleLine == null) {
        break missingId;
      }
      id = R.id.view_book_review_contributor;
      View viewBookReviewContributor = ViewBindings.findChildViewById(rootView, R.id.view_book_review_contributor);
      if (viewBookReviewContributor == null) {
        break missingId;
      }
      id = R.id.view_book_review_line;
      View viewBookReviewLine = ViewBindings.findChildViewById(rootView, R.id.view_book_review_line);
      if (viewBookReviewLine == null) {
        break missingId;
      }
      return new LayoutContributorsBookReviewBinding((ConstraintLayout) rootView, clContributors,
          etBookReviewField, ivBookReviewAuthorPlus, llBookReviewContributorAuthor,
          tilBookReviewField, tvBookReviewAuthor, tvBookReviewTitle, tvBookReviewTitleContributor,
          viewBookReviewAuthor, viewBookReviewBottomTitleLine, viewBookReviewContributor,
          viewBookReviewLine);
    }
    // Reached only through a break. getResourceName gives the full name, e.g.
    // "com.draridor.project:id/etBookReviewField".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here instead of returning null, which keeps its @NonNull result true for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
