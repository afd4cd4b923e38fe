/*
 * Gives typed access to the views of the fragment_search layout: a text input, image views, a
 * card, empty-state text, a results FrameLayout, a RecyclerView and a toolbar. Both inflate
 * overloads lead to bind. bind looks up all nine children by ID in field order, stops at the first
 * absent one, and only then builds the object with the root cast to CoordinatorLayout. Callers
 * therefore get either a binding with every field filled or a NullPointerException naming the
 * missing ID.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import net.renvivex.android.bo.activity.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout resultsLayout;

  @NonNull
  public final TextInputEditText searchBox;

  @NonNull
  public final AppCompatImageView searchButton;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final AppCompatImageView searchEmptyIcon;

  @NonNull
  public final AppCompatTextView searchEmptyText;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final RecyclerView searchRecyclerview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only path to an instance and each field is known to be non-null.
   */
  private FragmentSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout resultsLayout, @NonNull TextInputEditText searchBox,
      @NonNull AppCompatImageView searchButton, @NonNull CardView searchCard,
      @NonNull AppCompatImageView searchEmptyIcon, @NonNull AppCompatTextView searchEmptyText,
      @NonNull AppCompatImageView searchIcon, @NonNull RecyclerView searchRecyclerview,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.resultsLayout = resultsLayout;
    this.searchBox = searchBox;
    this.searchButton = searchButton;
    this.searchCard = searchCard;
    this.searchEmptyIcon = searchEmptyIcon;
    this.searchEmptyText = searchEmptyText;
    this.searchIcon = searchIcon;
    this.searchRecyclerview = searchRecyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false flag: the tree is inflated without container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true the root is added with
    // addView instead, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource ID.
    int id;
    // Example: with search_card absent, results_layout, search_box and search_button are found
    // first. id is left at R.id.search_card, the message names search_card, and the remaining five
    // lookups are skipped.
    missingId: {
      id = R.id.results_layout;
      FrameLayout resultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultsLayout == null) {
        break missingId;
      }

      id = R.id.search_box;
      // The local's declared type fixes what the view must be. A view with this ID of another
      // class would fail at this assignment rather than being reported as missing.
      TextInputEditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.search_button;
      AppCompatImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_card;
      CardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.search_empty_icon;
      AppCompatImageView searchEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyIcon == null) {
        break missingId;
      }

      id = R.id.search_empty_text;
      AppCompatTextView searchEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyText == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_recyclerview;
      RecyclerView searchRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, otherwise this cast throws ClassCastException after
      // all nine lookups have succeeded.
      return new FragmentSearchBinding((CoordinatorLayout) rootView, resultsLayout, searchBox,
          searchButton, searchCard, searchEmptyIcon, searchEmptyText, searchIcon,
          searchRecyclerview, toolbar);
    }
    // getResourceName converts the integer id left by the failed lookup into a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
