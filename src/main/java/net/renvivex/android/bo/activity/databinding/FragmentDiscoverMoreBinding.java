/*
 * Binds the discover-more layout, a ConstraintLayout root holding two groups of RecyclerView,
 * HorizontalScrollView and title views plus a handle view, into seven typed fields. inflate builds
 * the root and passes it to bind. bind finds each view in a fixed order and throws with the name
 * of the first absent one. Only with all seven present does it call the private constructor, and
 * because the fields are final a binding keeps the views it was built with.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class FragmentDiscoverMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView editorsChoiceRecyclerview;

  /**
   * The scroll view and its RecyclerView are looked up separately, so either one missing fails
   * bind with its own id.
   */
  @NonNull
  public final HorizontalScrollView editorsChoiceScrollview;

  @NonNull
  public final AppCompatTextView editorsChoiceTitle;

  @NonNull
  public final RecyclerView relatedArticlesRecyclerview;

  @NonNull
  public final HorizontalScrollView relatedArticlesScrollview;

  @NonNull
  public final AppCompatTextView relatedArticlesTitle;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View sheetHandle;

  /**
   * Private so every instance comes from bind after all seven lookups have succeeded; no checks
   * are repeated here.
   */
  private FragmentDiscoverMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView editorsChoiceRecyclerview,
      @NonNull HorizontalScrollView editorsChoiceScrollview,
      @NonNull AppCompatTextView editorsChoiceTitle,
      @NonNull RecyclerView relatedArticlesRecyclerview,
      @NonNull HorizontalScrollView relatedArticlesScrollview,
      @NonNull AppCompatTextView relatedArticlesTitle, @NonNull View sheetHandle) {
    this.rootView = rootView;
    this.editorsChoiceRecyclerview = editorsChoiceRecyclerview;
    this.editorsChoiceScrollview = editorsChoiceScrollview;
    this.editorsChoiceTitle = editorsChoiceTitle;
    this.relatedArticlesRecyclerview = relatedArticlesRecyclerview;
    this.relatedArticlesScrollview = relatedArticlesScrollview;
    this.relatedArticlesTitle = relatedArticlesTitle;
    this.sheetHandle = sheetHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discover_more, parent, false);
    // A true attachToParent requires a non-null parent, and the root is added before bind runs, so
    // it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry all seven ids; the lookups do not
   * match the root itself.
   */
  @NonNull
  public static FragmentDiscoverMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for reporting: if both editors_choice_title and sheet_handle are
      // absent, the error names editors_choice_title because its check comes first.
      id = R.id.editors_choice_recyclerview;
      RecyclerView editorsChoiceRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (editorsChoiceRecyclerview == null) {
        break missingId;
      }

      id = R.id.editors_choice_scrollview;
      HorizontalScrollView editorsChoiceScrollview = ViewBindings.findChildViewById(rootView, id);
      if (editorsChoiceScrollview == null) {
        break missingId;
      }

      id = R.id.editors_choice_title;
      AppCompatTextView editorsChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (editorsChoiceTitle == null) {
        break missingId;
      }

      id = R.id.related_articles_recyclerview;
      RecyclerView relatedArticlesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (relatedArticlesRecyclerview == null) {
        break missingId;
      }

      id = R.id.related_articles_scrollview;
      HorizontalScrollView relatedArticlesScrollview = ViewBindings.findChildViewById(rootView, id);
      if (relatedArticlesScrollview == null) {
        break missingId;
      }

      id = R.id.related_articles_title;
      AppCompatTextView relatedArticlesTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedArticlesTitle == null) {
        break missingId;
      }

      id = R.id.sheet_handle;
      View sheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (sheetHandle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what backs the @NonNull on each
      // field.
      return new FragmentDiscoverMoreBinding((ConstraintLayout) rootView, editorsChoiceRecyclerview,
          editorsChoiceScrollview, editorsChoiceTitle, relatedArticlesRecyclerview,
          relatedArticlesScrollview, relatedArticlesTitle, sheetHandle);
    }
    // Maps the failing id to a name such as package:id/sheet_handle, which the message appends
    // after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
