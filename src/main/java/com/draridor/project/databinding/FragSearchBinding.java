/*
 * Inflates or binds the frag_search layout and keeps typed references to eight of its views, among
 * them the EditText txtSearch and the RecyclerView rcvSearch, under a LinearLayout root. Each
 * inflate overload hands the inflated root to bind. bind finds the views by id in a fixed order
 * and either builds the binding with all eight set or throws a NullPointerException naming the
 * first id not found.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class FragSearchBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts to LinearLayout, so the layout's outermost element must be
     * one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnDone;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TextView lblBack;

    /**
     * R.id.lnrBannerAdd is also looked up by FragProjectsUserTypeBinding. Both use the same R
     * constant, but each lookup is confined to its own root, so they resolve to different views.
     */
    @NonNull
    public final LinearLayout lnrBannerAdd;

    /**
     * R.id.lytBack is bound as a LinearLayout here but as a TextView in FragSettingBinding. The
     * field type follows each layout's XML, not the id.
     */
    @NonNull
    public final LinearLayout lytBack;

    @NonNull
    public final RelativeLayout lytHeader;

    @NonNull
    public final RecyclerView rcvSearch;

    @NonNull
    public final EditText txtSearch;

    /**
     * Arguments arrive in the order bind passes them. Several parameters share a type, such as two
     * TextViews and two LinearLayouts, so a swap would still compile.
     */
    private FragSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDone,
            @NonNull ImageView imgBack, @NonNull TextView lblBack,
            @NonNull LinearLayout lnrBannerAdd, @NonNull LinearLayout lytBack,
            @NonNull RelativeLayout lytHeader, @NonNull RecyclerView rcvSearch,
            @NonNull EditText txtSearch) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.imgBack = imgBack;
        this.lblBack = lblBack;
        this.lnrBannerAdd = lnrBannerAdd;
        this.lytBack = lytBack;
        this.lytHeader = lytHeader;
        this.rcvSearch = rcvSearch;
        this.txtSearch = txtSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root for bind. addView below then
        // attaches it, which requires a non-null parent.
        View root = inflater.inflate(R.layout.frag_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragSearchBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // Views are tried from btnDone to txtSearch. For example, when both imgBack and txtSearch
        // are absent, the block stops at imgBack, and txtSearch is never looked up or reported.
        missingId: {
            id = R.id.btnDone;
            TextView btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.lblBack;
            TextView lblBack = ViewBindings.findChildViewById(rootView, id);
            if (lblBack == null) {
                break missingId;
            }

            id = R.id.lnrBannerAdd;
            LinearLayout lnrBannerAdd = ViewBindings.findChildViewById(rootView, id);
            if (lnrBannerAdd == null) {
                break missingId;
            }

            id = R.id.lytBack;
            LinearLayout lytBack = ViewBindings.findChildViewById(rootView, id);
            if (lytBack == null) {
                break missingId;
            }

            id = R.id.lytHeader;
            RelativeLayout lytHeader = ViewBindings.findChildViewById(rootView, id);
            if (lytHeader == null) {
                break missingId;
            }

            id = R.id.rcvSearch;
            RecyclerView rcvSearch = ViewBindings.findChildViewById(rootView, id);
            if (rcvSearch == null) {
                break missingId;
            }

            id = R.id.txtSearch;
            EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
            if (txtSearch == null) {
                break missingId;
            }

            // All eight views were found; only now is the root cast, so a missing view is reported
            // before a wrong root type would be.
            return new FragSearchBinding((LinearLayout) rootView, btnDone, imgBack, lblBack,
                    lnrBannerAdd, lytBack, lytHeader, rcvSearch, txtSearch);
        }
        // Converts the failing numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
