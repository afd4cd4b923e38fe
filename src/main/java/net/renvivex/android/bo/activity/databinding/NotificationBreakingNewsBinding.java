/*
 * Binds the notification_breaking_news layout, giving a LinearLayout root and two TextViews,
 * breaking_news and breaking_news_head. bind looks up the first and then the second, and throws a
 * NullPointerException naming whichever is absent first. So only a layout containing both yields a
 * binding.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class NotificationBreakingNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView breakingNews;

  @NonNull
  public final TextView breakingNewsHead;

  private NotificationBreakingNewsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView breakingNews, @NonNull TextView breakingNewsHead) {
    this.rootView = rootView;
    this.breakingNews = breakingNews;
    this.breakingNewsHead = breakingNewsHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBreakingNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBreakingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but is told not to attach, so it returns the
    // inflated root. The addView below attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_breaking_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBreakingNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Storing each ID before its lookup lets a break report exactly the missing one. If
    // breaking_news is absent, id stays R.id.breaking_news and breaking_news_head is never
    // searched.
    missingId: {
      id = R.id.breaking_news;
      TextView breakingNews = ViewBindings.findChildViewById(rootView, id);
      if (breakingNews == null) {
        break missingId;
      }

      id = R.id.breaking_news_head;
      TextView breakingNewsHead = ViewBindings.findChildViewById(rootView, id);
      if (breakingNewsHead == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both text views were found.
      return new NotificationBreakingNewsBinding((LinearLayout) rootView, breakingNews,
          breakingNewsHead);
    }
    // Builds a readable resource name from the ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
