/*
 * Binds the twelve required views of the frag_audio_cd layout to public final fields. Callers use
 * inflate, which inflates the layout, optionally attaches it, and then delegates to bind. bind can
 * also take an existing root directly. It looks up each child by ID, stops at the first one that
 * is absent and throws with that view's name, or builds the binding when all are found.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class FragAudioCdBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; the cast in bind means it is always a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are filled only through the private constructor, and bind never passes it a null,
   * so code using them needs no null checks.
   */
  @NonNull
  public final EditText edtArtist;

  @NonNull
  public final EditText edtDistribution;

  @NonNull
  public final EditText edtPlaceOfDistribution;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final EditText edtYear;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView lblBack;

  @NonNull
  public final TextView lblSave;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout lnrBannerAdd;

  @NonNull
  public final LinearLayout lytBack;

  @NonNull
  public final RelativeLayout lytHeader;

  /**
   * Only bind calls this, after every lookup has succeeded, so it just stores the references.
   */
  private FragAudioCdBinding(@NonNull LinearLayout rootView, @NonNull EditText edtArtist,
      @NonNull EditText edtDistribution, @NonNull EditText edtPlaceOfDistribution,
      @NonNull EditText edtTitle, @NonNull EditText edtYear, @NonNull ImageView imgBack,
      @NonNull TextView lblBack, @NonNull TextView lblSave, @NonNull TextView lblTitle,
      @NonNull LinearLayout lnrBannerAdd, @NonNull LinearLayout lytBack,
      @NonNull RelativeLayout lytHeader) {
    this.rootView = rootView;
    this.edtArtist = edtArtist;
    this.edtDistribution = edtDistribution;
    this.edtPlaceOfDistribution = edtPlaceOfDistribution;
    this.edtTitle = edtTitle;
    this.edtYear = edtYear;
    this.imgBack = imgBack;
    this.lblBack = lblBack;
    this.lblSave = lblSave;
    this.lblTitle = lblTitle;
    this.lnrBannerAdd = lnrBannerAdd;
    this.lytBack = lytBack;
    this.lytHeader = lytHeader;
  }

  /**
   * The ViewBinding contract: the root view holding every bound child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): a detached tree whose root has no parent-derived
   * layout params.
   */
  @NonNull
  public static FragAudioCdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAudioCdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false; attaching is left to addView below, so the root is added
    // exactly once.
    View root = inflater.inflate(R.layout.frag_audio_cd, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException, so callers
    // must pair true with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout holding all twelve IDs somewhere beneath it; a wrong root type
   * fails at the cast only after all lookups pass.
   */
  @NonNull
  public static FragAudioCdBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Leaving the block by break skips the return, so id is the ID of the view that was not found.
    missingId: {
      // Checks run top to bottom: with edtArtist and lytHeader both missing, the exception names
      // edtArtist and the remaining lookups are skipped.
      id = R.id.edtArtist;
      EditText edtArtist = ViewBindings.findChildViewById(rootView, id);
      if (edtArtist == null) {
        break missingId;
      }

      id = R.id.edtDistribution;
      EditText edtDistribution = ViewBindings.findChildViewById(rootView, id);
      if (edtDistribution == null) {
        break missingId;
      }

      id = R.id.edtPlaceOfDistribution;
      EditText edtPlaceOfDistribution = ViewBindings.findChildViewById(rootView, id);
      if (edtPlaceOfDistribution == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.edtYear;
      EditText edtYear = ViewBindings.findChildViewById(rootView, id);
      if (edtYear == null) {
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

      id = R.id.lblSave;
      TextView lblSave = ViewBindings.findChildViewById(rootView, id);
      if (lblSave == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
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

      return new FragAudioCdBinding((LinearLayout) rootView, edtArtist, edtDistribution,
          edtPlaceOfDistribution, edtTitle, edtYear, imgBack, lblBack, lblSave, lblTitle,
          lnrBannerAdd, lytBack, lytHeader);
    }
    // Turns the numeric ID into its full resource name, so a missing edtArtist appears as its
    // package:id/edtArtist form rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means an incomplete layout fails at bind time instead of on a later field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
