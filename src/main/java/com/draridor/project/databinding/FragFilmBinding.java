/*
 * Binds frag_film. inflate builds the layout and passes its root to bind, which finds six inputs,
 * the save label and the back container by id and wraps them with the root. The first view that
 * cannot be found aborts bind with an exception naming its id, so no instance is built with a gap.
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
 * Holds the root and the film form of frag_film. Every field is non-null once bind returns.
 */
public final class FragFilmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six EditTexts are checked in bind in the order declared here, ahead of lblSave and
   * lytBack.
   */
  @NonNull
  public final EditText edtFilmTitle;

  @NonNull
  public final EditText edtTypeOfMedium;

  @NonNull
  public final EditText edtYear;

  @NonNull
  public final EditText edtDirecter;

  @NonNull
  public final EditText edtCountryOrigin;

  @NonNull
  public final EditText edtFilmStudio;

  @NonNull
  public final TextView lblSave;

  @NonNull
  public final LinearLayout lytBack;

  /**
   * The constructor is private; bind is the single entry point and has already rejected every
   * null, so the eight views and the root are stored as given.
   */
  private FragFilmBinding(@NonNull LinearLayout rootView, @NonNull EditText edtFilmTitle, @NonNull EditText edtTypeOfMedium, @NonNull EditText edtYear, @NonNull EditText edtDirecter, @NonNull EditText edtCountryOrigin, @NonNull EditText edtFilmStudio, @NonNull TextView lblSave, @NonNull LinearLayout lytBack) {
    this.rootView = rootView;
    this.edtFilmTitle = edtFilmTitle;
    this.edtTypeOfMedium = edtTypeOfMedium;
    this.edtYear = edtYear;
    this.edtDirecter = edtDirecter;
    this.edtCountryOrigin = edtCountryOrigin;
    this.edtFilmStudio = edtFilmStudio;
    this.lblSave = lblSave;
    this.lytBack = lytBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); the root then gets no layout params from a parent.
   */
  @NonNull
  public static FragFilmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the call returns the form's root. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.frag_film, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFilmBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it still names the missing view.
    int id;
    missingId: {
      id = R.id.edtFilmTitle;
      EditText edtFilmTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtFilmTitle == null) {
        break missingId;
      }

      id = R.id.edtTypeOfMedium;
      EditText edtTypeOfMedium = ViewBindings.findChildViewById(rootView, id);
      if (edtTypeOfMedium == null) {
        break missingId;
      }

      id = R.id.edtYear;
      EditText edtYear = ViewBindings.findChildViewById(rootView, id);
      if (edtYear == null) {
        break missingId;
      }

      id = R.id.edtDirecter;
      EditText edtDirecter = ViewBindings.findChildViewById(rootView, id);
      if (edtDirecter == null) {
        break missingId;
      }

      id = R.id.edtCountryOrigin;
      EditText edtCountryOrigin = ViewBindings.findChildViewById(rootView, id);
      if (edtCountryOrigin == null) {
        break missingId;
      }

      id = R.id.edtFilmStudio;
      EditText edtFilmStudio = ViewBindings.findChildViewById(rootView, id);
      if (edtFilmStudio == null) {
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

      // Reached only when all eight lookups succeed. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new FragFilmBinding((LinearLayout) rootView, edtFilmTitle, edtTypeOfMedium, edtYear, edtDirecter, edtCountryOrigin, edtFilmStudio, lblSave, lytBack);
    }
    // Example: a layout lacking lytBack passes the first seven checks and breaks with id equal to
    // R.id.lytBack. The message then ends with a name of the form package:id/lytBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
