/*
 * Collects the eight child views of the activity_book_search layout into typed final fields under
 * a LinearLayout root. The inflate overloads inflate the layout and forward its root to bind. bind
 * looks each view up in a fixed order and either builds the binding through the private
 * constructor or throws a NullPointerException naming the first missing view. Because of that
 * check, callers can use every public field without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class ActivityBookSearchBinding implements ViewBinding {
  /**
   * The view that bind received; getRoot returns it, already cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerAds;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final AppCompatTextView lblBack;

  @NonNull
  public final RelativeLayout lytHeader;

  @NonNull
  public final RecyclerView rcvSearch;

  @NonNull
  public final AppCompatTextView tvFoundBooktxt;

  @NonNull
  public final TextView tvNoSearchFound;

  @NonNull
  public final AppCompatEditText txtSearch;

  private ActivityBookSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerAds, @NonNull AppCompatTextView btnDone,
      @NonNull AppCompatTextView lblBack, @NonNull RelativeLayout lytHeader,
      @NonNull RecyclerView rcvSearch, @NonNull AppCompatTextView tvFoundBooktxt,
      @NonNull TextView tvNoSearchFound, @NonNull AppCompatEditText txtSearch) {
    this.rootView = rootView;
    this.bannerAds = bannerAds;
    this.btnDone = btnDone;
    this.lblBack = lblBack;
    this.lytHeader = lytHeader;
    this.rcvSearch = rcvSearch;
    this.tvFoundBooktxt = tvFoundBooktxt;
    this.tvNoSearchFound = tvNoSearchFound;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated root, which bind needs; if
    // attachToParent is true the root is added afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_book_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookSearchBinding bind(@NonNull View rootView) {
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

      id = R.id.lblBack;
      AppCompatTextView lblBack = ViewBindings.findChildViewById(rootView, id);
      if (lblBack == null) {
        break missingId;
      }

      id = R.id.lytHeader;
      RelativeLayout lytHeader = ViewBindings.findChildViewById(rootView, id);
      if (lytHeader == null) {
        break missingId;
      }

      id = R.id.rcvSearch;
      RecyclerView rcvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rcvSearch == null) {
        break missingId;
      }

      id = R.id.tvFoundBooktxt;
      AppCompatTextView tvFoundBooktxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundBooktxt == null) {
        break missingId;
      }

      id = R.id.tvNoSearchFound;
      // Declared as a plain TextView while most text views here are AppCompatTextView; the
      // declared type only has to be a supertype of the class in the layout, or the assignment
      // throws ClassCastException.
      TextView tvNoSearchFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearchFound == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      AppCompatEditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityBookSearchBinding((LinearLayout) rootView, bannerAds, btnDone, lblBack,
          lytHeader, rcvSearch, tvFoundBooktxt, tvNoSearchFound, txtSearch);
    }
    // Uses the id left from the last assignment before the break, so with txtSearch absent the
    // message ends in com.draridor.project:id/txtSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
