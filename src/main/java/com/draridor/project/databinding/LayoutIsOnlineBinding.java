/*
 * Gives typed access to the layout_is_online layout: a switch, a label, three text inputs with
 * their TextInputLayouts, two ConstraintLayout Groups, and several plain Views. inflate builds the
 * tree and passes its root to bind. bind looks up each required child in declaration order, throws
 * at the first one missing, and otherwise constructs the binding. The fields are final, so callers
 * always read the same view instances.
 */
package com.draridor.project.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutIsOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etOnlineDate;

  @NonNull
  public final TextInputEditText etOnlineUrl;

  @NonNull
  public final TextInputEditText etOnlineWebsiteName;

  /**
   * groupOnline and groupWebsiteName are ConstraintLayout Groups, which set visibility on the
   * views they reference. They are found by ID like any other child.
   */
  @NonNull
  public final Group groupOnline;

  @NonNull
  public final Group groupWebsiteName;

  /**
   * SwitchCompat from AppCompat, found under the ID scOnline.
   */
  @NonNull
  public final SwitchCompat scOnline;

  /**
   * The three TextInputLayout fields use snake_case IDs (til_online_date, til_online_url,
   * til_online_website_name). Their TextInputEditText partners use camelCase IDs such as
   * etOnlineDate.
   */
  @NonNull
  public final TextInputLayout tilOnlineDate;

  @NonNull
  public final TextInputLayout tilOnlineUrl;

  @NonNull
  public final TextInputLayout tilOnlineWebsiteName;

  @NonNull
  public final AppCompatTextView tvLblOnline;

  /**
   * The four View fields are typed only as View. The field viewOnlineEtOnlineWebsiteName comes
   * from the ID view_online_et_online_website_name.
   */
  @NonNull
  public final View viewLblOnline;

  @NonNull
  public final View viewOnlineDate;

  @NonNull
  public final View viewOnlineEtOnlineWebsiteName;

  @NonNull
  public final View viewOnlineUrl;

  /**
   * Private and called only from bind, after all fourteen looked-up views have passed their null
   * checks.
   */
  private LayoutIsOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etOnlineDate, @NonNull TextInputEditText etOnlineUrl,
      @NonNull TextInputEditText etOnlineWebsiteName, @NonNull Group groupOnline,
      @NonNull Group groupWebsiteName, @NonNull SwitchCompat scOnline,
      @NonNull TextInputLayout tilOnlineDate, @NonNull TextInputLayout tilOnlineUrl,
      @NonNull TextInputLayout tilOnlineWebsiteName, @NonNull AppCompatTextView tvLblOnline,
      @NonNull View viewLblOnline, @NonNull View viewOnlineDate,
      @NonNull View viewOnlineEtOnlineWebsiteName, @NonNull View viewOnlineUrl) {
    this.rootView = rootView;
    this.etOnlineDate = etOnlineDate;
    this.etOnlineUrl = etOnlineUrl;
    this.etOnlineWebsiteName = etOnlineWebsiteName;
    this.groupOnline = groupOnline;
    this.groupWebsiteName = groupWebsiteName;
    this.scOnline = scOnline;
    this.tilOnlineDate = tilOnlineDate;
    this.tilOnlineUrl = tilOnlineUrl;
    this.tilOnlineWebsiteName = tilOnlineWebsiteName;
    this.tvLblOnline = tvLblOnline;
    this.viewLblOnline = viewLblOnline;
    this.viewOnlineDate = viewOnlineDate;
    this.viewOnlineEtOnlineWebsiteName = viewOnlineEtOnlineWebsiteName;
    this.viewOnlineUrl = viewOnlineUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIsOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIsOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; the explicit addView below does that. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_is_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingResourceId")
  @NonNull
  public static LayoutIsOnlineBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the code after the labeled block can report which view was
    // missing.
    int id;
    // Lookups stop at the first missing view. With both etOnlineUrl and scOnline absent, only
    // etOnlineUrl is reported, because it is checked first.
    missingId: {
      id = R.id.etOnlineDate;
      // Unlike the contributor bindings, this bind does no cast before the lookups. The root's
      // type is checked only when the binding is constructed.
      TextInputEditText etOnlineDate = ViewBindings.findChildViewById(rootView, R.id.etOnlineDate);
      if (etOnlineDate == null) {
        break missingId;
      }
      id = R.id.etOnlineUrl;
      TextInputEditText etOnlineUrl = ViewBindings.findChildViewById(rootView, R.id.etOnlineUrl);
      if (etOnlineUrl == null) {
        break missingId;
      }
      id = R.id.etOnlineWebsiteName;
      TextInputEditText etOnlineWebsiteName = ViewBindings.findChildViewById(rootView, R.id.etOnlineWebsiteName);
      if (etOnlineWebsiteName == null) {
        break missingId;
      }
      id = R.id.groupOnline;
      // A Group with this ID but the wrong class would fail the assignment with ClassCastException
      // instead of breaking out.
      Group groupOnline = ViewBindings.findChildViewById(rootView, R.id.groupOnline);
      if (groupOnline == null) {
        break missingId;
      }
      id = R.id.groupWebsiteName;
      Group groupWebsiteName = ViewBindings.findChildViewById(rootView, R.id.groupWebsiteName);
      if (groupWebsiteName == null) {
        break missingId;
      }
      id = R.id.scOnline;
      SwitchCompat scOnline = ViewBindings.findChildViewById(rootView, R.id.scOnline);
      if (scOnline == null) {
        break missingId;
      }
      id = R.id.til_online_date;
      TextInputLayout tilOnlineDate = ViewBindings.findChildViewById(rootView, R.id.til_online_date);
      if (tilOnlineDate == null) {
        break missingId;
      }
      id = R.id.til_online_url;
      TextInputLayout tilOnlineUrl = ViewBindings.findChildViewById(rootView, R.id.til_online_url);
      if (tilOnlineUrl == null) {
        break missingId;
      }
      id = R.id.til_online_website_name;
      TextInputLayout tilOnlineWebsiteName = ViewBindings.findChildViewById(rootView, R.id.til_online_website_name);
      if (tilOnlineWebsiteName == null) {
        break missingId;
      }
      id = R.id.tvLblOnline;
      AppCompatTextView tvLblOnline = ViewBindings.findChildViewById(rootView, R.id.tvLblOnline);
      if (tvLblOnline == null) {
        break missingId;
      }
      id = R.id.view_lbl_online;
      View viewLblOnline = ViewBindings.findChildViewById(rootView, R.id.view_lbl_online);
      if (viewLblOnline == null) {
        break missingId;
      }
      id = R.id.view_online_date;
      View viewOnlineDate = ViewBindings.findChildViewById(rootView, R.id.view_online_date);
      if (viewOnlineDate == null) {
        break missingId;
      }
      id = R.id.view_online_et_online_website_name;
      View viewOnlineEtOnlineWebsiteName = ViewBindings.findChildViewById(rootView, R.id.view_online_et_online_website_name);
      if (viewOnlineEtOnlineWebsiteName == null) {
        break missingId;
      }
      id = R.id.view_online_url;
      View viewOnlineUrl = ViewBindings.findChildViewById(rootView, R.id.view_online_url);
      if (viewOnlineUrl == null) {
        break missingId;
      }
      // The cast to ConstraintLayout happens here, after all lookups, so a root of another type
      // fails only once every child has been found.
      return new LayoutIsOnlineBinding((ConstraintLayout) rootView, etOnlineDate, etOnlineUrl,
          etOnlineWebsiteName, groupOnline, groupWebsiteName, scOnline, tilOnlineDate, tilOnlineUrl,
          tilOnlineWebsiteName, tvLblOnline, viewLblOnline, viewOnlineDate,
          viewOnlineEtOnlineWebsiteName, viewOnlineUrl);
    }
    // Gives the full resource name, e.g. "com.draridor.project:id/scOnline".
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the full resource ID, which keeps the report tied to the layout's XML
    // names rather than to the field names.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
