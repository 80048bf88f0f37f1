/*
 * Wraps the frag_news_paper layout in an object that holds a typed, final reference to each of
 * twenty views inside it: nine EditText inputs, five TextView labels, one ImageView, one
 * RelativeLayout and four LinearLayout containers. inflate builds the view tree and passes it to
 * bind. bind looks each view up by id in a fixed order and hands the results to the private
 * constructor. bind either returns a binding whose every view field is non-null or throws a
 * NullPointerException naming the first id it could not find, so callers never see a partly filled
 * binding. getRoot gives back the top LinearLayout.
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
 * Instances come only from bind, because the constructor is private. The fields are final and
 * never reassigned, so a binding stays tied to the one view tree it was built from. Calling bind
 * or inflate again produces a new, separate binding.
 */
public final class FragNewsPaperBinding implements ViewBinding {
    /**
     * Top of the view tree, exposed through getRoot. It is the same object that was passed to
     * bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;
    /**
     * The public fields below are read directly by callers. Each one is non-null, because bind
     * checks every lookup before it calls the constructor.
     */
    public final EditText edtArticleTitle;
    public final EditText edtDateMonth;
    public final EditText edtInitial;
    public final EditText edtNewsAccessedDate;
    public final EditText edtNewspaper;
    public final EditText edtPageUsed;
    public final EditText edtSurname;
    public final EditText edtUrl;
    public final EditText edtYearPublished;
    public final ImageView imgBack;
    public final TextView lblBack;
    public final TextView lblNewsOnline;
    public final TextView lblNewsPrint;
    public final TextView lblSave;
    public final TextView lblTitle;
    /**
     * Containers are held with their concrete classes, LinearLayout or RelativeLayout. The lookups
     * in bind therefore cast to these exact classes, and a view of another class under the same id
     * fails the cast.
     */
    public final LinearLayout lnrBannerAdd;
    public final LinearLayout lytAccessedDate;
    public final LinearLayout lytBack;
    public final RelativeLayout lytHeader;
    public final LinearLayout lytTop;

    /**
     * Only stores its arguments and does no checks of its own, which is why all null checking
     * happens in bind first. Parameter order must match the argument order in the call from bind.
     * Several parameters share a type, so a swap would compile but put views in the wrong fields.
     */
    private FragNewsPaperBinding(LinearLayout rootView,
                                 EditText edtArticleTitle,
                                 EditText edtDateMonth,
                                 EditText edtInitial,
                                 EditText edtNewsAccessedDate,
                                 EditText edtNewspaper,
                                 EditText edtPageUsed,
                                 EditText edtSurname,
                                 EditText edtUrl,
                                 EditText edtYearPublished,
                                 ImageView imgBack,
                                 TextView lblBack,
                                 TextView lblNewsOnline,
                                 TextView lblNewsPrint,
                                 TextView lblSave,
                                 TextView lblTitle,
                                 LinearLayout lnrBannerAdd,
                                 LinearLayout lytAccessedDate,
                                 LinearLayout lytBack,
                                 RelativeLayout lytHeader,
                                 LinearLayout lytTop) {
        this.rootView = rootView;
        this.edtArticleTitle = edtArticleTitle;
        this.edtDateMonth = edtDateMonth;
        this.edtInitial = edtInitial;
        this.edtNewsAccessedDate = edtNewsAccessedDate;
        this.edtNewspaper = edtNewspaper;
        this.edtPageUsed = edtPageUsed;
        this.edtSurname = edtSurname;
        this.edtUrl = edtUrl;
        this.edtYearPublished = edtYearPublished;
        this.imgBack = imgBack;
        this.lblBack = lblBack;
        this.lblNewsOnline = lblNewsOnline;
        this.lblNewsPrint = lblNewsPrint;
        this.lblSave = lblSave;
        this.lblTitle = lblTitle;
        this.lnrBannerAdd = lnrBannerAdd;
        this.lytAccessedDate = lytAccessedDate;
        this.lytBack = lytBack;
        this.lytHeader = lytHeader;
        this.lytTop = lytTop;
    }

