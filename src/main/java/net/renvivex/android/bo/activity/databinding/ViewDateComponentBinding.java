/*
 * Binds the date layout, a ConstraintLayout holding two LinearLayout containers and four text
 * views, a title and a value for each of a published and an updated date. Both inflate overloads
 * funnel into bind, which resolves all six children by id and either builds the binding or throws
 * naming the first one missing. The LinearLayout containers are exposed as fields alongside the
 * text views.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ViewDateComponentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout layoutPublishedDate;

    @NonNull
    public final LinearLayout layoutUpdatedDate;

    @NonNull
    public final AppCompatTextView publishedDate;

    @NonNull
    public final AppCompatTextView publishedDateTitle;

    @NonNull
    public final AppCompatTextView updatedDate;

    @NonNull
    public final AppCompatTextView updatedDateTitle;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private and called only from bind once all six views are found, so no field is null.
     */
    private ViewDateComponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout layoutPublishedDate, @NonNull LinearLayout layoutUpdatedDate,
            @NonNull AppCompatTextView publishedDate, @NonNull AppCompatTextView publishedDateTitle,
            @NonNull AppCompatTextView updatedDate, @NonNull AppCompatTextView updatedDateTitle) {
        this.rootView = rootView;
        this.layoutPublishedDate = layoutPublishedDate;
        this.layoutUpdatedDate = layoutUpdatedDate;
        this.publishedDate = publishedDate;
        this.publishedDateTitle = publishedDateTitle;
        this.updatedDate = updatedDate;
        this.updatedDateTitle = updatedDateTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDateComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root has no parent-derived layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDateComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the date root; addView follows only
        // when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.view_date_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDateComponentBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each of the six lookups, so after a break it identifies the first
        // absent view. For example, if both layout_updated_date and updated_date are missing, the
        // search stops at layout_updated_date, the four later lookups never run, and only that id
        // is reported.
        missingId: {
            id = R.id.layout_published_date;
            LinearLayout layoutPublishedDate = ViewBindings.findChildViewById(rootView, id);
            if (layoutPublishedDate == null) {
                break missingId;
            }

            id = R.id.layout_updated_date;
            LinearLayout layoutUpdatedDate = ViewBindings.findChildViewById(rootView, id);
            if (layoutUpdatedDate == null) {
                break missingId;
            }

            id = R.id.published_date;
            AppCompatTextView publishedDate = ViewBindings.findChildViewById(rootView, id);
            if (publishedDate == null) {
                break missingId;
            }

            id = R.id.published_date_title;
            AppCompatTextView publishedDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (publishedDateTitle == null) {
                break missingId;
            }

            id = R.id.updated_date;
            AppCompatTextView updatedDate = ViewBindings.findChildViewById(rootView, id);
            if (updatedDate == null) {
                break missingId;
            }

            id = R.id.updated_date_title;
            AppCompatTextView updatedDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (updatedDateTitle == null) {
                break missingId;
            }

            // The root cast is the last step, so a non-ConstraintLayout root throws
            // ClassCastException rather than the missing-view message.
            return new ViewDateComponentBinding((ConstraintLayout) rootView, layoutPublishedDate,
                    layoutUpdatedDate, publishedDate, publishedDateTitle, updatedDate,
                    updatedDateTitle);
        }
        // Turns the id left by the failing step into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
