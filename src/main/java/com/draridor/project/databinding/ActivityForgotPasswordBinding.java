/*
 * Wraps an inflated activity_forgot_password view tree in a typed holder. inflate turns the layout
 * into views and hands the root to bind, which looks up the email field and both text controls by
 * id and passes them, with the root, to the private constructor. getRoot returns the root, and
 * clMainBoardForgotPassword refers to the same view. A lookup that finds nothing stops
 * construction with an exception naming that resource.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

/**
 * Holds the root and the forgot-password form of activity_forgot_password. Every field is non-null once bind returns.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout clMainBoardForgotPassword;

  @NonNull
  public final AppCompatEditText etForgotPasswordEmail;

  @NonNull
  public final AppCompatTextView tvBtnSend;

  @NonNull
  public final AppCompatTextView tvSignInForgotPassword;

  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMainBoardForgotPassword, @NonNull AppCompatEditText etForgotPasswordEmail, @NonNull AppCompatTextView tvBtnSend, @NonNull AppCompatTextView tvSignInForgotPassword) {
    this.rootView = rootView;
    this.clMainBoardForgotPassword = clMainBoardForgotPassword;
    this.etForgotPasswordEmail = etForgotPasswordEmail;
    this.tvBtnSend = tvBtnSend;
    this.tvSignInForgotPassword = tvSignInForgotPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind runs on its own root. When attachToParent is
    // true, parent must be non-null, and the root is added to it through addView.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first view, in lookup order,
    // that was not found.
    missingId: {
      id = R.id.etForgotPasswordEmail;
      AppCompatEditText etForgotPasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (etForgotPasswordEmail == null) {
        break missingId;
      }

      id = R.id.tvBtnSend;
      AppCompatTextView tvBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSend == null) {
        break missingId;
      }

      id = R.id.tvSignInForgotPassword;
      AppCompatTextView tvSignInForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInForgotPassword == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // with ClassCastException instead of the missing-view error.
      ConstraintLayout clMainBoardForgotPassword = (ConstraintLayout) rootView;

      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, clMainBoardForgotPassword, etForgotPasswordEmail, tvBtnSend, tvSignInForgotPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
