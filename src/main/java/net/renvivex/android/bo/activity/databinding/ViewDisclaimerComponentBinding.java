/*
 * Binds the disclaimer layout, a ConstraintLayout with one text view exposed as disclaimerText.
 * Both inflate overloads inflate the layout and pass its root to bind, which finds the text view
 * by id or throws.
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

public final class ViewDisclaimerComponentBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView disclaimerText;

    @NonNull
    private final ConstraintLayout rootView;

    private ViewDisclaimerComponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView disclaimerText) {
        this.rootView = rootView;
        this.disclaimerText = disclaimerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDisclaimerComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDisclaimerComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept detached so bind gets this root rather than parent; attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_disclaimer_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDisclaimerComponentBinding bind(@NonNull View rootView) {
        // A single lookup needs no labeled block: if disclaimer_text is absent, its resource name
        // goes straight into the exception.
        int id = R.id.disclaimer_text;
        AppCompatTextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
        if (disclaimerText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after the child is found, so a wrong root type throws
        // ClassCastException.
        return new ViewDisclaimerComponentBinding((ConstraintLayout) rootView, disclaimerText);
    }
}
