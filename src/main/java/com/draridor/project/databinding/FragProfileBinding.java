/*
 * Gives typed, non-null references to the views of the frag_profile layout: profile and settings
 * images, sign-in and sign-out text controls, a badge scroller, labels, a name row, and a
 * RecyclerView with its empty-state text. inflate builds R.layout.frag_profile and passes the root
 * to bind. bind resolves everything once and stores it in final fields.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class FragProfileBinding implements ViewBinding {
  /**
   * Same object as lnrMain, so the root is both what getRoot returns and one of the named views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnProfile;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final TextView btnSignOut;

  @NonNull
  public final HorizontalScrollView hsvBadge;

  @NonNull
  public final TextView lblReferencesDesc;

  @NonNull
  public final TextView lblUserName;

  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final LinearLayout lnrNameLayout;

  @NonNull
  public final RecyclerView rcvAllReferences;

  @NonNull
  public final TextView txtNoReference;

  @NonNull
  public final TextView txtProfile;

  /**
   * Private, so only bind creates instances, after each required view has been found.
   */
  private FragProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnProfile,
      @NonNull ImageView btnSettings, @NonNull TextView btnSignIn, @NonNull TextView btnSignOut,
      @NonNull HorizontalScrollView hsvBadge, @NonNull TextView lblReferencesDesc,
      @NonNull TextView lblUserName, @NonNull LinearLayout lnrMain,
      @NonNull LinearLayout lnrNameLayout, @NonNull RecyclerView rcvAllReferences,
      @NonNull TextView txtNoReference, @NonNull TextView txtProfile) {
    this.rootView = rootView;
    this.btnProfile = btnProfile;
    this.btnSettings = btnSettings;
    this.btnSignIn = btnSignIn;
    this.btnSignOut = btnSignOut;
    this.hsvBadge = hsvBadge;
    this.lblReferencesDesc = lblReferencesDesc;
    this.lblUserName = lblUserName;
    this.lnrMain = lnrMain;
    this.lnrNameLayout = lnrNameLayout;
    this.rcvAllReferences = rcvAllReferences;
    this.txtNoReference = txtNoReference;
    this.txtProfile = txtProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach; the caller must add getRoot to a
   * hierarchy.
   */
  @NonNull
  public static FragProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by addView after inflation rather than by the inflater, whose parent
   * argument only shapes the layout params. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static FragProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first records its id, so the first null result exits the labelled block with id
   * naming the missing view. The resource name of that id then goes into the exception.
   */
  @NonNull
  public static FragProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnProfile;
      ImageView btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      TextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btnSignOut;
      TextView btnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.hsvBadge;
      HorizontalScrollView hsvBadge = ViewBindings.findChildViewById(rootView, id);
      if (hsvBadge == null) {
        break missingId;
      }

      id = R.id.lblReferencesDesc;
      TextView lblReferencesDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblReferencesDesc == null) {
        break missingId;
      }

      id = R.id.lblUserName;
      TextView lblUserName = ViewBindings.findChildViewById(rootView, id);
      if (lblUserName == null) {
        break missingId;
      }

      // lnrMain is the root itself, and findChildViewById only searches children, so it is taken
      // by cast instead of by a lookup. id still holds lblUserName at this point, but no break can
      // occur at this step.
      LinearLayout lnrMain = (LinearLayout) rootView;

      id = R.id.lnrNameLayout;
      LinearLayout lnrNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lnrNameLayout == null) {
        break missingId;
      }

      id = R.id.rcvAllReferences;
      RecyclerView rcvAllReferences = ViewBindings.findChildViewById(rootView, id);
      if (rcvAllReferences == null) {
        break missingId;
      }

      id = R.id.txtNoReference;
      TextView txtNoReference = ViewBindings.findChildViewById(rootView, id);
      if (txtNoReference == null) {
        break missingId;
      }

      id = R.id.txtProfile;
      TextView txtProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtProfile == null) {
        break missingId;
      }

      return new FragProfileBinding((LinearLayout) rootView, btnProfile, btnSettings, btnSignIn,
          btnSignOut, hsvBadge, lblReferencesDesc, lblUserName, lnrMain, lnrNameLayout,
          rcvAllReferences, txtNoReference, txtProfile);
    }
    // For example, if rcvAllReferences is absent, the message ends with its resource name in
    // package:id/rcvAllReferences form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
