/*
 * Turns the item_projects_reference layout, whose root is an EasySwipeMenuLayout, into one object
 * of typed, non-null view fields. The inflate overloads build the view tree from that layout and
 * hand its root to bind. bind finds each required child by id and calls the private constructor
 * only once every lookup has succeeded. A child that cannot be found ends binding with a
 * NullPointerException naming its id, so a caller gets either a fully populated binding or an
 * exception. The fields are fixed at construction and point to views inside the tree returned by
 * getRoot.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;
import com.draridor.project.customview.ResizingImageView;
import com.draridor.project.customview.swipe.EasySwipeMenuLayout;

public final class ItemProjectsReferenceBinding implements ViewBinding {
  /**
   * Reached from outside only through getRoot; it is the same object as esmlProjectReference.
   */
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Same object as rootView, because bind assigns it by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final EasySwipeMenuLayout esmlProjectReference;

  /**
   * A ConstraintLayout Group has no views of its own and sets the visibility of the views it
   * references together.
   */
  @NonNull
  public final Group groupReferenceCitationViews;

  @NonNull
  public final ResizingImageView imgReferencesIcon;

  @NonNull
  public final LinearLayout leftView;

  @NonNull
  public final LinearLayout rightView;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlMail;

  @NonNull
  public final AppCompatImageView rowButton;

  @NonNull
  public final AppCompatTextView tvEndReferenceLbl;

  @NonNull
  public final AppCompatTextView tvInTextCitationLbl;

  @NonNull
  public final AppCompatTextView tvReferenceFormattedData;

  @NonNull
  public final AppCompatTextView tvReferenceInText;

  @NonNull
  public final TextView txtReferencesName;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked every argument; every
   * field is therefore non-null for the life of the binding.
   */
  private ItemProjectsReferenceBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ConstraintLayout content, @NonNull EasySwipeMenuLayout esmlProjectReference,
      @NonNull Group groupReferenceCitationViews, @NonNull ResizingImageView imgReferencesIcon,
      @NonNull LinearLayout leftView, @NonNull LinearLayout rightView, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlMail,
      @NonNull AppCompatImageView rowButton, @NonNull AppCompatTextView tvEndReferenceLbl,
      @NonNull AppCompatTextView tvInTextCitationLbl,
      @NonNull AppCompatTextView tvReferenceFormattedData,
      @NonNull AppCompatTextView tvReferenceInText, @NonNull TextView txtReferencesName,
      @NonNull View view) {
    this.rootView = rootView;
    this.content = content;
    this.esmlProjectReference = esmlProjectReference;
    this.groupReferenceCitationViews = groupReferenceCitationViews;
    this.imgReferencesIcon = imgReferencesIcon;
    this.leftView = leftView;
    this.rightView = rightView;
    this.rlDelete = rlDelete;
    this.rlEdit = rlEdit;
    this.rlMail = rlMail;
    this.rowButton = rowButton;
    this.tvEndReferenceLbl = tvEndReferenceLbl;
    this.tvInTextCitationLbl = tvInTextCitationLbl;
    this.tvReferenceFormattedData = tvReferenceFormattedData;
    this.tvReferenceInText = tvReferenceInText;
    this.txtReferencesName = txtReferencesName;
    this.view = view;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is created detached and gets no layout params from a container.
   */
  @NonNull
  public static ItemProjectsReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectsReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned value is the layout's own root and not
    // the parent; passing parent still lets its layout params be generated. With attachToParent
    // true and a null parent, the addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_projects_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectsReferenceBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first missing view in lookup
    // order. For example, if rlEdit and view are both absent, rlEdit is reported.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, and the return
    // inside it is reached only when all lookups succeed.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Taken by casting, because findChildViewById searches only the root's descendants and never
      // matches the root itself. A root that is not an EasySwipeMenuLayout fails here with a
      // ClassCastException instead of the missing-id error.
      EasySwipeMenuLayout esmlProjectReference = (EasySwipeMenuLayout) rootView;

      id = R.id.group_reference_citation_views;
      Group groupReferenceCitationViews = ViewBindings.findChildViewById(rootView, id);
      if (groupReferenceCitationViews == null) {
        break missingId;
      }

      id = R.id.imgReferencesIcon;
      ResizingImageView imgReferencesIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgReferencesIcon == null) {
        break missingId;
      }

      id = R.id.left_view;
      LinearLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.right_view;
      LinearLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.rlDelete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rlEdit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rlMail;
      RelativeLayout rlMail = ViewBindings.findChildViewById(rootView, id);
      if (rlMail == null) {
        break missingId;
      }

      id = R.id.rowButton;
      AppCompatImageView rowButton = ViewBindings.findChildViewById(rootView, id);
      if (rowButton == null) {
        break missingId;
      }

      id = R.id.tv_end_reference_lbl;
      AppCompatTextView tvEndReferenceLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvEndReferenceLbl == null) {
        break missingId;
      }

      id = R.id.tv_in_text_citation_lbl;
      AppCompatTextView tvInTextCitationLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvInTextCitationLbl == null) {
        break missingId;
      }

      id = R.id.tv_reference_formatted_data;
      AppCompatTextView tvReferenceFormattedData = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceFormattedData == null) {
        break missingId;
      }

      id = R.id.tv_reference_in_text;
      AppCompatTextView tvReferenceInText = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceInText == null) {
        break missingId;
      }

      id = R.id.txtReferencesName;
      TextView txtReferencesName = ViewBindings.findChildViewById(rootView, id);
      if (txtReferencesName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as esmlProjectReference, both cast
      // from the same view.
      return new ItemProjectsReferenceBinding((EasySwipeMenuLayout) rootView, content,
          esmlProjectReference, groupReferenceCitationViews, imgReferencesIcon, leftView,
          rightView, rlDelete, rlEdit, rlMail, rowButton, tvEndReferenceLbl, tvInTextCitationLbl,
          tvReferenceFormattedData, tvReferenceInText, txtReferencesName, view);
    }
    // The full name looks like "com.draridor.project:id/content". An id with no resource name makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
