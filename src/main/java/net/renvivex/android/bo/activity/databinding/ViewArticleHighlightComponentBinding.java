/*
 * Binds a highlight layout whose views are inflated directly into a caller-supplied parent,
 * exposing its highlight text view. The root it reports is that parent itself rather than a newly
 * inflated view.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ViewArticleHighlightComponentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatTextView txtHighlight;

    private ViewArticleHighlightComponentBinding(@NonNull View rootView,
            @NonNull AppCompatTextView txtHighlight) {
        this.rootView = rootView;
        this.txtHighlight = txtHighlight;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewArticleHighlightComponentBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent is required because the layout is added to it and then searched; a null
        // parent throws at once with the message parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so bind is given parent
        // and looks for txt_highlight among its children.
        inflater.inflate(R.layout.view_article_highlight_component, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewArticleHighlightComponentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.txt_highlight;
            AppCompatTextView txtHighlight = ViewBindings.findChildViewById(rootView, id);
            if (txtHighlight == null) {
                break missingId;
            }

            return new ViewArticleHighlightComponentBinding(rootView, txtHighlight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
