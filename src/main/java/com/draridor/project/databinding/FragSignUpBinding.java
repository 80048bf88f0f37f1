/*
 * Inflates or binds the frag_sign_up layout, whose root is a FrameLayout, and exposes four views:
 * the Button btnNext, the LinearLayout lytBack and the EditTexts txtEmail and txtName. bind looks
 * them up in that order and throws a NullPointerException naming the first that is absent. The
 * inflate overloads reach bind after inflating.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class FragSignUpBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final LinearLayout lytBack;

    /**
     * txtEmail and txtName share the type EditText, so passing them in swapped order would
     * compile. bind passes txtEmail before txtName to match this constructor.
     */
    @NonNull
    public final EditText txtEmail;

    @NonNull
    public final EditText txtName;

    private FragSignUpBinding(@NonNull FrameLayout rootView, @NonNull Button btnNext,
            @NonNull LinearLayout lytBack, @NonNull EditText txtEmail, @NonNull EditText txtName) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.lytBack = lytBack;
        this.txtEmail = txtEmail;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragSignUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the root is returned. With attachToParent true, the root is added
        // to a parent that must then be non-null.
        View root = inflater.inflate(R.layout.frag_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragSignUpBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // For example, if lytBack and txtName are both missing, id is R.id.lytBack when the block
        // breaks, and txtEmail and txtName are never looked up.
        missingId: {
            id = R.id.btnNext;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.lytBack;
            LinearLayout lytBack = ViewBindings.findChildViewById(rootView, id);
            if (lytBack == null) {
                break missingId;
            }

            id = R.id.txtEmail;
            EditText txtEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtEmail == null) {
                break missingId;
            }

            id = R.id.txtName;
            EditText txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // All four views exist. The root is cast to FrameLayout, so a layout with another root
            // type throws ClassCastException here.
            return new FragSignUpBinding((FrameLayout) rootView, btnNext, lytBack, txtEmail,
                    txtName);
        }
        // Resolves the failing id to its resource name, so the message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
