/*
 * Wraps an inflated activity_login view tree. inflate builds the views and gives the root to bind,
 * which looks up the two edit fields and three text controls by id in a fixed order and passes
 * them, with the root, to the private constructor. clMainBoardLogin is the root itself, not a
 * looked-up child. If any lookup fails, bind stops at that view and throws with its resource name,
 * so a partly filled binding is never returned.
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
 * Holds the root and the login form of activity_login. Every field is non-null once bind returns.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout clMainBoardLogin;

  @NonNull
  public final AppCompatEditText etLoginEmail;

  @NonNull
  public final AppCompatEditText etPasswordPassword;

  @NonNull
  public final AppCompatTextView tvBtnLogIn;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvSignUpLogin;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMainBoardLogin, @NonNull AppCompatEditText etLoginEmail, @NonNull AppCompatEditText etPasswordPassword, @NonNull AppCompatTextView tvBtnLogIn, @NonNull AppCompatTextView tvForgotPassword, @NonNull AppCompatTextView tvSignUpLogin) {
    this.rootView = rootView;
    this.clMainBoardLogin = clMainBoardLogin;
    this.etLoginEmail = etLoginEmail;
    this.etPasswordPassword = etPasswordPassword;
    this.tvBtnLogIn = tvBtnLogIn;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSignUpLogin = tvSignUpLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so that bind receives the layout root rather than
    // the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a view is absent the break leaves id pointing
    // at it. For example, if etLoginEmail exists but etPasswordPassword does not, the message
    // names etPasswordPassword's resource.
    missingId: {
      id = R.id.etLoginEmail;
      AppCompatEditText etLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (etLoginEmail == null) {
        break missingId;
      }

      id = R.id.etPasswordPassword;
      AppCompatEditText etPasswordPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordPassword == null) {
        break missingId;
      }

      id = R.id.tvBtnLogIn;
      AppCompatTextView tvBtnLogIn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLogIn == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      AppCompatTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvSignUpLogin;
      AppCompatTextView tvSignUpLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpLogin == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails with
      // ClassCastException, not the missing-view error.
      ConstraintLayout clMainBoardLogin = (ConstraintLayout) rootView;

      return new ActivityLoginBinding((ConstraintLayout) rootView, clMainBoardLogin, etLoginEmail, etPasswordPassword, tvBtnLogIn, tvForgotPassword, tvSignUpLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
