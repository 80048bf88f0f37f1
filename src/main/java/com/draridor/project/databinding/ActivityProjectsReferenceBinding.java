/*
 * Wraps an inflated activity_projects_reference view tree. inflate builds the views and hands the
 * root to bind, which looks up seven child views by id (two text labels, two images, the refresh
 * layout, the list and the banner frame) and passes them, with the root, to the private
 * constructor. Lookups run in a fixed order, and the first one that finds nothing ends bind with a
 * NullPointerException naming that resource. Callers therefore get either every view or no
 * binding.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

/**
 * Holds the root and a project's reference list, its header and banner of activity_projects_reference. Every field is non-null once bind returns.
 */
public final class ActivityProjectsReferenceBinding implements ViewBinding {
  /**
   * The LinearLayout root, reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView lblTitle;

  @NonNull
  public final AppCompatTextView tvProjectCitationStyle;

  @NonNull
  public final AppCompatImageView ivReferenceListPlus;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final RecyclerView rcvSubProjects;

  @NonNull
  public final FrameLayout bannerAds;

  private ActivityProjectsReferenceBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView lblTitle, @NonNull AppCompatTextView tvProjectCitationStyle, @NonNull AppCompatImageView ivReferenceListPlus, @NonNull AppCompatImageView imgBack, @NonNull SwipeRefreshLayout swiperefresh, @NonNull RecyclerView rcvSubProjects, @NonNull FrameLayout bannerAds) {
    this.rootView = rootView;
    this.lblTitle = lblTitle;
    this.tvProjectCitationStyle = tvProjectCitationStyle;
    this.ivReferenceListPlus = ivReferenceListPlus;
    this.imgBack = imgBack;
    this.swiperefresh = swiperefresh;
    this.rcvSubProjects = rcvSubProjects;
    this.bannerAds = bannerAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectsReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectsReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind needs.
    // When attachToParent is true, the root is then added with addView, and parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_projects_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectsReferenceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and read after the block, so a break carries the id of the view
    // that was not found. For example, a layout lacking bannerAds passes the first six lookups and
    // reports bannerAds.
    missingId: {
      id = R.id.lblTitle;
      AppCompatTextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.tvProjectCitationStyle;
      AppCompatTextView tvProjectCitationStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCitationStyle == null) {
        break missingId;
      }

      id = R.id.ivReferenceListPlus;
      AppCompatImageView ivReferenceListPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivReferenceListPlus == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.rcvSubProjects;
      RecyclerView rcvSubProjects = ViewBindings.findChildViewById(rootView, id);
      if (rcvSubProjects == null) {
        break missingId;
      }

      id = R.id.bannerAds;
      FrameLayout bannerAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      // The root is cast, so a layout root that is not a LinearLayout throws ClassCastException
      // rather than reaching the missing-view message.
      return new ActivityProjectsReferenceBinding((LinearLayout) rootView, lblTitle, tvProjectCitationStyle, ivReferenceListPlus, imgBack, swiperefresh, rcvSubProjects, bannerAds);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
