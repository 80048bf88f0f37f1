/*
 * Gives typed, non-null references to the views of the frag_projects layout: header, profile and
 * title rows, back, plus and settings images, a new-project name input with cancel and done
 * controls, labels, banner containers, a RecyclerView and a SwipeRefreshLayout. inflate builds
 * R.layout.frag_projects and passes the root to bind. bind resolves all nineteen children once, so
 * the final public fields can be used directly for the life of the instance.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class FragProjectsBinding implements ViewBinding {
  /**
   * Top-level view, reached through getRoot; it is not one of the nineteen looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerAds;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final EditText edtNewProjectName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final AppCompatImageView imgSetting;

  @NonNull
  public final AppCompatImageView ivAddProject;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblNoOf;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout lnrAddProject;

  @NonNull
  public final LinearLayout lnrBannerAdd;

  @NonNull
  public final RelativeLayout lytHeader;

  @NonNull
  public final RelativeLayout lytHeaderProfile;

  @NonNull
  public final RecyclerView rcvProjects;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView rowButton;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Private: bind is the only caller, and it passes each view only after that view's lookup
   * succeeded.
   */
  private FragProjectsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerAds,
      @NonNull TextView btnCancel, @NonNull TextView btnDone, @NonNull EditText edtNewProjectName,
      @NonNull ImageView imgBack, @NonNull ImageView imgPlus, @NonNull AppCompatImageView imgSetting,
      @NonNull AppCompatImageView ivAddProject, @NonNull TextView lblName, @NonNull TextView lblNoOf,
      @NonNull TextView lblTitle, @NonNull LinearLayout lnrAddProject,
      @NonNull LinearLayout lnrBannerAdd, @NonNull RelativeLayout lytHeader,
      @NonNull RelativeLayout lytHeaderProfile, @NonNull RecyclerView rcvProjects,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView rowButton,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.bannerAds = bannerAds;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.edtNewProjectName = edtNewProjectName;
    this.imgBack = imgBack;
    this.imgPlus = imgPlus;
    this.imgSetting = imgSetting;
    this.ivAddProject = ivAddProject;
    this.lblName = lblName;
    this.lblNoOf = lblNoOf;
    this.lblTitle = lblTitle;
    this.lnrAddProject = lnrAddProject;
    this.lnrBannerAdd = lnrBannerAdd;
    this.lytHeader = lytHeader;
    this.lytHeaderProfile = lytHeaderProfile;
    this.rcvProjects = rcvProjects;
    this.rlTitle = rlTitle;
    this.rowButton = rowButton;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the root has no container layout params until the caller adds it.
   */
  @NonNull
  public static FragProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. addView here does so only when attachToParent is true, and parent
   * must then be non-null.
   */
  @NonNull
  public static FragProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and each first stores its id. The first null result breaks out
   * of the labelled block with id naming the absent view, and later views are not checked.
   * findChildViewById searches only the children of rootView.
   */
  @NonNull
  public static FragProjectsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerAds;
      FrameLayout bannerAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edtNewProjectName;
      EditText edtNewProjectName = ViewBindings.findChildViewById(rootView, id);
      if (edtNewProjectName == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      // The lookup's generic result is cast to AppCompatImageView at this assignment. A view with
      // this id that is not an AppCompatImageView would throw ClassCastException here rather than
      // break out.
      AppCompatImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      // The resource id is spelled iv_add_project, unlike the field name ivAddProject.
      id = R.id.iv_add_project;
      AppCompatImageView ivAddProject = ViewBindings.findChildViewById(rootView, id);
      if (ivAddProject == null) {
        break missingId;
      }

      id = R.id.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = R.id.lblNoOf;
      TextView lblNoOf = ViewBindings.findChildViewById(rootView, id);
      if (lblNoOf == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lnrAddProject;
      LinearLayout lnrAddProject = ViewBindings.findChildViewById(rootView, id);
      if (lnrAddProject == null) {
        break missingId;
      }

      id = R.id.lnrBannerAdd;
      LinearLayout lnrBannerAdd = ViewBindings.findChildViewById(rootView, id);
      if (lnrBannerAdd == null) {
        break missingId;
      }

      id = R.id.lytHeader;
      RelativeLayout lytHeader = ViewBindings.findChildViewById(rootView, id);
      if (lytHeader == null) {
        break missingId;
      }

      id = R.id.lytHeaderProfile;
      RelativeLayout lytHeaderProfile = ViewBindings.findChildViewById(rootView, id);
      if (lytHeaderProfile == null) {
        break missingId;
      }

      id = R.id.rcvProjects;
      RecyclerView rcvProjects = ViewBindings.findChildViewById(rootView, id);
      if (rcvProjects == null) {
        break missingId;
      }

      // The resource id is spelled rl_title, unlike the field name rlTitle.
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rowButton;
      ImageView rowButton = ViewBindings.findChildViewById(rootView, id);
      if (rowButton == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null; the root is cast to
      // LinearLayout here.
      return new FragProjectsBinding((LinearLayout) rootView, bannerAds, btnCancel, btnDone,
          edtNewProjectName, imgBack, imgPlus, imgSetting, ivAddProject, lblName, lblNoOf, lblTitle,
          lnrAddProject, lnrBannerAdd, lytHeader, lytHeaderProfile, rcvProjects, rlTitle, rowButton,
          swiperefresh);
    }
    // Example: if swiperefresh is absent, its lookup is the one that breaks out with id last set
    // to R.id.swiperefresh. The message then becomes Missing required view with ID: followed by
    // its name in package:id/swiperefresh form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
