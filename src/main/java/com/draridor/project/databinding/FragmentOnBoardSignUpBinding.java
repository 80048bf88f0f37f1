/*
 * Inflates the fragment_on_board_sign_up layout and holds typed references to its root
 * ConstraintLayout and eleven of its views, so callers reach them as fields instead of looking
 * them up again. Both inflate overloads end in bind, and bind is the only place an instance is
 * built, because the constructor is private. bind looks up each required id in a fixed order. It
 * either returns a fully populated object or throws a NullPointerException naming the first id it
 * could not find. All fields are final, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class FragmentOnBoardSignUpBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; it is kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView btnSignUp;

  @NonNull
  public final ConstraintLayout clMainBoardSignUp;

  @NonNull
  public final AppCompatEditText etSignUpConfirmPassword;

  @NonNull
  public final AppCompatEditText etSignUpEmail;

  @NonNull
  public final AppCompatEditText etSignUpFullName;

  @NonNull
  public final AppCompatEditText etSignUpPassword;

  @NonNull
  public final AppCompatTextView tvSignIn;

  private FragmentOnBoardSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4,
      @NonNull AppCompatTextView btnSignUp, @NonNull ConstraintLayout clMainBoardSignUp,
      @NonNull AppCompatEditText etSignUpConfirmPassword,
      @NonNull AppCompatEditText etSignUpEmail, @NonNull AppCompatEditText etSignUpFullName,
      @NonNull AppCompatEditText etSignUpPassword, @NonNull AppCompatTextView tvSignIn) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.btnSignUp = btnSignUp;
    this.clMainBoardSignUp = clMainBoardSignUp;
    this.etSignUpConfirmPassword = etSignUpConfirmPassword;
    this.etSignUpEmail = etSignUpEmail;
    this.etSignUpFullName = etSignUpFullName;
    this.etSignUpPassword = etSignUpPassword;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root gets no layout parameters from a
    // parent and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so the root's layout attributes are resolved against it.
    // attachToRoot stays false so that this call returns the layout's own top view rather than the
    // parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_on_board_sign_up, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView is called
    // on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardSignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after a break, id holds exactly the id that
    // was not found. For example, if et_sign_up_email is absent, the six lookups before it
    // succeed, id equals R.id.et_sign_up_email, and the full name, password and tv_sign_in lookups
    // are skipped.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      AppCompatTextView btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.cl_main_board_sign_up;
      ConstraintLayout clMainBoardSignUp = ViewBindings.findChildViewById(rootView, id);
      if (clMainBoardSignUp == null) {
        break missingId;
      }

      id = R.id.et_sign_up_confirm_password;
      AppCompatEditText etSignUpConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etSignUpConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_sign_up_email;
      AppCompatEditText etSignUpEmail = ViewBindings.findChildViewById(rootView, id);
      if (etSignUpEmail == null) {
        break missingId;
      }

      id = R.id.et_sign_up_full_name;
      AppCompatEditText etSignUpFullName = ViewBindings.findChildViewById(rootView, id);
      if (etSignUpFullName == null) {
        break missingId;
      }

      id = R.id.et_sign_up_password;
      AppCompatEditText etSignUpPassword = ViewBindings.findChildViewById(rootView, id);
      if (etSignUpPassword == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      AppCompatTextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws a
      // ClassCastException here.
      return new FragmentOnBoardSignUpBinding((ConstraintLayout) rootView, appCompatImageView,
          appCompatTextView, appCompatTextView3, appCompatTextView4, btnSignUp, clMainBoardSignUp,
          etSignUpConfirmPassword, etSignUpEmail, etSignUpFullName, etSignUpPassword, tvSignIn);
    }
    // Turns the numeric id back into its resource name so the error message identifies the missing
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
