/*
 * Inflates the frag_projects_user_type layout, or wraps a view already inflated from it, and holds
 * typed references to twelve of its views plus the FrameLayout root. Both inflate overloads end in
 * bind. bind looks up each view by id and builds the binding only when all twelve are found;
 * otherwise it throws a NullPointerException naming the first id that is missing. After
 * construction, callers read the public final fields and getRoot, and nothing in the class
 * reassigns them.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class FragProjectsUserTypeBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the incoming view to
     * FrameLayout, so a root of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field is assigned once by the private constructor from a successful lookup in
     * bind, so it refers to a view found under rootView for the life of this binding.
     */
    @NonNull
    public final AppCompatImageView imgSetting;

    @NonNull
    public final AppCompatImageView ivAddProject;

    @NonNull
    public final TextView lblName;

    @NonNull
    public final TextView lblNoOf;

    @NonNull
    public final TextView lblNoOfLocal;

    @NonNull
    public final TextView lblUserName;

    @NonNull
    public final LinearLayout lnrBannerAdd;

    @NonNull
    public final RelativeLayout lytHeaderProfile;

    @NonNull
    public final LinearLayout lytLocal;

    @NonNull
    public final LinearLayout lytUser;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * Declared as a plain ImageView, unlike the two AppCompatImageView fields above, so
     * AppCompat-specific image methods need a cast on this one.
     */
    @NonNull
    public final ImageView rowButton;

    /**
     * Private, so bind is the only way to obtain an instance. It stores the views bind already
     * checked, without further checks.
     */
    private FragProjectsUserTypeBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView imgSetting, @NonNull AppCompatImageView ivAddProject,
            @NonNull TextView lblName, @NonNull TextView lblNoOf, @NonNull TextView lblNoOfLocal,
            @NonNull TextView lblUserName, @NonNull LinearLayout lnrBannerAdd,
            @NonNull RelativeLayout lytHeaderProfile, @NonNull LinearLayout lytLocal,
            @NonNull LinearLayout lytUser, @NonNull RelativeLayout rlTitle,
            @NonNull ImageView rowButton) {
        this.rootView = rootView;
        this.imgSetting = imgSetting;
        this.ivAddProject = ivAddProject;
        this.lblName = lblName;
        this.lblNoOf = lblNoOf;
        this.lblNoOfLocal = lblNoOfLocal;
        this.lblUserName = lblUserName;
        this.lnrBannerAdd = lnrBannerAdd;
        this.lytHeaderProfile = lytHeaderProfile;
        this.lytLocal = lytLocal;
        this.lytUser = lytUser;
        this.rlTitle = rlTitle;
        this.rowButton = rowButton;
    }

    /**
     * Narrows the return type of the ViewBinding method, so callers get a FrameLayout without
     * casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout attributes from the XML are not resolved against any
     * container.
     */
    @NonNull
    public static FragProjectsUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragProjectsUserTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because with true LayoutInflater returns
        // the parent rather than the inflated root, and bind needs the root. The parent is still
        // passed so the root gets matching layout params.
        View root = inflater.inflate(R.layout.frag_projects_user_type, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragProjectsUserTypeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // Lookups run in field order, and the first null leaves the block with id still holding
        // that view's id. For example, if both lblName and rowButton are absent, id is
        // R.id.lblName, rowButton is never looked up, and only lblName is reported.
        missingId: {
            id = R.id.imgSetting;
            AppCompatImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
            if (imgSetting == null) {
                break missingId;
            }

            id = R.id.iv_add_project;
            AppCompatImageView ivAddProject = ViewBindings.findChildViewById(rootView, id);
            if (ivAddProject == null) {
                break missingId;
            }

            id = R.id.lblName;
            TextView lblName = ViewBindings.findChildViewById(rootView, id);
            if (lblName == null) {
                break missingId;
            }

            id = R.id.lblNoOf;
            TextView lblNoOf = ViewBindings.findChildViewById(rootView, id);
            if (lblNoOf == null) {
                break missingId;
            }

            id = R.id.lblNoOfLocal;
            TextView lblNoOfLocal = ViewBindings.findChildViewById(rootView, id);
            if (lblNoOfLocal == null) {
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

            id = R.id.lytHeaderProfile;
            RelativeLayout lytHeaderProfile = ViewBindings.findChildViewById(rootView, id);
            if (lytHeaderProfile == null) {
                break missingId;
            }

            id = R.id.lytLocal;
            LinearLayout lytLocal = ViewBindings.findChildViewById(rootView, id);
            if (lytLocal == null) {
                break missingId;
            }

            id = R.id.lytUser;
            LinearLayout lytUser = ViewBindings.findChildViewById(rootView, id);
            if (lytUser == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rowButton;
            ImageView rowButton = ViewBindings.findChildViewById(rootView, id);
            if (rowButton == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned a view. The root cast happens here, so
            // a missing child is reported before a wrong root type would be.
            return new FragProjectsUserTypeBinding((FrameLayout) rootView, imgSetting,
                    ivAddProject, lblName, lblNoOf, lblNoOfLocal, lblUserName, lnrBannerAdd,
                    lytHeaderProfile, lytLocal, lytUser, rlTitle, rowButton);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so it propagates out of bind and both inflate overloads without a throws
        // clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
