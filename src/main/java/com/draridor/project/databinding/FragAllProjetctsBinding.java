/*
 * Binds the frag_all_projetcts layout, a LinearLayout root, to typed fields for a text control, a
 * user-name label, three LinearLayout containers and two RecyclerView lists. The inflate overloads
 * create the view hierarchy and pass its root to bind. bind looks up all seven views by ID in
 * declaration order and throws with the resource name of the first one not found. A constructed
 * binding therefore always has every field non-null.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

/**
 * Final class with final fields, so each instance fixes its view references once, inside bind.
 */
public final class FragAllProjetctsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView rather than Button, so the view with this ID in the layout must be a TextView
   * or a subclass.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView lblUserName;

  @NonNull
  public final LinearLayout lnrBannerAdd;

  @NonNull
  public final LinearLayout lytData;

  @NonNull
  public final LinearLayout lytLocal;

  /**
   * Two separate RecyclerView lists, rcvLocalProjects and rcvUsersProjects, each found by its own
   * ID.
   */
  @NonNull
  public final RecyclerView rcvLocalProjects;

  @NonNull
  public final RecyclerView rcvUsersProjects;

  /**
   * Private, so bind is the only caller, and each argument has already passed its null check.
   */
  private FragAllProjetctsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView lblUserName, @NonNull LinearLayout lnrBannerAdd,
      @NonNull LinearLayout lytData, @NonNull LinearLayout lytLocal,
      @NonNull RecyclerView rcvLocalProjects, @NonNull RecyclerView rcvUsersProjects) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.lblUserName = lblUserName;
    this.lnrBannerAdd = lnrBannerAdd;
    this.lytData = lytData;
    this.lytLocal = lytLocal;
    this.rcvLocalProjects = rcvLocalProjects;
    this.rcvUsersProjects = rcvUsersProjects;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAllProjetctsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAllProjetctsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root comes back. The parent, when given, only
    // supplies layout parameters at this point.
    View root = inflater.inflate(R.layout.frag_all_projetcts, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAllProjetctsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block, leaving id on that lookup's ID for the
    // error path.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.lblUserName;
      TextView lblUserName = ViewBindings.findChildViewById(rootView, id);
      if (lblUserName == null) {
        break missingId;
      }

      id = R.id.lnrBannerAdd;
      LinearLayout lnrBannerAdd = ViewBindings.findChildViewById(rootView, id);
      if (lnrBannerAdd == null) {
        break missingId;
      }

      id = R.id.lytData;
      LinearLayout lytData = ViewBindings.findChildViewById(rootView, id);
      if (lytData == null) {
        break missingId;
      }

      id = R.id.lytLocal;
      LinearLayout lytLocal = ViewBindings.findChildViewById(rootView, id);
      if (lytLocal == null) {
        break missingId;
      }

      // The two lists are looked up last, so a missing list is reported only if every earlier view
      // was found.
      id = R.id.rcvLocalProjects;
      RecyclerView rcvLocalProjects = ViewBindings.findChildViewById(rootView, id);
      if (rcvLocalProjects == null) {
        break missingId;
      }

      id = R.id.rcvUsersProjects;
      RecyclerView rcvUsersProjects = ViewBindings.findChildViewById(rootView, id);
      if (rcvUsersProjects == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of a different type causes a
      // ClassCastException.
      return new FragAllProjetctsBinding((LinearLayout) rootView, btnCancel, lblUserName,
          lnrBannerAdd, lytData, lytLocal, rcvLocalProjects, rcvUsersProjects);
    }
    // For example, if lytLocal is absent, id holds its ID, getResourceName yields a name ending in
    // id/lytLocal, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
