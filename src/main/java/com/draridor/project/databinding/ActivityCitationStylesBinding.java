/*
 * Collects the eight child views of the activity_citation_styles layout into typed final fields
 * under a ConstraintLayout root. inflate inflates the layout and passes its root to bind. bind
 * finds the views in a fixed order and either builds the binding or throws on the first one
 * missing, so every public field of a returned binding is non-null. Some layout ids use
 * underscores, such as et_citation_search, while the matching fields are in camel case.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class ActivityCitationStylesBinding implements ViewBinding {
  /**
   * The root view handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAds;

  @NonNull
  public final AppCompatEditText etCitationSearch;

  @NonNull
  public final AppCompatTextView lblBack;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RelativeLayout lytHeader;

  @NonNull
  public final RecyclerView rvCitationStyles;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final AppCompatTextView tvCitationSearchHeader;

  private ActivityCitationStylesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAds, @NonNull AppCompatEditText etCitationSearch,
      @NonNull AppCompatTextView lblBack, @NonNull TextView lblTitle,
      @NonNull RelativeLayout lytHeader, @NonNull RecyclerView rvCitationStyles,
      @NonNull LinearLayout searchView, @NonNull AppCompatTextView tvCitationSearchHeader) {
    this.rootView = rootView;
    this.bannerAds = bannerAds;
    this.etCitationSearch = etCitationSearch;
    this.lblBack = lblBack;
    this.lblTitle = lblTitle;
    this.lytHeader = lytHeader;
    this.rvCitationStyles = rvCitationStyles;
    this.searchView = searchView;
    this.tvCitationSearchHeader = tvCitationSearchHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitationStylesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitationStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself reaches bind; parent, when given, only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.activity_citation_styles, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitationStylesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bannerAds;
      FrameLayout bannerAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      // The R.id constant follows the layout's underscore id, not the field name, so renaming the
      // id in the XML changes this constant while the field name stays as it is.
      id = R.id.et_citation_search;
      AppCompatEditText etCitationSearch = ViewBindings.findChildViewById(rootView, id);
      if (etCitationSearch == null) {
        break missingId;
      }

      id = R.id.lblBack;
      AppCompatTextView lblBack = ViewBindings.findChildViewById(rootView, id);
      if (lblBack == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lytHeader;
      RelativeLayout lytHeader = ViewBindings.findChildViewById(rootView, id);
      if (lytHeader == null) {
        break missingId;
      }

      // Same pattern: the id rv_citation_styles backs the field rvCitationStyles.
      id = R.id.rv_citation_styles;
      RecyclerView rvCitationStyles = ViewBindings.findChildViewById(rootView, id);
      if (rvCitationStyles == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_citation_search_header;
      AppCompatTextView tvCitationSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCitationSearchHeader == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityCitationStylesBinding((ConstraintLayout) rootView, bannerAds,
          etCitationSearch, lblBack, lblTitle, lytHeader, rvCitationStyles, searchView,
          tvCitationSearchHeader);
    }
    // id holds the last id assigned before the break, so with the search header missing the
    // message ends in com.draridor.project:id/tv_citation_search_header, the underscore form of
    // the name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
