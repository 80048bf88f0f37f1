/*
 * Binds the views of the frag_barcoad_scanner_new layout, including a ZXingScannerView from the
 * me.dm7 barcode scanner library, to public final fields. inflate produces the view tree and
 * optionally attaches it to a parent before calling bind. bind looks up seven required children in
 * a fixed order and builds the binding only if all exist; otherwise it throws, naming the first
 * missing one.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class FragBarcoadScannerNewBinding implements ViewBinding {
  /**
   * Root of the tree, typed as LinearLayout through the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView even though its ID starts with btn; bind assigns whatever view carries
   * this ID to a TextView variable.
   */
  @NonNull
  public final TextView btnManualSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView lblBack;

  @NonNull
  public final LinearLayout lnrBannerAdd;

  @NonNull
  public final LinearLayout lytBack;

  @NonNull
  public final RelativeLayout lytHeader;

  /**
   * Assigning the generic lookup result to this library type inserts a cast, so the layout must
   * hold a ZXingScannerView or a subclass under this ID, or bind throws ClassCastException.
   */
  @NonNull
  public final ZXingScannerView mScannerView;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private FragBarcoadScannerNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnManualSearch, @NonNull ImageView imgBack, @NonNull TextView lblBack,
      @NonNull LinearLayout lnrBannerAdd, @NonNull LinearLayout lytBack,
      @NonNull RelativeLayout lytHeader, @NonNull ZXingScannerView mScannerView) {
    this.rootView = rootView;
    this.btnManualSearch = btnManualSearch;
    this.imgBack = imgBack;
    this.lblBack = lblBack;
    this.lnrBannerAdd = lnrBannerAdd;
    this.lytBack = lytBack;
    this.lytHeader = lytHeader;
    this.mScannerView = mScannerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBarcoadScannerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBarcoadScannerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent is used only for layout params.
    View root = inflater.inflate(R.layout.frag_barcoad_scanner_new, parent, false);
    // Attaches only on request; a null parent with true throws at addView before any binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root that was just attached stays in parent.
    return bind(root);
  }

  @NonNull
  public static FragBarcoadScannerNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Leaving this block by break means id names the missing view, since the successful path
    // returns from inside.
    missingId: {
      // Lookups run in declared order, so with btnManualSearch and mScannerView both absent,
      // btnManualSearch is reported.
      id = R.id.btnManualSearch;
      TextView btnManualSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnManualSearch == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lblBack;
      TextView lblBack = ViewBindings.findChildViewById(rootView, id);
      if (lblBack == null) {
        break missingId;
      }

      id = R.id.lnrBannerAdd;
      LinearLayout lnrBannerAdd = ViewBindings.findChildViewById(rootView, id);
      if (lnrBannerAdd == null) {
        break missingId;
      }

      id = R.id.lytBack;
      LinearLayout lytBack = ViewBindings.findChildViewById(rootView, id);
      if (lytBack == null) {
        break missingId;
      }

      id = R.id.lytHeader;
      RelativeLayout lytHeader = ViewBindings.findChildViewById(rootView, id);
      if (lytHeader == null) {
        break missingId;
      }

      // The scanner view is checked last, so the binding is only built if it is present along with
      // the six views before it.
      id = R.id.mScannerView;
      ZXingScannerView mScannerView = ViewBindings.findChildViewById(rootView, id);
      if (mScannerView == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, after all seven lookups have passed.
      return new FragBarcoadScannerNewBinding((LinearLayout) rootView, btnManualSearch, imgBack,
          lblBack, lnrBannerAdd, lytBack, lytHeader, mScannerView);
    }
    // Converts the ID to its package:id/name form so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
