/*
 * Binds the activity_subscription layout to nineteen typed view references, held beside its
 * ConstraintLayout root. Both inflate overloads build the tree from R.layout.activity_subscription
 * and pass the root to bind. bind resolves each id in a fixed order and creates an instance only
 * after all nineteen are found. The private constructor sets every field once, so a binding never
 * changes after creation. The @NonNull promise on the fields holds only because bind rejects any
 * null lookup before construction; a failed lookup ends in NullPointerException, never in a
 * half-built object.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns the same ConstraintLayout that
   * bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatTextView appCompatTextView8;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  /**
   * Looked up under R.id.cl_main_board_forgot_password, whose spelling differs from the field
   * name, so search the layout by that id.
   */
  @NonNull
  public final ConstraintLayout clMainBoardForgotPassword;

  @NonNull
  public final TextView lblTitle;

  /**
   * Declared as TextView, so the view carrying R.id.lytBack in the layout must be a TextView or a
   * subclass of it, or bind fails on the cast.
   */
  @NonNull
  public final TextView lytBack;

  @NonNull
  public final RelativeLayout lytHeader;

  @NonNull
  public final AppCompatTextView tvChoosePlanTitle;

  @NonNull
  public final AppCompatTextView tvFreePlan;

  @NonNull
  public final AppCompatTextView tvMemberSignIn;

  @NonNull
  public final AppCompatTextView tvPlanHalfYear;

  @NonNull
  public final AppCompatTextView tvPlanMonth;

  @NonNull
  public final AppCompatTextView tvPlanYear;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvSixPlanDesc;

  @NonNull
  public final AppCompatTextView tvTermsOfService;

  @NonNull
  public final AppCompatTextView tvYearPlanDesc;

  /**
   * Private, so instances come only from bind. Many parameters share the type AppCompatTextView,
   * so swapping two arguments in the call inside bind would still compile but would bind the wrong
   * views.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView6,
      @NonNull AppCompatTextView appCompatTextView8, @NonNull AppCompatTextView appCompatTextView9,
      @NonNull ConstraintLayout clMainBoardForgotPassword, @NonNull TextView lblTitle,
      @NonNull TextView lytBack, @NonNull RelativeLayout lytHeader,
      @NonNull AppCompatTextView tvChoosePlanTitle, @NonNull AppCompatTextView tvFreePlan,
      @NonNull AppCompatTextView tvMemberSignIn, @NonNull AppCompatTextView tvPlanHalfYear,
      @NonNull AppCompatTextView tvPlanMonth, @NonNull AppCompatTextView tvPlanYear,
      @NonNull AppCompatTextView tvPrivacyPolicy, @NonNull AppCompatTextView tvSixPlanDesc,
      @NonNull AppCompatTextView tvTermsOfService, @NonNull AppCompatTextView tvYearPlanDesc) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView6 = appCompatTextView6;
    this.appCompatTextView8 = appCompatTextView8;
    this.appCompatTextView9 = appCompatTextView9;
    this.clMainBoardForgotPassword = clMainBoardForgotPassword;
    this.lblTitle = lblTitle;
    this.lytBack = lytBack;
    this.lytHeader = lytHeader;
    this.tvChoosePlanTitle = tvChoosePlanTitle;
    this.tvFreePlan = tvFreePlan;
    this.tvMemberSignIn = tvMemberSignIn;
    this.tvPlanHalfYear = tvPlanHalfYear;
    this.tvPlanMonth = tvPlanMonth;
    this.tvPlanYear = tvPlanYear;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSixPlanDesc = tvSixPlanDesc;
    this.tvTermsOfService = tvTermsOfService;
    this.tvYearPlanDesc = tvYearPlanDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflation only reads layout params from parent; the addView
    // below does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through bind, so a layout lacking any of the nineteen ids
    // fails here, right at inflation time.
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Each step stores the id before looking it up, so when a break leaves this block, id still
    // names the view that was not found. Example: if tvPlanMonth is missing, the thirteen earlier
    // lookups succeed and their results are dropped. id then equals R.id.tvPlanMonth, and the five
    // later lookups never run.
    missingId: {
      id = R.id.appCompatImageView;
      // findChildViewById searches the views under rootView, and its result is cast to the
      // declared type on assignment. So an id placed on a view of another class throws
      // ClassCastException here instead of yielding null.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView8;
      AppCompatTextView appCompatTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView8 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView9;
      AppCompatTextView appCompatTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView9 == null) {
        break missingId;
      }

      id = R.id.cl_main_board_forgot_password;
      ConstraintLayout clMainBoardForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (clMainBoardForgotPassword == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lytBack;
      TextView lytBack = ViewBindings.findChildViewById(rootView, id);
      if (lytBack == null) {
        break missingId;
      }

      id = R.id.lytHeader;
      RelativeLayout lytHeader = ViewBindings.findChildViewById(rootView, id);
      if (lytHeader == null) {
        break missingId;
      }

      id = R.id.tvChoosePlanTitle;
      AppCompatTextView tvChoosePlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePlanTitle == null) {
        break missingId;
      }

      id = R.id.tvFreePlan;
      AppCompatTextView tvFreePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvFreePlan == null) {
        break missingId;
      }

      id = R.id.tvMemberSignIn;
      AppCompatTextView tvMemberSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberSignIn == null) {
        break missingId;
      }

      id = R.id.tvPlanHalfYear;
      AppCompatTextView tvPlanHalfYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanHalfYear == null) {
        break missingId;
      }

      id = R.id.tvPlanMonth;
      AppCompatTextView tvPlanMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanMonth == null) {
        break missingId;
      }

      id = R.id.tvPlanYear;
      AppCompatTextView tvPlanYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanYear == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvSixPlanDesc;
      AppCompatTextView tvSixPlanDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSixPlanDesc == null) {
        break missingId;
      }

      id = R.id.tvTermsOfService;
      AppCompatTextView tvTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfService == null) {
        break missingId;
      }

      id = R.id.tvYearPlanDesc;
      AppCompatTextView tvYearPlanDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPlanDesc == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The root itself must be a
      // ConstraintLayout, or this cast throws.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, appCompatImageView,
          appCompatTextView, appCompatTextView6, appCompatTextView8, appCompatTextView9,
          clMainBoardForgotPassword, lblTitle, lytBack, lytHeader, tvChoosePlanTitle, tvFreePlan,
          tvMemberSignIn, tvPlanHalfYear, tvPlanMonth, tvPlanYear, tvPrivacyPolicy, tvSixPlanDesc,
          tvTermsOfService, tvYearPlanDesc);
    }
    // getResourceName returns a name of the form package:type/entry, so the message reads like
    // "Missing required view with ID: <package>:id/tvPlanMonth".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a caller that wants to catch this
    // failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
