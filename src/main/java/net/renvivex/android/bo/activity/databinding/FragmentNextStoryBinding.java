/*
 * Inflates the next story sheet, whose ConstraintLayout root holds an article card, a title text
 * and a handle view. bind looks up those three children by id in order, throwing with the first
 * missing id's resource name, and builds the binding only when all are present.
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
import net.renvivex.android.bo.activity.ui.components.ArticleCardComponent;

/** A ViewBinding class. */
public final class FragmentNextStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArticleCardComponent nextStory;

  @NonNull
  public final AppCompatTextView nextStoryTitle;

  /**
   * Declared as plain View, so any view type under sheet_handle satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View sheetHandle;

  private FragmentNextStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArticleCardComponent nextStory, @NonNull AppCompatTextView nextStoryTitle,
      @NonNull View sheetHandle) {
    this.rootView = rootView;
    this.nextStory = nextStory;
    this.nextStoryTitle = nextStoryTitle;
    this.sheetHandle = sheetHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the manual addView below requires parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_next_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextStoryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.next_story;
      // ArticleCardComponent is the app's own view; a view of another type under next_story throws
      // ClassCastException on this assignment.
      ArticleCardComponent nextStory = ViewBindings.findChildViewById(rootView, id);
      if (nextStory == null) {
        break missingId;
      }

      id = R.id.next_story_title;
      AppCompatTextView nextStoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (nextStoryTitle == null) {
        break missingId;
      }

      id = R.id.sheet_handle;
      View sheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (sheetHandle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views, so every public field is non-null.
      return new FragmentNextStoryBinding((ConstraintLayout) rootView, nextStory, nextStoryTitle,
          sheetHandle);
    }
    // id holds the last value assigned, e.g. R.id.sheet_handle if the first two views exist but
    // the handle does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
