/*
 * Binds the cell_add_name layout: two EditText fields, edtInitialAdd and edtSurnameAdd, the
 * imgMinus ImageView, and two TextInputLayout wrappers under a LinearLayout root. inflate creates
 * the tree and passes its root to bind. bind finds the five views by id in a fixed order and
 * builds an immutable binding only when all five are present; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;
import com.google.android.material.textfield.TextInputLayout;

public final class CellAddNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInitialAdd;

  @NonNull
  public final EditText edtSurnameAdd;

  @NonNull
  public final ImageView imgMinus;

  /**
   * TextInputLayout comes from the Material Components library; R.id.text_input_layout_initials
   * must be on that class for the assignment in bind to succeed.
   */
  @NonNull
  public final TextInputLayout textInputLayoutInitials;

  @NonNull
  public final TextInputLayout textInputLayoutSurname;

  /**
   * Private. The EditText pair and the TextInputLayout pair each share a type, so swapping the two
   * parameters within either pair compiles but binds the wrong views.
   */
  private CellAddNameBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInitialAdd,
      @NonNull EditText edtSurnameAdd, @NonNull ImageView imgMinus,
      @NonNull TextInputLayout textInputLayoutInitials,
      @NonNull TextInputLayout textInputLayoutSurname) {
    this.rootView = rootView;
    this.edtInitialAdd = edtInitialAdd;
    this.edtSurnameAdd = edtSurnameAdd;
    this.imgMinus = imgMinus;
    this.textInputLayoutInitials = textInputLayoutInitials;
    this.textInputLayoutSurname = textInputLayoutSurname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAddNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAddNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used for layout params only, because attachToRoot is false;
    // attachToParent true additionally requires that parent is not null.
    View root = inflater.inflate(R.layout.cell_add_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAddNameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // findChildViewById searches every view beneath rootView, so an EditText nested inside a
    // TextInputLayout is still found. Example: if text_input_layout_surname is missing, the first
    // four lookups succeed, id ends as R.id.text_input_layout_surname, and the message names that
    // id.
    missingId: {
      id = R.id.edtInitialAdd;
      EditText edtInitialAdd = ViewBindings.findChildViewById(rootView, id);
      if (edtInitialAdd == null) {
        break missingId;
      }

      id = R.id.edtSurnameAdd;
      EditText edtSurnameAdd = ViewBindings.findChildViewById(rootView, id);
      if (edtSurnameAdd == null) {
        break missingId;
      }

      id = R.id.imgMinus;
      ImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      // The id uses the underscored spelling text_input_layout_initials, unlike the camel-case
      // field name it fills.
      id = R.id.text_input_layout_initials;
      TextInputLayout textInputLayoutInitials = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutInitials == null) {
        break missingId;
      }

      id = R.id.text_input_layout_surname;
      TextInputLayout textInputLayoutSurname = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSurname == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root must be a LinearLayout for
      // the cast to succeed.
      return new CellAddNameBinding((LinearLayout) rootView, edtInitialAdd, edtSurnameAdd, imgMinus,
          textInputLayoutInitials, textInputLayoutSurname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
