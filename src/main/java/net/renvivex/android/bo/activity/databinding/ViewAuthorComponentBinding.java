/*
 * Binds a layout whose root is a RecyclerView, exposing it both as getRoot() and as
 * authorRecyclerview, which are the same object. Both inflate overloads end in bind, which casts
 * rather than searches.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;

public final class ViewAuthorComponentBinding implements ViewBinding {
    @NonNull
    public final RecyclerView authorRecyclerview;

    @NonNull
    private final RecyclerView rootView;

    private ViewAuthorComponentBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView authorRecyclerview) {
        this.rootView = rootView;
        this.authorRecyclerview = authorRecyclerview;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAuthorComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the list unattached and without parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAuthorComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind is handed the RecyclerView itself; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_author_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAuthorComponentBinding bind(@NonNull View rootView) {
        // A null root fails immediately with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        RecyclerView recyclerView = 
            (RecyclerView) rootView;

        return new ViewAuthorComponentBinding((RecyclerView) rootView, recyclerView);
    }
}
