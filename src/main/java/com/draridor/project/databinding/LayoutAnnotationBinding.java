/*
 * Turns the layout_annotation layout, rooted at a ConstraintLayout, into five required child
 * views: a TextInputLayout with its TextInputEditText, a title text view and two plain views.
 * inflate builds the tree and delegates to bind. bind looks up each child by id and throws a
 * NullPointerException naming the first one absent, so callers get either a complete binding or an
 * exception.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutAnnotationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etAnnotation;

  @NonNull
  public final TextInputLayout tilAnnotation;

  @NonNull
  public final AppCompatTextView tvTitleAnnotation;

  @NonNull
  public final View viewAnnotation;

  @NonNull
  public final View viewAnnotationEditText;

  /**
   * Private, so instances come only from bind, which has checked each view first.
   */
  private LayoutAnnotationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etAnnotation, @NonNull TextInputLayout tilAnnotation,
      @NonNull AppCompatTextView tvTitleAnnotation, @NonNull View viewAnnotation,
      @NonNull View viewAnnotationEditText) {
    this.rootView = rootView;
    this.etAnnotation = etAnnotation;
    this.tilAnnotation = tilAnnotation;
    this.tvTitleAnnotation = tvTitleAnnotation;
    this.viewAnnotation = viewAnnotation;
    this.viewAnnotationEditText = viewAnnotationEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and attaching by hand means root is always the inflated layout
    // itself; with attachToParent true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.layout_annotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnnotationBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.et_annotation;
      TextInputEditText etAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (etAnnotation == null) {
        break missingId;
      }

      id = R.id.til_annotation;
      TextInputLayout tilAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (tilAnnotation == null) {
        break missingId;
      }

      id = R.id.tv_title_annotation;
      AppCompatTextView tvTitleAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAnnotation == null) {
        break missingId;
      }

      id = R.id.view_annotation;
      View viewAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (viewAnnotation == null) {
        break missingId;
      }

      id = R.id.view_annotation_edit_text;
      View viewAnnotationEditText = ViewBindings.findChildViewById(rootView, id);
      if (viewAnnotationEditText == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type passes all lookups and then throws a
      // ClassCastException.
      return new LayoutAnnotationBinding((ConstraintLayout) rootView, etAnnotation, tilAnnotation,
          tvTitleAnnotation, viewAnnotation, viewAnnotationEditText);
    }
    // Turns the failing id into its full resource name for the message. Because the checks run in
    // order, et_annotation is reported before til_annotation when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
