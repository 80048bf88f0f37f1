/*
 * Binds frag_gov_document. inflate builds the layout and passes its root to bind, which looks up
 * five inputs, the save label and the back container in a fixed order. bind either returns an
 * instance holding all of them with the root, or throws at the first id it cannot find.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

/**
 * Holds the root and the government document form of frag_gov_document. Every field is non-null once bind returns.
 */
public final class FragGovDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five EditTexts are checked in bind in this order, before lblSave and lytBack.
   */
  @NonNull
  public final EditText edtAuthorShip;

  @NonNull
  public final EditText edtYear;

  @NonNull
  public final EditText edtGovTitle;

  @NonNull
  public final EditText edtPlacePublication;

  @NonNull
  public final EditText edtGovPublisher;

  @NonNull
  public final TextView lblSave;

  @NonNull
  public final LinearLayout lytBack;

  /**
   * The constructor is private and reached only from bind, after every lookup has been checked for
   * null, so the views are stored without checks.
   */
  private FragGovDocumentBinding(@NonNull LinearLayout rootView, @NonNull EditText edtAuthorShip, @NonNull EditText edtYear, @NonNull EditText edtGovTitle, @NonNull EditText edtPlacePublication, @NonNull EditText edtGovPublisher, @NonNull TextView lblSave, @NonNull LinearLayout lytBack) {
    this.rootView = rootView;
    this.edtAuthorShip = edtAuthorShip;
    this.edtYear = edtYear;
    this.edtGovTitle = edtGovTitle;
    this.edtPlacePublication = edtPlacePublication;
    this.edtGovPublisher = edtGovPublisher;
    this.lblSave = lblSave;
    this.lytBack = lytBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragGovDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes cannot be turned into layout params and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGovDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the returned view is the layout root that
    // bind expects. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_gov_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragGovDocumentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break it names the absent view.
    int id;
    // The block exits only through the return or a break, so reaching the throw means some lookup
    // returned null.
    missingId: {
      // If edtAuthorShip itself is absent, id is still R.id.edtAuthorShip when the first check
      // breaks, so the message names it and nothing else is searched.
      id = R.id.edtAuthorShip;
      EditText edtAuthorShip = ViewBindings.findChildViewById(rootView, id);
      if (edtAuthorShip == null) {
        break missingId;
      }

      id = R.id.edtYear;
      EditText edtYear = ViewBindings.findChildViewById(rootView, id);
      if (edtYear == null) {
        break missingId;
      }

      id = R.id.edtGovTitle;
      EditText edtGovTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtGovTitle == null) {
        break missingId;
      }

      id = R.id.edtPlacePublication;
      EditText edtPlacePublication = ViewBindings.findChildViewById(rootView, id);
      if (edtPlacePublication == null) {
        break missingId;
      }

      id = R.id.edtGovPublisher;
      EditText edtGovPublisher = ViewBindings.findChildViewById(rootView, id);
      if (edtGovPublisher == null) {
        break missingId;
      }

      id = R.id.lblSave;
      TextView lblSave = ViewBindings.findChildViewById(rootView, id);
      if (lblSave == null) {
        break missingId;
      }

      id = R.id.lytBack;
      LinearLayout lytBack = ViewBindings.findChildViewById(rootView, id);
      if (lytBack == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new FragGovDocumentBinding((LinearLayout) rootView, edtAuthorShip, edtYear, edtGovTitle, edtPlacePublication, edtGovPublisher, lblSave, lytBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
