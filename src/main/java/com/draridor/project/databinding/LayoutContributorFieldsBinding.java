/*
 * Turns the layout_contributor_fields layout into typed fields; its root ConstraintLayout is
 * itself exposed as clContributorsField. The fields cover the first-name and last-name inputs, two
 * icons, a Group and two plain views. inflate builds the tree and passes the root to bind. bind
 * casts the root first, then looks up each child by id in a fixed order, and builds the binding
 * only when all are found. A missing child ends binding with a NullPointerException naming its id,
 * so every field of a returned instance is non-null.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutContributorFieldsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns it from a cast of the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout clContributorsField;

  @NonNull
  public final TextInputEditText etContributorFirstName;

  @NonNull
  public final TextInputEditText etContributorLastName;

  /**
   * A ConstraintLayout Group, which sets the visibility of all the views it references in one
   * call.
   */
  @NonNull
  public final Group groupLastName;

  @NonNull
  public final AppCompatImageView ivContributorFieldMinus;

  @NonNull
  public final AppCompatImageView ivContributorUser;

  @NonNull
  public final TextInputLayout tilContributorFirstName;

  @NonNull
  public final TextInputLayout tilContributorLastName;

  @NonNull
  public final View viewFirstLastName;

  @NonNull
  public final View viewFirstLastNameBottom;

  /**
   * Private; its only caller is bind, after every view has been found.
   */
  private LayoutContributorFieldsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContributorsField,
      @NonNull TextInputEditText etContributorFirstName,
      @NonNull TextInputEditText etContributorLastName, @NonNull Group groupLastName,
      @NonNull AppCompatImageView ivContributorFieldMinus,
      @NonNull AppCompatImageView ivContributorUser,
      @NonNull TextInputLayout tilContributorFirstName,
      @NonNull TextInputLayout tilContributorLastName, @NonNull View viewFirstLastName,
      @NonNull View viewFirstLastNameBottom) {
    this.rootView = rootView;
    this.clContributorsField = clContributorsField;
    this.etContributorFirstName = etContributorFirstName;
    this.etContributorLastName = etContributorLastName;
    this.groupLastName = groupLastName;
    this.ivContributorFieldMinus = ivContributorFieldMinus;
    this.ivContributorUser = ivContributorUser;
    this.tilContributorFirstName = tilContributorFirstName;
    this.tilContributorLastName = tilContributorLastName;
    this.viewFirstLastName = viewFirstLastName;
    this.viewFirstLastNameBottom = viewFirstLastNameBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, which gives a detached root.
   */
  @NonNull
  public static LayoutContributorFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContributorFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true, addView below attaches the
    // root, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_contributor_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContributorFieldsBinding bind(@NonNull View rootView) {
    // Holds the id under check, so after a break it names the first missing view in lookup order.
    // For example, it names et_contributor_first_name when the first-name field and all later ones
    // are absent.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException before any id is checked. Descendant lookups never match the root,
      // which is why it is cast here.
      ConstraintLayout clContributorsField = (ConstraintLayout) rootView;

      id = R.id.et_contributor_first_name;
      TextInputEditText etContributorFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etContributorFirstName == null) {
        break missingId;
      }

      id = R.id.et_contributor_last_name;
      TextInputEditText etContributorLastName = ViewBindings.findChildViewById(rootView, id);
      if (etContributorLastName == null) {
        break missingId;
      }

      id = R.id.group_last_name;
      Group groupLastName = ViewBindings.findChildViewById(rootView, id);
      if (groupLastName == null) {
        break missingId;
      }

      id = R.id.iv_contributor_field_minus;
      AppCompatImageView ivContributorFieldMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivContributorFieldMinus == null) {
        break missingId;
      }

      id = R.id.iv_contributor_user;
      AppCompatImageView ivContributorUser = ViewBindings.findChildViewById(rootView, id);
      if (ivContributorUser == null) {
        break missingId;
      }

      id = R.id.til_contributor_first_name;
      TextInputLayout tilContributorFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilContributorFirstName == null) {
        break missingId;
      }

      id = R.id.til_contributor_last_name;
      TextInputLayout tilContributorLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilContributorLastName == null) {
        break missingId;
      }

      id = R.id.view_first_last_name;
      View viewFirstLastName = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstLastName == null) {
        break missingId;
      }

      id = R.id.view_first_last_name_bottom;
      View viewFirstLastNameBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstLastNameBottom == null) {
        break missingId;
      }

      // rootView and clContributorsField both receive the same root object.
      return new LayoutContributorFieldsBinding((ConstraintLayout) rootView, clContributorsField,
          etContributorFirstName, etContributorLastName, groupLastName,
          ivContributorFieldMinus, ivContributorUser, tilContributorFirstName,
          tilContributorLastName, viewFirstLastName, viewFirstLastNameBottom);
    }
    // The resulting name looks like "com.draridor.project:id/et_contributor_first_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
