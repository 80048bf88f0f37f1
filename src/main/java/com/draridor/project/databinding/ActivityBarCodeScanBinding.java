/*
 * Collects the four child views of the activity_bar_code_scan layout into final fields under a
 * LinearLayout root, including a ZXingScannerView from the me.dm7 barcode scanner library. inflate
 * inflates the layout and passes the root to bind. bind finds each view in turn or throws, naming
 * the first one missing, so every field of a returned binding is set.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class ActivityBarCodeScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnManualSearch;

  @NonNull
  public final AppCompatTextView lblBack;

  @NonNull
  public final RelativeLayout lytHeader;

  @NonNull
  public final ZXingScannerView mScannerView;

  private ActivityBarCodeScanBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnManualSearch, @NonNull AppCompatTextView lblBack,
      @NonNull RelativeLayout lytHeader, @NonNull ZXingScannerView mScannerView) {
    this.rootView = rootView;
    this.btnManualSearch = btnManualSearch;
    this.lblBack = lblBack;
    this.lytHeader = lytHeader;
    this.mScannerView = mScannerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarCodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarCodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so bind always receives the inflated root; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_bar_code_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarCodeScanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnManualSearch;
      AppCompatTextView btnManualSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnManualSearch == null) {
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

      id = R.id.mScannerView;
      // findChildViewById is generic, so the cast happens at this assignment: a view with this id
      // that is not a ZXingScannerView throws ClassCastException here instead of the missing-view
      // error.
      ZXingScannerView mScannerView = ViewBindings.findChildViewById(rootView, id);
      if (mScannerView == null) {
        break missingId;
      }

      return new ActivityBarCodeScanBinding((LinearLayout) rootView, btnManualSearch, lblBack,
          lytHeader, mScannerView);
    }
    // Resolves the numeric id to its "package:type/entry" resource name for the message, for
    // example com.draridor.project:id/mScannerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
