/*
 * Binds activity_select_category. inflate builds the layout and hands its root to bind. bind finds
 * the two text views and the recycler by id and wraps them with the root in one immutable
 * instance. The lookups run in a fixed order and the first one that fails throws, so no
 * half-filled instance is ever returned.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

/**
 * Holds the root and the category picker of activity_select_category. Every field is non-null once bind returns.
 */
public final class ActivitySelectCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvChooseCategoryBack;

  @NonNull
  public final RecyclerView rvChooseCategory;

  @NonNull
  public final AppCompatTextView btnBarcode;

  private ActivitySelectCategoryBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvChooseCategoryBack, @NonNull RecyclerView rvChooseCategory, @NonNull AppCompatTextView btnBarcode) {
    this.rootView = rootView;
    this.tvChooseCategoryBack = tvChooseCategoryBack;
    this.rvChooseCategory = rvChooseCategory;
    this.btnBarcode = btnBarcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here, so inflate returns the layout's own root rather than
    // parent. parent still lets the root's layout attributes be applied. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCategoryBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.tvChooseCategoryBack;
      AppCompatTextView tvChooseCategoryBack = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCategoryBack == null) {
        break missingId;
      }

      id = R.id.rvChooseCategory;
      RecyclerView rvChooseCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseCategory == null) {
        break missingId;
      }

      id = R.id.btnBarcode;
      AppCompatTextView btnBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnBarcode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another view type fails here with
      // ClassCastException.
      return new ActivitySelectCategoryBinding((LinearLayout) rootView, tvChooseCategoryBack, rvChooseCategory, btnBarcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
