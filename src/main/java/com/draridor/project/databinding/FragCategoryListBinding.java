/*
 * Gives typed, final references to the 16 child views of the frag_category_list layout, whose root
 * is a FrameLayout. The two inflate methods inflate the layout and pass its root to bind; bind can
 * also be called on its own with a view that already holds this layout. bind looks up each id in
 * the order the fields are declared, and builds the instance only when all of them are found.
 * Otherwise it throws NullPointerException that names the first id it could not find.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class FragCategoryListBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so bind accepts only a root of that class; any other root fails at the
   * cast after the lookups.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  /**
   * Each field's type is the class of the view itself, whatever its name suggests; here a
   * ConstraintLayout, so a view of another class under this id fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final ConstraintLayout btnBarcode;

  @NonNull
  public final TextView btnUnCategorizedReferences;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblNewProject;

  @NonNull
  public final TextView lblProjectName;

  @NonNull
  public final TextView lblTypeSelect;

  @NonNull
  public final LinearLayout lnrBannerAdd;

  @NonNull
  public final LinearLayout lyCrateProject;

  @NonNull
  public final RelativeLayout lytHeaderProfile;

  @NonNull
  public final RelativeLayout lytNewProject;

  @NonNull
  public final RelativeLayout lytProjects;

  @NonNull
  public final RecyclerView rcvCategory;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private FragCategoryListBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView appCompatTextView5, @NonNull ConstraintLayout btnBarcode,
      @NonNull TextView btnUnCategorizedReferences, @NonNull ImageView imgBack,
      @NonNull ImageView imgSetting, @NonNull TextView lblName, @NonNull TextView lblNewProject,
      @NonNull TextView lblProjectName, @NonNull TextView lblTypeSelect,
      @NonNull LinearLayout lnrBannerAdd, @NonNull LinearLayout lyCrateProject,
      @NonNull RelativeLayout lytHeaderProfile, @NonNull RelativeLayout lytNewProject,
      @NonNull RelativeLayout lytProjects, @NonNull RecyclerView rcvCategory,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.appCompatTextView5 = appCompatTextView5;
    this.btnBarcode = btnBarcode;
    this.btnUnCategorizedReferences = btnUnCategorizedReferences;
    this.imgBack = imgBack;
    this.imgSetting = imgSetting;
    this.lblName = lblName;
    this.lblNewProject = lblNewProject;
    this.lblProjectName = lblProjectName;
    this.lblTypeSelect = lblTypeSelect;
    this.lnrBannerAdd = lnrBannerAdd;
    this.lyCrateProject = lyCrateProject;
    this.lytHeaderProfile = lytHeaderProfile;
    this.lytNewProject = lytNewProject;
    this.lytProjects = lytProjects;
    this.rcvCategory = rcvCategory;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the layout_ attributes on the root are not applied until a
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is always this layout's root; passing
    // parent still lets the inflater build LayoutParams that suit it.
    View root = inflater.inflate(R.layout.frag_category_list, parent, false);
    // Requires a non-null parent when attaching; a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCategoryListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Any null lookup breaks out with id still set to that lookup's id, skipping the return below;
    // e.g. a layout without lblName stops at the sixth lookup, and the later ones never run.
    missingId: {
      id = R.id.appCompatTextView5;
      // The generic lookup is cast to AppCompatTextView on assignment, so a view with this id of
      // another class throws ClassCastException rather than null.
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.btnBarcode;
      ConstraintLayout btnBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnBarcode == null) {
        break missingId;
      }

      id = R.id.btnUnCategorizedReferences;
      TextView btnUnCategorizedReferences = ViewBindings.findChildViewById(rootView, id);
      if (btnUnCategorizedReferences == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = R.id.lblNewProject;
      TextView lblNewProject = ViewBindings.findChildViewById(rootView, id);
      if (lblNewProject == null) {
        break missingId;
      }

      id = R.id.lblProjectName;
      TextView lblProjectName = ViewBindings.findChildViewById(rootView, id);
      if (lblProjectName == null) {
        break missingId;
      }

      id = R.id.lblTypeSelect;
      TextView lblTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (lblTypeSelect == null) {
        break missingId;
      }

      id = R.id.lnrBannerAdd;
      LinearLayout lnrBannerAdd = ViewBindings.findChildViewById(rootView, id);
      if (lnrBannerAdd == null) {
        break missingId;
      }

      id = R.id.lyCrateProject;
      LinearLayout lyCrateProject = ViewBindings.findChildViewById(rootView, id);
      if (lyCrateProject == null) {
        break missingId;
      }

      id = R.id.lytHeaderProfile;
      RelativeLayout lytHeaderProfile = ViewBindings.findChildViewById(rootView, id);
      if (lytHeaderProfile == null) {
        break missingId;
      }

      id = R.id.lytNewProject;
      RelativeLayout lytNewProject = ViewBindings.findChildViewById(rootView, id);
      if (lytNewProject == null) {
        break missingId;
      }

      id = R.id.lytProjects;
      RelativeLayout lytProjects = ViewBindings.findChildViewById(rootView, id);
      if (lytProjects == null) {
        break missingId;
      }

      id = R.id.rcvCategory;
      RecyclerView rcvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcvCategory == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast only here, after all 16 lookups succeed.
      return new FragCategoryListBinding((FrameLayout) rootView, appCompatTextView5, btnBarcode,
          btnUnCategorizedReferences, imgBack, imgSetting, lblName, lblNewProject, lblProjectName,
          lblTypeSelect, lnrBannerAdd, lyCrateProject, lytHeaderProfile, lytNewProject, lytProjects,
          rcvCategory, scrollView);
    }
    // The id names the first lookup that failed, so only one missing view is reported even if
    // others are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
