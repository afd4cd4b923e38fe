/*
 * Binds the root ConstraintLayout of the news layout and seven of its descendant views to typed
 * final fields, so callers avoid repeated lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. bind resolves each child by id, uses the root itself as latestLayout, and
 * calls the private constructor only when every child is present. A missing child ends bind with a
 * NullPointerException naming that id; the returned instance holds no other state.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.renvivex.android.bo.activity.R;

public final class ViewLatestNewsComponentBinding implements ViewBinding {
  /**
   * This is the same object as latestLayout, because bind casts the inflated root to
   * ConstraintLayout for both, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bottomDivider;

  @NonNull
  public final View dividerLine;

  /**
   * bind does not look this up; it assigns the root view itself here, so the layout needs no
   * separate descendant with this id.
   */
  @NonNull
  public final ConstraintLayout latestLayout;

  @NonNull
  public final MaterialButton loadMoreButton;

  @NonNull
  public final RecyclerView rvLatest;

  @NonNull
  public final AppCompatTextView titleLatest;

  @NonNull
  public final AppCompatImageView topDivider;

  @NonNull
  public final ConstraintLayout verticalDivider;

  private ViewLatestNewsComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomDivider, @NonNull View dividerLine,
      @NonNull ConstraintLayout latestLayout, @NonNull MaterialButton loadMoreButton,
      @NonNull RecyclerView rvLatest, @NonNull AppCompatTextView titleLatest,
      @NonNull AppCompatImageView topDivider, @NonNull ConstraintLayout verticalDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.dividerLine = dividerLine;
    this.latestLayout = latestLayout;
    this.loadMoreButton = loadMoreButton;
    this.rvLatest = rvLatest;
    this.titleLatest = titleLatest;
    this.topDivider = topDivider;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLatestNewsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLatestNewsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the addView below is the only attachment, but the
    // parent is still passed so the root can take that parent's layout params. When attachToParent
    // is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_latest_news_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLatestNewsComponentBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // For example, if rv_latest is absent, the bottom_divider, divider_line and load_more_button
    // lookups pass, and the break leaves id at R.id.rv_latest; views after it are not checked.
    missingId: {
      id = R.id.bottom_divider;
      // findChildViewById searches the root's descendants, and its generic result is cast to the
      // declared class on assignment, so a view with this id but a different class throws
      // ClassCastException instead of breaking out.
      AppCompatImageView bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      ConstraintLayout latestLayout = (ConstraintLayout) rootView;

      id = R.id.load_more_button;
      MaterialButton loadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreButton == null) {
        break missingId;
      }

      id = R.id.rv_latest;
      RecyclerView rvLatest = ViewBindings.findChildViewById(rootView, id);
      if (rvLatest == null) {
        break missingId;
      }

      id = R.id.title_latest;
      AppCompatTextView titleLatest = ViewBindings.findChildViewById(rootView, id);
      if (titleLatest == null) {
        break missingId;
      }

      id = R.id.top_divider;
      AppCompatImageView topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      ConstraintLayout verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      return new ViewLatestNewsComponentBinding((ConstraintLayout) rootView, bottomDivider,
          dividerLine, latestLayout, loadMoreButton, rvLatest, titleLatest, topDivider,
          verticalDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
