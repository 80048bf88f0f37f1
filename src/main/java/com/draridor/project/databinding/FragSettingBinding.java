/*
 * Inflates or binds the frag_setting layout, a LinearLayout root, and exposes seventeen of its
 * views: one FrameLayout, fourteen TextViews, one RelativeLayout and one SwitchCompat. Both
 * inflate overloads finish in bind. bind resolves each view by id in field order and either
 * constructs the binding or throws a NullPointerException naming the first missing id.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class FragSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held only as a FrameLayout container; the binding references nothing inside it.
     */
    @NonNull
    public final FrameLayout bannerAds;

    /**
     * Although prefixed btn, this and the following btn fields are typed TextView, so only
     * TextView members are available on them without a cast.
     */
    @NonNull
    public final TextView btnAboutApp;

    @NonNull
    public final TextView btnBillingDate;

    @NonNull
    public final TextView btnBillingDateLbl;

    @NonNull
    public final TextView btnEmail;

    @NonNull
    public final TextView btnFacebook;

    @NonNull
    public final TextView btnInstagram;

    @NonNull
    public final TextView btnReviewUs;

    @NonNull
    public final TextView btnSubscription;

    @NonNull
    public final TextView btnSubscriptionType;

    @NonNull
    public final TextView btnTextInCitation;

    @NonNull
    public final TextView btnTutorial;

    @NonNull
    public final TextView btnTwitter;

    @NonNull
    public final TextView lblTitle;

    /**
     * Typed TextView here, while other bindings in this package bind R.id.lytBack as a
     * LinearLayout.
     */
    @NonNull
    public final TextView lytBack;

    @NonNull
    public final RelativeLayout lytHeader;

    /**
     * Only the reference is held; this class neither reads nor sets the switch's checked state.
     */
    @NonNull
    public final SwitchCompat scInText;

    /**
     * The parameter order must match the argument order in bind. With many TextView parameters in
     * a row, swapping two still compiles but binds fields to the wrong views.
     */
    private FragSettingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerAds,
            @NonNull TextView btnAboutApp, @NonNull TextView btnBillingDate,
            @NonNull TextView btnBillingDateLbl, @NonNull TextView btnEmail,
            @NonNull TextView btnFacebook, @NonNull TextView btnInstagram,
            @NonNull TextView btnReviewUs, @NonNull TextView btnSubscription,
            @NonNull TextView btnSubscriptionType, @NonNull TextView btnTextInCitation,
            @NonNull TextView btnTutorial, @NonNull TextView btnTwitter,
            @NonNull TextView lblTitle, @NonNull TextView lytBack, @NonNull RelativeLayout lytHeader,
            @NonNull SwitchCompat scInText) {
        this.rootView = rootView;
        this.bannerAds = bannerAds;
        this.btnAboutApp = btnAboutApp;
        this.btnBillingDate = btnBillingDate;
        this.btnBillingDateLbl = btnBillingDateLbl;
        this.btnEmail = btnEmail;
        this.btnFacebook = btnFacebook;
        this.btnInstagram = btnInstagram;
        this.btnReviewUs = btnReviewUs;
        this.btnSubscription = btnSubscription;
        this.btnSubscriptionType = btnSubscriptionType;
        this.btnTextInCitation = btnTextInCitation;
        this.btnTutorial = btnTutorial;
        this.btnTwitter = btnTwitter;
        this.lblTitle = lblTitle;
        this.lytBack = lytBack;
        this.lytHeader = lytHeader;
        this.scInText = scInText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the root bind expects. Passing parent still
        // lets its layout params apply.
        View root = inflater.inflate(R.layout.frag_setting, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragSettingBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // Lookups go from bannerAds to sc_in_text and stop at the first null. For example, a root
        // lacking both btnTwitter and sc_in_text throws naming only btnTwitter.
        missingId: {
            id = R.id.bannerAds;
            FrameLayout bannerAds = ViewBindings.findChildViewById(rootView, id);
            if (bannerAds == null) {
                break missingId;
            }

            id = R.id.btnAboutApp;
            TextView btnAboutApp = ViewBindings.findChildViewById(rootView, id);
            if (btnAboutApp == null) {
                break missingId;
            }

            id = R.id.btnBillingDate;
            TextView btnBillingDate = ViewBindings.findChildViewById(rootView, id);
            if (btnBillingDate == null) {
                break missingId;
            }

            id = R.id.btnBillingDateLbl;
            TextView btnBillingDateLbl = ViewBindings.findChildViewById(rootView, id);
            if (btnBillingDateLbl == null) {
                break missingId;
            }

            id = R.id.btnEmail;
            TextView btnEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnEmail == null) {
                break missingId;
            }

            id = R.id.btnFacebook;
            TextView btnFacebook = ViewBindings.findChildViewById(rootView, id);
            if (btnFacebook == null) {
                break missingId;
            }

            id = R.id.btnInstagram;
            TextView btnInstagram = ViewBindings.findChildViewById(rootView, id);
            if (btnInstagram == null) {
                break missingId;
            }

            id = R.id.btnReviewUs;
            TextView btnReviewUs = ViewBindings.findChildViewById(rootView, id);
            if (btnReviewUs == null) {
                break missingId;
            }

            id = R.id.btnSubscription;
            TextView btnSubscription = ViewBindings.findChildViewById(rootView, id);
            if (btnSubscription == null) {
                break missingId;
            }

            id = R.id.btnSubscriptionType;
            TextView btnSubscriptionType = ViewBindings.findChildViewById(rootView, id);
            if (btnSubscriptionType == null) {
                break missingId;
            }

            id = R.id.btnTextInCitation;
            TextView btnTextInCitation = ViewBindings.findChildViewById(rootView, id);
            if (btnTextInCitation == null) {
                break missingId;
            }

            id = R.id.btnTutorial;
            TextView btnTutorial = ViewBindings.findChildViewById(rootView, id);
            if (btnTutorial == null) {
                break missingId;
            }

            id = R.id.btnTwitter;
            TextView btnTwitter = ViewBindings.findChildViewById(rootView, id);
            if (btnTwitter == null) {
                break missingId;
            }

            id = R.id.lblTitle;
            TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblTitle == null) {
                break missingId;
            }

            // findChildViewById returns the view as the requested type, so a view under this id
            // that is not a TextView fails with ClassCastException on this assignment.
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

            // The lookup uses R.id.sc_in_text, so the XML id must keep exactly that name even
            // though the field is scInText.
            id = R.id.sc_in_text;
            SwitchCompat scInText = ViewBindings.findChildViewById(rootView, id);
            if (scInText == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeeded. The arguments must stay in
            // constructor order, and the root cast assumes a LinearLayout.
            return new FragSettingBinding((LinearLayout) rootView, bannerAds, btnAboutApp,
                    btnBillingDate, btnBillingDateLbl, btnEmail, btnFacebook, btnInstagram,
                    btnReviewUs, btnSubscription, btnSubscriptionType, btnTextInCitation, btnTutorial,
                    btnTwitter, lblTitle, lytBack, lytHeader, scInText);
        }
        // Maps the numeric id that caused the break to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
