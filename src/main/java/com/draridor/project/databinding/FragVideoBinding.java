/*
 * Binds the frag_video layout to typed references for its root LinearLayout and thirteen children:
 * six EditTexts for the video's date, originator, title, accessed date, URL and year, a back
 * ImageView and TextView, save and title TextViews, and three layout containers. Both inflate
 * overloads inflate the layout detached, optionally add it to the given parent, and then call
 * bind. bind looks up the thirteen ids in a fixed order and builds the binding only after every
 * lookup has succeeded. The first absent id ends the call with a NullPointerException naming that
 * resource.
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

/**
 * Holds direct references into one inflated view tree; a binding does not outlive or reload its
 * views, so a newly inflated layout needs a new binding.
 */
public final class FragVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtDateOfVideo;

  @NonNull
  public final EditText edtOriginatorArtist;

  @NonNull
  public final EditText edtTitleOfVideo;

  @NonNull
  public final EditText edtVideoAccessedDate;

  @NonNull
  public final EditText edtVideoUrl;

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
   * Parameters arrive in the same order as the lookups in bind; all of them are checked for null
   * before this runs.
   */
  private FragVideoBinding(@NonNull LinearLayout rootView, @NonNull EditText edtDateOfVideo,
      @NonNull EditText edtOriginatorArtist, @NonNull EditText edtTitleOfVideo,
      @NonNull EditText edtVideoAccessedDate, @NonNull EditText edtVideoUrl, @NonNull EditText edtYear,
      @NonNull ImageView imgBack, @NonNull TextView lblBack, @NonNull TextView lblSave,
      @NonNull TextView lblTitle, @NonNull LinearLayout lnrBannerAdd,
      @NonNull LinearLayout lytBack, @NonNull RelativeLayout lytHeader) {
    this.rootView = rootView;
    this.edtDateOfVideo = edtDateOfVideo;
    this.edtOriginatorArtist = edtOriginatorArtist;
    this.edtTitleOfVideo = edtTitleOfVideo;
    this.edtVideoAccessedDate = edtVideoAccessedDate;
    this.edtVideoUrl = edtVideoUrl;
    this.edtYear = edtYear;
    this.imgBack = imgBack;
    this.lblBack = lblBack;
    this.lblSave = lblSave;
    this.lblTitle = lblTitle;
    this.lnrBannerAdd = lnrBannerAdd;
    this.lytBack = lytBack;
    this.lytHeader = lytHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout root and not the parent; the parent, when
    // given, is used only to generate layout params for the root.
    View root = inflater.inflate(R.layout.frag_video, parent, false);
    if (attachToParent) {
      // The root is attached only after inflation completes, and only when attachToParent is true;
      // that path needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block allows one shared error path: every failed lookup breaks out to the code
    // after the block instead of repeating the throw thirteen times.
    missingId: {
      // The first lookup; if this edit field is missing, nothing after it is looked up and the
      // message names edtDateOfVideo.
      id = R.id.edtDateOfVideo;
      EditText edtDateOfVideo = ViewBindings.findChildViewById(rootView, id);
      if (edtDateOfVideo == null) {
        break missingId;
      }

      id = R.id.edtOriginatorArtist;
      EditText edtOriginatorArtist = ViewBindings.findChildViewById(rootView, id);
      if (edtOriginatorArtist == null) {
        break missingId;
      }

      id = R.id.edtTitleOfVideo;
      EditText edtTitleOfVideo = ViewBindings.findChildViewById(rootView, id);
      if (edtTitleOfVideo == null) {
        break missingId;
      }

      id = R.id.edtVideoAccessedDate;
      EditText edtVideoAccessedDate = ViewBindings.findChildViewById(rootView, id);
      if (edtVideoAccessedDate == null) {
        break missingId;
      }

      id = R.id.edtVideoUrl;
      EditText edtVideoUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtVideoUrl == null) {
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

      // findChildViewById searches beneath rootView and returns null when no view carries the id,
      // which sends control to the shared throw.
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

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException, even though every child was found.
      return new FragVideoBinding((LinearLayout) rootView, edtDateOfVideo, edtOriginatorArtist,
          edtTitleOfVideo, edtVideoAccessedDate, edtVideoUrl, edtYear, imgBack, lblBack, lblSave,
          lblTitle, lnrBannerAdd, lytBack, lytHeader);
    }
    // id still holds the value from the last assignment before the break, so the name resolved
    // here is always the lookup that failed, for example the entry for lytHeader if only that one
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
