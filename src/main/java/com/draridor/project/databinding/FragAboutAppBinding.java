/*
 * Gives typed access to the header views of the frag_about_app layout, whose root is a
 * LinearLayout. Both inflate overloads feed bind, which looks up five views by ID in a fixed
 * order. Lookup stops at the first missing view, and bind throws with that view's resource name. A
 * returned binding therefore always has all five fields set.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Final, and every field is final, so a binding cannot be changed after bind returns it.
 */
public final class FragAboutAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView lblBack;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout lytBack;

  /**
   * Must be a RelativeLayout in the layout, because the looked-up view is typed that way.
   */
  @NonNull
  public final RelativeLayout lytHeader;

  private FragAboutAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView lblBack, @NonNull TextView lblTitle, @NonNull LinearLayout lytBack,
      @NonNull RelativeLayout lytHeader) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.lblBack = lblBack;
    this.lblTitle = lblTitle;
    this.lytBack = lytBack;
    this.lytHeader = lytHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the root of frag_about_app is returned, not the parent. The parent
    // is passed only for layout parameters.
    View root = inflater.inflate(R.layout.frag_about_app, parent, false);
    // A true attachToParent with no parent is not supported, since addView is called on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAboutAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of lookups: imgBack, lblBack, lblTitle, lytBack, lytHeader. A break at any step leaves
    // id on that step's ID.
    missingId: {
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

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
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

      // The root is cast to LinearLayout, so a root of any other type fails with
      // ClassCastException.
      return new FragAboutAppBinding((LinearLayout) rootView, imgBack, lblBack, lblTitle, lytBack,
          lytHeader);
    }
    // For example, if only lblTitle is missing, the lookups for imgBack and lblBack succeed, the
    // break happens at lblTitle, and the message ends with id/lblTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
