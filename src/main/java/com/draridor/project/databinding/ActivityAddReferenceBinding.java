/*
 * Collects the views of the activity_add_reference layout into typed final fields so callers reach
 * them without their own findViewById calls. A caller gets an instance from inflate, which
 * inflates the layout and hands its root to bind, or calls bind directly on a root that is already
 * inflated. bind looks up thirteen child views in a fixed order. It either passes them all to the
 * private constructor or throws on the first one that is missing, so a returned binding never
 * holds a null field. getRoot hands back the ConstraintLayout under which the views were found.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class ActivityAddReferenceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAds;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final AppCompatEditText etWebsiteManual;

  @NonNull
  public final AppCompatTextView lblBack;

  @NonNull
  public final LinearLayoutCompat llAnnotation;

  @NonNull
  public final LinearLayoutCompat llContributorsMain;

  @NonNull
  public final LinearLayoutCompat llSimpleEntry;

  @NonNull
  public final RelativeLayout rlReferenceTop;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final AppCompatTextView tvTitleReference;

  @NonNull
  public final AppCompatTextView tvWebsiteSearch;

  @NonNull
  public final View viewWebsite;

  /**
   * Private, so the only instances are built by bind, after every argument has been checked for
   * null.
   */
  private ActivityAddReferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAds, @NonNull AppCompatTextView btnDone,
      @NonNull AppCompatEditText etWebsiteManual, @NonNull AppCompatTextView lblBack,
      @NonNull LinearLayoutCompat llAnnotation, @NonNull LinearLayoutCompat llContributorsMain,
      @NonNull LinearLayoutCompat llSimpleEntry, @NonNull RelativeLayout rlReferenceTop,
      @NonNull ScrollView scrollView2, @NonNull LinearLayout searchView,
      @NonNull AppCompatTextView tvTitleReference, @NonNull AppCompatTextView tvWebsiteSearch,
      @NonNull View viewWebsite) {
    this.rootView = rootView;
    this.bannerAds = bannerAds;
    this.btnDone = btnDone;
    this.etWebsiteManual = etWebsiteManual;
    this.lblBack = lblBack;
    this.llAnnotation = llAnnotation;
    this.llContributorsMain = llContributorsMain;
    this.llSimpleEntry = llSimpleEntry;
    this.rlReferenceTop = rlReferenceTop;
    this.scrollView2 = scrollView2;
    this.searchView = searchView;
    this.tvTitleReference = tvTitleReference;
    this.tvWebsiteSearch = tvWebsiteSearch;
    this.viewWebsite = viewWebsite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout_* attributes are not resolved against any
    // container; this form suits a root handed straight to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching and adds the view below if asked. That way bind gets the
    // inflated root itself and not the parent, which LayoutInflater would return when attaching.
    // The parent is still passed so the root gets layout params generated from it.
    View root = inflater.inflate(R.layout.activity_add_reference, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddReferenceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bannerAds;
      FrameLayout bannerAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      id = R.id.btnDone;
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.etWebsiteManual;
      AppCompatEditText etWebsiteManual = ViewBindings.findChildViewById(rootView, id);
      if (etWebsiteManual == null) {
        break missingId;
      }

      id = R.id.lblBack;
      AppCompatTextView lblBack = ViewBindings.findChildViewById(rootView, id);
      if (lblBack == null) {
        break missingId;
      }

      id = R.id.llAnnotation;
      LinearLayoutCompat llAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (llAnnotation == null) {
        break missingId;
      }

      id = R.id.llContributorsMain;
      LinearLayoutCompat llContributorsMain = ViewBindings.findChildViewById(rootView, id);
      if (llContributorsMain == null) {
        break missingId;
      }

      id = R.id.llSimpleEntry;
      LinearLayoutCompat llSimpleEntry = ViewBindings.findChildViewById(rootView, id);
      if (llSimpleEntry == null) {
        break missingId;
      }

      id = R.id.rlReferenceTop;
      RelativeLayout rlReferenceTop = ViewBindings.findChildViewById(rootView, id);
      if (rlReferenceTop == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvTitleReference;
      AppCompatTextView tvTitleReference = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReference == null) {
        break missingId;
      }

      id = R.id.tvWebsiteSearch;
      AppCompatTextView tvWebsiteSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsiteSearch == null) {
        break missingId;
      }

      id = R.id.viewWebsite;
      View viewWebsite = ViewBindings.findChildViewById(rootView, id);
      if (viewWebsite == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, for example when bind is called on a root from a
      // different layout.
      return new ActivityAddReferenceBinding((ConstraintLayout) rootView, bannerAds, btnDone,
          etWebsiteManual, lblBack, llAnnotation, llContributorsMain, llSimpleEntry,
          rlReferenceTop, scrollView2, searchView, tvTitleReference, tvWebsiteSearch,
          viewWebsite);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view; with lblBack absent it reads "Missing required view with ID:
    // com.draridor.project:id/lblBack".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
