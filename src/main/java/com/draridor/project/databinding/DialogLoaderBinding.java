/*
 * Maps the dialog_loader layout, a FrameLayout root, to typed fields for a LinearLayout container
 * and an ImageView. inflate builds the view and passes it to bind, which looks up both children by
 * ID in order. The first one not found stops the lookup and becomes the subject of the thrown
 * exception.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class DialogLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by the ID card_view, yet typed LinearLayout, so the view at that ID in the layout must
   * be a LinearLayout.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView imgLoder;

  private DialogLoaderBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cardView,
      @NonNull ImageView imgLoder) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgLoder = imgLoder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is this layout's root, then attaches separately if
    // asked. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run card_view first, then imgLoder. A break leaves id at whichever lookup failed.
    missingId: {
      id = R.id.card_view;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgLoder;
      ImageView imgLoder = ViewBindings.findChildViewById(rootView, id);
      if (imgLoder == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a different root type causes a ClassCastException.
      return new DialogLoaderBinding((FrameLayout) rootView, cardView, imgLoder);
    }
    // For example, if card_view is present but imgLoder is not, the message ends with id/imgLoder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
