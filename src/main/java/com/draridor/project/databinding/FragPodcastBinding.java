/*
 * Binds the frag_podcast layout to an object with typed, final references to fifteen of its views:
 * eight EditText inputs, three TextView labels, an ImageView, two LinearLayout containers and a
 * RelativeLayout. inflate creates the view tree, and bind looks up each id in a set order. bind
 * builds the object through the private constructor only once every view has been found. If any
 * view is absent, bind throws a NullPointerException carrying the full resource name of the first
 * missing id, so a returned binding always has every field filled. getRoot hands back the
 * LinearLayout at the top of the tree.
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
 * Only bind creates instances. The fields are final, so each binding refers to one view tree for
 * its whole life.
 */
public final class FragPodcastBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Each public view field is non-null after construction, because bind checks all fifteen
     * lookups before calling the constructor.
     */
    public final EditText edtDateOfPost;
    public final EditText edtEpisodeTitle;
    public final EditText edtInitial;
    public final EditText edtPodCastYear;
    public final EditText edtPodcastAccessedDate;
    public final EditText edtPodcastTitle;
    public final EditText edtSurname;
    public final EditText edtUrl;
    public final ImageView imgBack;
    public final TextView lblBack;
    public final TextView lblSave;
    public final TextView lblTitle;
    public final LinearLayout lnrBannerAdd;
    public final LinearLayout lytBack;
    public final RelativeLayout lytHeader;

    /**
     * Does no checks. The eight EditText parameters share a type, so their order must match the
     * call in bind exactly, or values land in the wrong fields without a compile error.
     */
    private FragPodcastBinding(LinearLayout rootView,
                               EditText edtDateOfPost,
                               EditText edtEpisodeTitle,
                               EditText edtInitial,
                               EditText edtPodCastYear,
                               EditText edtPodcastAccessedDate,
                               EditText edtPodcastTitle,
                               EditText edtSurname,
                               EditText edtUrl,
                               ImageView imgBack,
                               TextView lblBack,
                               TextView lblSave,
                               TextView lblTitle,
                               LinearLayout lnrBannerAdd,
                               LinearLayout lytBack,
                               RelativeLayout lytHeader) {
        this.rootView = rootView;
        this.edtDateOfPost = edtDateOfPost;
        this.edtEpisodeTitle = edtEpisodeTitle;
        this.edtInitial = edtInitial;
        this.edtPodCastYear = edtPodCastYear;
        this.edtPodcastAccessedDate = edtPodcastAccessedDate;
        this.edtPodcastTitle = edtPodcastTitle;
        this.edtSurname = edtSurname;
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
     * Covariant override: returns LinearLayout where ViewBinding declares View.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as passing a null parent and false. The root is returned detached, without LayoutParams
     * built from its layout_ attributes.
     */
    public static FragPodcastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     * Otherwise it may be null.
     */
    public static FragPodcastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        // attachToRoot is false so the returned View is the layout root, as bind's LinearLayout
        // cast requires. A non-null parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.frag_podcast, parent, false);
        // Attaching after inflation adds the root as parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);

    }

    /**
     * Returns a full binding or throws. A root that is not a LinearLayout throws
     * ClassCastException at the constructor call, after all lookups pass.
     */
    public static FragPodcastBinding bind(View rootView) {

        // Set before every lookup, so after the block it holds the id that came back null.
        int id;
        // No statement breaks to this label. A failed null check lets control run off the block's
        // end into the throw.
        missingId:
        {
            // Order decides what is reported. For example, if edtPodCastYear, the fourth, is
            // missing, three views are found, the fourth check fails, and the other eleven ids are
            // never searched.
            id = R.id.edtDateOfPost;
            // findChildViewById is generic, so the target type is inferred from the variable. A
            // view of another class under this id throws ClassCastException at this assignment
            // instead of counting as missing.
            EditText edtDateOfPost = ViewBindings.findChildViewById(rootView, id);
            if (edtDateOfPost != null) {
                id = R.id.edtEpisodeTitle;
                EditText edtEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
                if (edtEpisodeTitle != null) {
                    id = R.id.edtInitial;
                    EditText edtInitial = ViewBindings.findChildViewById(rootView, id);
                    if (edtInitial != null) {
                        id = R.id.edtPodCastYear;
                        EditText edtPodCastYear = ViewBindings.findChildViewById(rootView, id);
                        if (edtPodCastYear != null) {
                            id = R.id.edtPodcastAccessedDate;
                            EditText edtPodcastAccessedDate = ViewBindings.findChildViewById(rootView, id);
                            if (edtPodcastAccessedDate != null) {
                                id = R.id.edtPodcastTitle;
                                EditText edtPodcastTitle = ViewBindings.findChildViewById(rootView, id);
                                if (edtPodcastTitle != null) {
                                    id = R.id.edtSurname;
                                    EditText edtSurname = ViewBindings.findChildViewById(rootView, id);
                                    if (edtSurname != null) {
                                        id = R.id.edtUrl;
                                        EditText edtUrl = ViewBindings.findChildViewById(rootView, id);
                                        if (edtUrl != null) {
                                            id = R.id.imgBack;
                                            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
                                            if (imgBack != null) {
                                                id = R.id.lblBack;
                                                TextView lblBack = ViewBindings.findChildViewById(rootView, id);
                                                if (lblBack != null) {
                                                    id = R.id.lblSave;
                                                    TextView lblSave = ViewBindings.findChildViewById(rootView, id);
                                                    if (lblSave != null) {
                                                        id = R.id.lblTitle;
                                                        TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
                                                        if (lblTitle != null) {
                                                            id = R.id.lnrBannerAdd;
                                                            LinearLayout lnrBannerAdd = ViewBindings.findChildViewById(rootView, id);
                                                            if (lnrBannerAdd != null) {
                                                                id = R.id.lytBack;
                                                                LinearLayout lytBack = ViewBindings.findChildViewById(rootView, id);
                                                                if (lytBack != null) {
                                                                    id = R.id.lytHeader;
                                                                    RelativeLayout lytHeader = ViewBindings.findChildViewById(rootView, id);
                                                                    if (lytHeader != null) {
                                                                        // Reached only once all fifteen checks pass.
                                                                        // rootView is cast to LinearLayout here, after every
                                                                        // lookup.
                                                                        return new FragPodcastBinding((LinearLayout) rootView,
                                                                                edtDateOfPost,
                                                                                edtEpisodeTitle,
                                                                                edtInitial,
                                                                                edtPodCastYear,
                                                                                edtPodcastAccessedDate,
                                                                                edtPodcastTitle,
                                                                                edtSurname,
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
        }
        // For example, this gives "com.draridor.project:id/edtDateOfPost" when the first lookup
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported. Any later missing id is reported only after this
        // one is present.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
