/*
 * Binds the frag_web_site layout to typed references for its root LinearLayout and twelve
 * children: five EditTexts for the website's last-accessed date, author, title, URL and year, a
 * back ImageView and label, save and title labels, and three containers. The inflate overloads
 * inflate the layout without attaching it, add it to the parent on request, and then call bind.
 * bind checks each id in turn and calls the private constructor only after all twelve are found,
 * so a caller never sees a binding with a missing view. Otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class FragWebSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtLastAccessed;

  @NonNull
  public final EditText edtNameOfWebsiteAuthor;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final EditText edtUrl;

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
   * Only bind calls this, after confirming that every view argument is non-null.
   */
  private FragWebSiteBinding(@NonNull LinearLayout rootView, @NonNull EditText edtLastAccessed,
      @NonNull EditText edtNameOfWebsiteAuthor, @NonNull EditText edtTitle, @NonNull EditText edtUrl,
      @NonNull EditText edtYear, @NonNull ImageView imgBack, @NonNull TextView lblBack,
      @NonNull TextView lblSave, @NonNull TextView lblTitle, @NonNull LinearLayout lnrBannerAdd,
      @NonNull LinearLayout lytBack, @NonNull RelativeLayout lytHeader) {
    this.rootView = rootView;
    this.edtLastAccessed = edtLastAccessed;
    this.edtNameOfWebsiteAuthor = edtNameOfWebsiteAuthor;
    this.edtTitle = edtTitle;
    this.edtUrl = edtUrl;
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
  public static FragWebSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWebSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, which is what bind expects and
    // casts; true would return the parent.
    View root = inflater.inflate(R.layout.frag_web_site, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before bind; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWebSiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the same order as the constructor's parameters; a failing lookup leaves its
    // id in the variable and breaks out of the block.
    missingId: {
      // Missing this first field stops bind at once, and the later views are never looked up.
      id = R.id.edtLastAccessed;
      EditText edtLastAccessed = ViewBindings.findChildViewById(rootView, id);
      if (edtLastAccessed == null) {
        break missingId;
      }

      id = R.id.edtNameOfWebsiteAuthor;
      EditText edtNameOfWebsiteAuthor = ViewBindings.findChildViewById(rootView, id);
      if (edtNameOfWebsiteAuthor == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.edtUrl;
      EditText edtUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtUrl == null) {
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

      // lnrBannerAdd is required here just as in the other screens' layouts; a layout without it
      // fails this lookup.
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

      // Reached only when all twelve lookups have succeeded; the root is cast to LinearLayout, so
      // a layout with a different root type fails here.
      return new FragWebSiteBinding((LinearLayout) rootView, edtLastAccessed,
          edtNameOfWebsiteAuthor, edtTitle, edtUrl, edtYear, imgBack, lblBack, lblSave, lblTitle,
          lnrBannerAdd, lytBack, lytHeader);
    }
    // getResourceName turns the failed id into a package:id/entry string; for example, a missing
    // lblSave produces a message that ends with id/lblSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
