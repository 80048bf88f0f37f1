/*
 * Wraps the frag_ref_category layout, whose root is a LinearLayout, in a binding that exposes only
 * that root, since no child views are referenced. Both inflate overloads end in bind, which checks
 * the view for null and casts it.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draridor.project.R;

public final class FragRefCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragRefCategoryBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragRefCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragRefCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root. Attachment, when
        // asked for, goes through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.frag_ref_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragRefCategoryBinding bind(@NonNull View rootView) {
        // With no child lookups, nothing else touches rootView before the cast. This check makes a
        // null fail early, with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragRefCategoryBinding((LinearLayout) rootView);
    }
}