    /**
     * Narrows the View return type declared by ViewBinding.getRoot to LinearLayout, so callers get
     * the layout's root type without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater builds no
     * LayoutParams from the root's layout_ attributes, so the root later gets the default
     * parameters of whichever ViewGroup adds it.
     */
    public static FragNewsPaperBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, or parent.addView throws a
     * NullPointerException. When attachToParent is false, parent may be null.
     */
    public static FragNewsPaperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false even when attaching lets parent supply LayoutParams from the root's
        // layout_ attributes while the returned View stays the layout root. With true,
        // LayoutInflater would return parent instead, and bind would search and cast the wrong
        // view.
        View root = inflater.inflate(R.layout.frag_news_paper, parent, false);
        // Attachment is done by hand after inflation, which adds the root as the last child of
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends here, so a layout that lacks a required id fails the same way as
        // a direct bind call.
        return bind(root);
    }

    /**
     * Accepts an already inflated view tree of this layout. rootView must be a LinearLayout, or
     * the final cast throws ClassCastException, and that cast runs only after all twenty lookups
     * succeed.
     */
    public static FragNewsPaperBinding bind(View rootView) {
        // id is declared outside the labeled block and set just before each lookup. Once control
        // leaves the block, it still holds the id whose lookup returned null.
        int id;
        // Nothing breaks to this label. The block is left either by the return deep inside it or
        // by falling out of its end when some check fails, and falling out leads straight to the
        // throw.
        missingId: {
            // Lookups run in field order and stop at the first miss. For example, if edtInitial,
            // the third, is absent, edtArticleTitle and edtDateMonth are found, the third check
            // fails, and the remaining seventeen ids are never searched.
            id = R.id.edtArticleTitle;
            // findChildViewById returns null when the id is absent under rootView. If a view with
            // this id has a different class, the explicit cast throws ClassCastException instead
            // of returning null.
            EditText edtArticleTitle = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtArticleTitle != null) {
                id = R.id.edtDateMonth;
                EditText edtDateMonth = (EditText) ViewBindings.findChildViewById(rootView, id);
                if (edtDateMonth != null) {
                    id = R.id.edtInitial;
                    EditText edtInitial = (EditText) ViewBindings.findChildViewById(rootView, id);
                    if (edtInitial != null) {
                        id = R.id.edtNewsAccessedDate;
                        EditText edtNewsAccessedDate = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if (edtNewsAccessedDate != null) {
                            id = R.id.edtNewspaper;
                            EditText edtNewspaper = (EditText) ViewBindings.findChildViewById(rootView, id);
                            if (edtNewspaper != null) {
                                id = R.id.edtPageUsed;
                                EditText edtPageUsed = (EditText) ViewBindings.findChildViewById(rootView, id);
                                if (edtPageUsed != null) {
                                    id = R.id.edtSurname;
                                    EditText edtSurname = (EditText) ViewBindings.findChildViewById(rootView, id);
                                    if (edtSurname != null) {
                                        id = R.id.edtUrl;
                                        EditText edtUrl = (EditText) ViewBindings.findChildViewById(rootView, id);
                                        if (edtUrl != null) {
                                            id = R.id.edtYearPublished;
                                            EditText edtYearPublished = (EditText) ViewBindings.findChildViewById(rootView, id);
                                            if (edtYearPublished != null) {
                                                id = R.id.imgBack;
                                                ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (imgBack != null) {
                                                    id = R.id.lblBack;
                                                    TextView lblBack = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (lblBack != null) {
                                                        id = R.id.lblNewsOnline;
                                                        TextView lblNewsOnline = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (lblNewsOnline != null) {
                                                            id = R.id.lblNewsPrint;
                                                            TextView lblNewsPrint = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (lblNewsPrint != null) {
                                                                id = R.id.lblSave;
                                                                TextView lblSave = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (lblSave != null) {
                                                                    id = R.id.lblTitle;
                                                                    TextView lblTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (lblTitle != null) {
                                                                        id = R.id.lnrBannerAdd;
                                                                        LinearLayout lnrBannerAdd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (lnrBannerAdd != null) {
                                                                            id = R.id.lytAccessedDate;
                                                                            LinearLayout lytAccessedDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (lytAccessedDate != null) {
                                                                                id = R.id.lytBack;
                                                                                LinearLayout lytBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (lytBack != null) {
                                                                                    id = R.id.lytHeader;
                                                                                    RelativeLayout lytHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (lytHeader != null) {
                                                                                        id = R.id.lytTop;
                                                                                        LinearLayout lytTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        // This is the twentieth and last check, so reaching
                                                                                        // its body means every local above is non-null.
                                                                                        if (lytTop != null) {
                                                                                            // rootView is cast only here, after every lookup, so
                                                                                            // a root of the wrong class shows up as a
                                                                                            // ClassCastException rather than as a missing view.
                                                                                            return new FragNewsPaperBinding((LinearLayout) rootView,
                                                                                                    edtArticleTitle,
                                                                                                    edtDateMonth,
                                                                                                    edtInitial,
                                                                                                    edtNewsAccessedDate,
                                                                                                    edtNewspaper,
                                                                                                    edtPageUsed,
                                                                                                    edtSurname,
                                                                                                    edtUrl,
                                                                                                    edtYearPublished,
                                                                                                    imgBack,
                                                                                                    lblBack,
                                                                                                    lblNewsOnline,
                                                                                                    lblNewsPrint,
                                                                                                    lblSave,
                                                                                                    lblTitle,
                                                                                                    lnrBannerAdd,
                                                                                                    lytAccessedDate,
                                                                                                    lytBack,
                                                                                                    lytHeader,
                                                                                                    lytTop);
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
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form. For example, it gives
        // "com.draridor.project:id/edtUrl" when the edtUrl lookup was the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception names only the first missing id, so a layout missing several views reports
        // one per run. Once the reported view is added, the next missing one is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
