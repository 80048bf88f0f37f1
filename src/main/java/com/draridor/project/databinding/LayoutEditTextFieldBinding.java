/*
 * Gives typed access to the layout_edit_text_field layout: a TextInputLayout, its
 * TextInputEditText, and one more View. inflate builds the tree and forwards its root to bind.
 * bind looks up the three children by ID, throws at the first one missing, and otherwise builds
 * the binding.
 */
package com.draridor.project.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutEditTextFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etDynamicField;

  @NonNull
  public final TextInputLayout tilDynamicField;

  /**
   * Found under the snake_case ID view_dynamic_field and typed only as View.
   */
  @NonNull
  public final View viewDynamicField;

  private LayoutEditTextFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etDynamicField, @NonNull TextInputLayout tilDynamicField,
      @NonNull View viewDynamicField) {
    this.rootView = rootView;
    this.etDynamicField = etDynamicField;
    this.tilDynamicField = tilDynamicField;
    this.viewDynamicField = viewDynamicField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; when attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_edit_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingResourceId")
  @NonNull
  public static LayoutEditTextFieldBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.etDynamicField;
      TextInputEditText etDynamicField = ViewBindings.findChildViewById(rootView, R.id.etDynamicField);
      if (etDynamicField == null) {
        break missingId;
      }
      id = R.id.tilDynamicField;
      TextInputLayout tilDynamicField = ViewBindings.findChildViewById(rootView, R.id.tilDynamicField);
      if (tilDynamicField == null) {
        break missingId;
      }
      id = R.id.view_dynamic_field;
      View viewDynamicField = ViewBindings.findChildViewById(rootView, R.id.view_dynamic_field);
      if (viewDynamicField == null) {
        break missingId;
      }
      // The root is cast only here, after all three lookups. A root that is not a ConstraintLayout
      // but does contain the three children fails with ClassCastException at this point, not with
      // the missing-view message.
      return new LayoutEditTextFieldBinding((ConstraintLayout) rootView, etDynamicField,
          tilDynamicField, viewDynamicField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, without a tilDynamicField the message ends with the full resource name of that
    // ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
