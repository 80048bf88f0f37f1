/*
 * Inflates or binds the frag_references layout: a LinearLayout root holding one FrameLayout found
 * by id. bind resolves that child and throws a NullPointerException naming its id if it is absent.
 * Both inflate overloads pass their result through bind.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class FragReferencesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the container reference is held; the binding looks up nothing inside it.
     */
    @NonNull
    public final FrameLayout containerReferences;

    private FragReferencesBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout containerReferences) {
        this.rootView = rootView;
        this.containerReferences = containerReferences;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragReferencesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragReferencesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the root. The root is then added to parent
        // only when attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.frag_references, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragReferencesBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            // With a single lookup, id equals R.id.containerReferences whenever the block is left
            // by break, so the message always names this view.
            id = R.id.containerReferences;
            FrameLayout containerReferences = ViewBindings.findChildViewById(rootView, id);
            if (containerReferences == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a LinearLayout; binding a view of another type
            // throws ClassCastException.
            return new FragReferencesBinding((LinearLayout) rootView, containerReferences);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
