/*
 * Binds the frag_tutorial_main layout to typed references for its root LinearLayout and six
 * children: a close ImageView, a CircleIndicator, two TextViews, the lnrBannerAdd LinearLayout and
 * a VerticalViewPager. inflate creates the view tree without attaching it, adds it to a parent
 * when asked, and passes it to bind. bind resolves the six ids one after another and only then
 * calls the private constructor, so every public field of a returned binding is non-null. The
 * first id that cannot be found ends bind with a NullPointerException that carries its resource
 * name.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;
import com.draridor.project.customview.VerticalViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class FragTutorialMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout lnrBannerAdd;

  @NonNull
  public final VerticalViewPager viewPagerSetting;

  /**
   * Private so instances come only from bind, which has already checked each argument for null.
   */
  private FragTutorialMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull CircleIndicator indicator, @NonNull TextView lblDescription,
      @NonNull TextView lblTitle, @NonNull LinearLayout lnrBannerAdd,
      @NonNull VerticalViewPager viewPagerSetting) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.indicator = indicator;
    this.lblDescription = lblDescription;
    this.lblTitle = lblTitle;
    this.lnrBannerAdd = lnrBannerAdd;
    this.viewPagerSetting = viewPagerSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTutorialMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTutorialMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself rather than the parent,
    // which bind needs in order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.frag_tutorial_main, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTutorialMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break below jumps past the return to the throw, with id still holding the id that was
    // being looked up.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The lookup result is assigned straight to the declared type, so a view under this id of an
      // unrelated class would fail with ClassCastException rather than hit the null check.
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.lblDescription;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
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

      id = R.id.viewPagerSetting;
      VerticalViewPager viewPagerSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSetting == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new FragTutorialMainBinding((LinearLayout) rootView, btnClose, indicator,
          lblDescription, lblTitle, lnrBannerAdd, viewPagerSetting);
    }
    // For example, if btnClose through lblTitle are found but lnrBannerAdd is missing, id is
    // R.id.lnrBannerAdd here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
