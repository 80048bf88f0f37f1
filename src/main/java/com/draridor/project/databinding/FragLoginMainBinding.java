/*
 * Binds two buttons and a LinearLayout from frag_login_main to final fields, with a FrameLayout
 * root returned by getRoot. Inflation and binding follow one path: inflate builds the tree and
 * optionally adds it to a parent. Then bind resolves btnLogin, btnSignUp and lytSkipLogin in that
 * order and throws, naming the first id it cannot find.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class FragLoginMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final LinearLayout lytSkipLogin;

  private FragLoginMainBinding(@NonNull FrameLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnSignUp, @NonNull LinearLayout lytSkipLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.lytSkipLogin = lytSkipLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root's layout
    // params are not built from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_login_main, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLoginMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.lytSkipLogin;
      LinearLayout lytSkipLogin = ViewBindings.findChildViewById(rootView, id);
      if (lytSkipLogin == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a root of any other type throws ClassCastException here.
      return new FragLoginMainBinding((FrameLayout) rootView, btnLogin, btnSignUp, lytSkipLogin);
    }
    // getResourceName turns the numeric id into its package:type/name string; an id unknown to
    // these resources makes it throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
