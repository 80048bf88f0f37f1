/*
 * Inflates the item_citation_header_popular layout, whose top view is itself an AppCompatTextView.
 * bind therefore performs no child lookup, and the same object is exposed both as the root and as
 * tvHeaderPopular.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.draridor.project.R;

public final class ItemCitationHeaderPopularBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvHeaderPopular;

  private ItemCitationHeaderPopularBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvHeaderPopular) {
    this.rootView = rootView;
    this.tvHeaderPopular = tvHeaderPopular;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCitationHeaderPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitationHeaderPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; adding to it happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_citation_header_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitationHeaderPopularBinding bind(@NonNull View rootView) {
    // Without this check a null would pass through both casts and be stored in the @NonNull
    // fields, because casting null does not fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root itself; a different top view type throws a ClassCastException.
    AppCompatTextView tvHeaderPopular = (AppCompatTextView) rootView;

    // Both arguments are the same object, so getRoot() and tvHeaderPopular refer to one view.
    return new ItemCitationHeaderPopularBinding((AppCompatTextView) rootView, tvHeaderPopular);
  }
}
