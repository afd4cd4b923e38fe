/*
 * Binds a layout whose root is itself a single text view, so no child lookup is needed. txtBody
 * and getRoot() return the same AppCompatTextView, and both inflate overloads end in bind.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;

public final class ViewArticlebodyComponentBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView txtBody;

    private ViewArticlebodyComponentBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView txtBody) {
        this.rootView = rootView;
        this.txtBody = txtBody;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewArticlebodyComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the text view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewArticlebodyComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_articlebody_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewArticlebodyComponentBinding bind(@NonNull View rootView) {
        // A null root is rejected at once with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast rather than searched; a root of any other view type throws
        // ClassCastException, and the same object fills both fields below.
        AppCompatTextView textView = (AppCompatTextView) rootView;

        return new ViewArticlebodyComponentBinding((AppCompatTextView) rootView, textView);
    }
}
