/*
 * Binds the item_author_article layout, a ConstraintLayout that holds three text views for an
 * article's date, section and title. inflate builds the view tree and hands it to bind. bind looks
 * up each child by ID in a fixed order and then either returns a binding holding all three or
 * throws, naming the first ID it could not find.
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

public final class ItemAuthorArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView articleDate;

  @NonNull
  public final AppCompatTextView articleSection;

  @NonNull
  public final AppCompatTextView articleTitle;

  private ItemAuthorArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView articleDate, @NonNull AppCompatTextView articleSection,
      @NonNull AppCompatTextView articleTitle) {
    this.rootView = rootView;
    this.articleDate = articleDate;
    this.articleSection = articleSection;
    this.articleTitle = articleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent is used only for layout params,
    // and the optional attach follows explicitly.
    View root = inflater.inflate(R.layout.item_author_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorArticleBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Breaking out of this block skips the return and falls through to the error below, and each
    // lookup runs only if the one before it succeeded. For example, if article_date is found but
    // article_section is not, id is left at R.id.article_section and the exception names that
    // entry.
    missingId: {
      id = R.id.article_date;
      AppCompatTextView articleDate = ViewBindings.findChildViewById(rootView, id);
      if (articleDate == null) {
        break missingId;
      }

      id = R.id.article_section;
      AppCompatTextView articleSection = ViewBindings.findChildViewById(rootView, id);
      if (articleSection == null) {
        break missingId;
      }

      id = R.id.article_title;
      AppCompatTextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      return new ItemAuthorArticleBinding((ConstraintLayout) rootView, articleDate, articleSection,
          articleTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
