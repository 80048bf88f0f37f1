/*
 * Inflates or binds the frag_sign_up_password layout with a FrameLayout root and three views:
 * btnSignUp, lytBack and txtPassword. inflate creates the view, optionally adds it to a parent,
 * then calls bind. bind returns a binding with all three set or throws a NullPointerException
 * naming the first id not found.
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

public final class FragSignUpPasswordBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnSignUp;

    /**
     * Shares R.id.lytBack with frag_sign_up. Each lookup is confined to its own root, so the same
     * id resolves to a different view in each binding.
     */
    @NonNull
    public final LinearLayout lytBack;

    @NonNull
    public final EditText txtPassword;

    private FragSignUpPasswordBinding(@NonNull FrameLayout rootView, @NonNull Button btnSignUp,
            @NonNull LinearLayout lytBack, @NonNull EditText txtPassword) {
        this.rootView = rootView;
        this.btnSignUp = btnSignUp;
        this.lytBack = lytBack;
        this.txtPassword = txtPassword;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragSignUpPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragSignUpPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this returns the layout root rather than the parent that bind
        // would otherwise receive.
        View root = inflater.inflate(R.layout.frag_sign_up_password, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragSignUpPasswordBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // Lookups run btnSignUp, lytBack, txtPassword. For example, with only txtPassword absent,
        // the first two succeed and id is R.id.txtPassword when the block breaks.
        missingId: {
            id = R.id.btnSignUp;
            Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
            if (btnSignUp == null) {
                break missingId;
            }

            id = R.id.lytBack;
            LinearLayout lytBack = ViewBindings.findChildViewById(rootView, id);
            if (lytBack == null) {
                break missingId;
            }

            id = R.id.txtPassword;
            EditText txtPassword = ViewBindings.findChildViewById(rootView, id);
            if (txtPassword == null) {
                break missingId;
            }

            // Reached only once all three views were found. The cast requires the root to be a
            // FrameLayout.
            return new FragSignUpPasswordBinding((FrameLayout) rootView, btnSignUp, lytBack,
                    txtPassword);
        }
        // Turns the failing id into its resource name, so the exception message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
