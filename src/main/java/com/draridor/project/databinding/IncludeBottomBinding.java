/*
 * Inflates the include_bottom layout and binds its root LinearLayout plus seven children: two
 * ImageViews, two TextViews and three LinearLayouts. The inflate overloads produce the view tree,
 * and bind then resolves each id in a fixed order. If all are found, bind passes them to the
 * private constructor; if not, it throws a NullPointerException that names the first absent id.
 * The widgets here are the plain android.widget types, not the AppCompat variants used by the
 * neighbouring bindings.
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

public final class IncludeBottomBinding implements ViewBinding {
  /**
   * Layout's top view, exposed through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProjects;

  @NonNull
  public final ImageView imgReferences;

  @NonNull
  public final TextView lblProjects;

  @NonNull
  public final TextView lblReferences;

  @NonNull
  public final LinearLayout lnrBannerAdd;

  @NonNull
  public final LinearLayout lnrProjects;

  @NonNull
  public final LinearLayout lnrReferences;

  /**
   * Only bind calls this, and only after all seven lookups have produced non-null views.
   */
  private IncludeBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgProjects,
      @NonNull ImageView imgReferences, @NonNull TextView lblProjects,
      @NonNull TextView lblReferences, @NonNull LinearLayout lnrBannerAdd,
      @NonNull LinearLayout lnrProjects, @NonNull LinearLayout lnrReferences) {
    this.rootView = rootView;
    this.imgProjects = imgProjects;
    this.imgReferences = imgReferences;
    this.lblProjects = lblProjects;
    this.lblReferences = lblReferences;
    this.lnrBannerAdd = lnrBannerAdd;
    this.lnrProjects = lnrProjects;
    this.lnrReferences = lnrReferences;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout parameters but does not attach, so root here is the
    // LinearLayout itself and not the parent.
    View root = inflater.inflate(R.layout.include_bottom, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups fixes which id is reported. For example, if lblReferences and
    // lnrProjects are both absent, id stops at R.id.lblReferences and lnrProjects is never looked
    // up.
    missingId: {
      id = R.id.imgProjects;
      ImageView imgProjects = ViewBindings.findChildViewById(rootView, id);
      if (imgProjects == null) {
        break missingId;
      }

      id = R.id.imgReferences;
      ImageView imgReferences = ViewBindings.findChildViewById(rootView, id);
      if (imgReferences == null) {
        break missingId;
      }

      id = R.id.lblProjects;
      TextView lblProjects = ViewBindings.findChildViewById(rootView, id);
      if (lblProjects == null) {
        break missingId;
      }

      id = R.id.lblReferences;
      TextView lblReferences = ViewBindings.findChildViewById(rootView, id);
      if (lblReferences == null) {
        break missingId;
      }

      id = R.id.lnrBannerAdd;
      LinearLayout lnrBannerAdd = ViewBindings.findChildViewById(rootView, id);
      if (lnrBannerAdd == null) {
        break missingId;
      }

      id = R.id.lnrProjects;
      LinearLayout lnrProjects = ViewBindings.findChildViewById(rootView, id);
      if (lnrProjects == null) {
        break missingId;
      }

      id = R.id.lnrReferences;
      LinearLayout lnrReferences = ViewBindings.findChildViewById(rootView, id);
      if (lnrReferences == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise the cast throws a
      // ClassCastException.
      return new IncludeBottomBinding((LinearLayout) rootView, imgProjects, imgReferences,
          lblProjects, lblReferences, lnrBannerAdd, lnrProjects, lnrReferences);
    }
    // The int id from the failed step is mapped to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
