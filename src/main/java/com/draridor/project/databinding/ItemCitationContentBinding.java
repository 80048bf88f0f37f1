/*
 * Inflates the item_citation_content layout and binds its ConstraintLayout root and the single
 * text view tvCitationContent. inflate delegates to bind. bind returns a binding only if
 * tv_citation_content exists under the root and otherwise throws a NullPointerException naming
 * that id.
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

public final class ItemCitationContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCitationContent;

  /**
   * Called only by bind, after the one lookup has succeeded.
   */
  private ItemCitationContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCitationContent) {
    this.rootView = rootView;
    this.tvCitationContent = tvCitationContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCitationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; attaching to parent, if
    // asked, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_citation_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitationContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With only one required view, there is a single break, so any failure reports
      // R.id.tv_citation_content.
      id = R.id.tv_citation_content;
      AppCompatTextView tvCitationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCitationContent == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCitationContentBinding((ConstraintLayout) rootView, tvCitationContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
