/*
 * Binds the article title layout, a ConstraintLayout holding one title text view, and exposes that
 * text view as txtTitle. Both inflate overloads end in bind, which can also be applied to a view
 * inflated elsewhere.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ViewArticletitleComponentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView txtTitle;

    private ViewArticletitleComponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewArticletitleComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewArticletitleComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind sees this root rather than parent; attaching needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.view_articletitle_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewArticletitleComponentBinding bind(@NonNull View rootView) {
        // With a single child, a plain if takes the place of a labeled block, but the failure is
        // the same: an exception carrying the resource name of txt_title.
        int id = R.id.txt_title;
        AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast comes after the lookup, so a root of another type throws ClassCastException.
        return new ViewArticletitleComponentBinding((ConstraintLayout) rootView, txtTitle);
    }
}
