/*
 * Binds the frag_pdf layout to an object holding typed, final references to fourteen of its views:
 * seven EditText inputs, three TextView labels, an ImageView, two LinearLayout containers and one
 * RelativeLayout. inflate builds the tree from the layout resource and passes it to bind. bind
 * looks up each id in order and calls the private constructor only when every lookup has found a
 * view. On the first miss, bind throws a NullPointerException with that id's resource name.
 * getRoot returns the LinearLayout at the top of the tree.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

/**
 * The fields match the fourteen ids bind checks. Adding a view needs a field, a constructor
 * parameter and a lookup step in bind, with the constructor call's argument order matching the
 * parameter order.
 */
public final class FragPdfBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Every public view field is non-null once constructed, because bind reaches the constructor
     * only after all fourteen lookups pass their checks.
     */
    public final EditText edtAuthorShip;
    public final EditText edtPdfAccessedDate;
    public final EditText edtPdfTitle;
    public final EditText edtPdfYear;
    public final EditText edtPlaceOfPublication;
    public final EditText edtPublisher;
    public final EditText edtUrl;
    public final ImageView imgBack;
    public final TextView lblBack;
    public final TextView lblSave;
    public final TextView lblTitle;
    public final LinearLayout lnrBannerAdd;
    public final LinearLayout lytBack;
    public final RelativeLayout lytHeader;

    /**
     * Stores references without checking them. The seven EditText parameters share one type, so
     * swapping two of them in the call from bind would compile yet bind the wrong views.
     */
    private FragPdfBinding(LinearLayout rootView,
                           EditText edtAuthorShip,
                           EditText edtPdfAccessedDate,
                           EditText edtPdfTitle,
                           EditText edtPdfYear,
                           EditText edtPlaceOfPublication,
                           EditText edtPublisher,
                           EditText edtUrl,
                           ImageView imgBack,
                           TextView lblBack,
                           TextView lblSave,
                           TextView lblTitle,
                           LinearLayout lnrBannerAdd,
                           LinearLayout lytBack,
                           RelativeLayout lytHeader) {
        this.rootView = rootView;
        this.edtAuthorShip = edtAuthorShip;
        this.edtPdfAccessedDate = edtPdfAccessedDate;
        this.edtPdfTitle = edtPdfTitle;
        this.edtPdfYear = edtPdfYear;
        this.edtPlaceOfPublication = edtPlaceOfPublication;
        this.edtPublisher = edtPublisher;
        this.edtUrl = edtUrl;
        this.imgBack = imgBack;
        this.lblBack = lblBack;
        this.lblSave = lblSave;
        this.lblTitle = lblTitle;
        this.lnrBannerAdd = lnrBannerAdd;
        this.lytBack = lytBack;
        this.lytHeader = lytHeader;
    }

    /**
     * Returns the root as LinearLayout instead of the plain View that ViewBinding declares.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflate(inflater, null, false). The root is created detached and, having no parent,
     * gets no LayoutParams from its layout_ attributes.
     */
    public static FragPdfBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since parent.addView is called on it.
     */
    public static FragPdfBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the returned View the layout root, which bind needs for its LinearLayout
        // cast. A parent, if given, still supplies LayoutParams.
        View root = inflater.inflate(R.layout.frag_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Either returns a complete binding or throws, so no result ever has missing views. A root
     * that is not a LinearLayout fails with ClassCastException at the constructor call.
     */
    public static FragPdfBinding bind(View rootView) {
        // Assigned before each lookup so the throw below can name the lookup that failed.
        int id;
        // Nothing breaks to this label. A failing null check lets control fall out of the block's
        // end into the error path.
        missingId: {
            // Lookups go in declaration order. For example, if edtPublisher, the sixth, is
            // missing, five views are found, the sixth check fails, and the last eight ids are not
            // searched.
            id = R.id.edtAuthorShip;
            // A view of the wrong class under this id throws ClassCastException from the cast
            // rather than being treated as missing.
            EditText edtAuthorShip = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtAuthorShip != null) {
                id = R.id.edtPdfAccessedDate;
                EditText edtPdfAccessedDate = (EditText) ViewBindings.findChildViewById(rootView, id);
                if (edtPdfAccessedDate != null) {
                    id = R.id.edtPdfTitle;
                    EditText edtPdfTitle = (EditText) ViewBindings.findChildViewById(rootView, id);
                    if (edtPdfTitle != null) {
                        id = R.id.edtPdfYear;
                        EditText edtPdfYear = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if (edtPdfYear != null) {
                            id = R.id.edtPlaceOfPublication;
                            EditText edtPlaceOfPublication = (EditText) ViewBindings.findChildViewById(rootView, id);
                            if (edtPlaceOfPublication != null) {
                                id = R.id.edtPublisher;
                                EditText edtPublisher = (EditText) ViewBindings.findChildViewById(rootView, id);
                                if (edtPublisher != null) {
                                    id = R.id.edtUrl;
                                    EditText edtUrl = (EditText) ViewBindings.findChildViewById(rootView, id);
                                    if (edtUrl != null) {
                                        id = R.id.imgBack;
                                        ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (imgBack != null) {
                                            id = R.id.lblBack;
                                            TextView lblBack = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (lblBack != null) {
                                                id = R.id.lblSave;
                                                TextView lblSave = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (lblSave != null) {
                                                    id = R.id.lblTitle;
                                                    TextView lblTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (lblTitle != null) {
                                                        id = R.id.lnrBannerAdd;
                                                        LinearLayout lnrBannerAdd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (lnrBannerAdd != null) {
                                                            id = R.id.lytBack;
                                                            LinearLayout lytBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (lytBack != null) {
                                                                id = R.id.lytHeader;
                                                                RelativeLayout lytHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (lytHeader != null) {
                                                                    // Reached only when all fourteen checks pass.
                                                                    // rootView is cast here, after the lookups.
                                                                    return new FragPdfBinding((LinearLayout) rootView,
                                                                            edtAuthorShip,
                                                                            edtPdfAccessedDate,
                                                                            edtPdfTitle,
                                                                            edtPdfYear,
                                                                            edtPlaceOfPublication,
                                                                            edtPublisher,
                                                                            edtUrl,
                                                                            imgBack,
                                                                            lblBack,
                                                                            lblSave,
                                                                            lblTitle,
                                                                            lnrBannerAdd,
                                                                            lytBack,
                                                                            lytHeader);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, this gives "com.draridor.project:id/lblSave" when lblSave was the first view
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported, even if later ones are absent too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
