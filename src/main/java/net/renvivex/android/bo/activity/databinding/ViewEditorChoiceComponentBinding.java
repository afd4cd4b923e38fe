/*
 * Wraps one inflated view_editor_choice_component layout, holding typed references to its
 * ConstraintLayout root and seven views inside it, among them a RecyclerView in a
 * NestedScrollableHost and a label text view. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or call bind directly on a view already inflated
 * from that layout. bind resolves every view once, so later code reads the public fields instead
 * of searching the tree again. The binding is built only when every required view is found.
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

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.customviews.NestedScrollableHost;

public final class ViewEditorChoiceComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bottomDivider;

  @NonNull
  public final View dividerLine;

  /**
   * This holds the same object as the root, because bind casts the root itself into this field
   * instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout editorChoiceComponent;

  @NonNull
  public final RecyclerView editorChoiceList;

  @NonNull
  public final NestedScrollableHost editorNestedScrollableHost;

  @NonNull
  public final AppCompatImageView topDivider;

  @NonNull
  public final AppCompatTextView txtLabel;

  @NonNull
  public final ConstraintLayout verticalDivider;

  private ViewEditorChoiceComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomDivider, @NonNull View dividerLine,
      @NonNull ConstraintLayout editorChoiceComponent, @NonNull RecyclerView editorChoiceList,
      @NonNull NestedScrollableHost editorNestedScrollableHost,
      @NonNull AppCompatImageView topDivider, @NonNull AppCompatTextView txtLabel,
      @NonNull ConstraintLayout verticalDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.dividerLine = dividerLine;
    this.editorChoiceComponent = editorChoiceComponent;
    this.editorChoiceList = editorChoiceList;
    this.editorNestedScrollableHost = editorNestedScrollableHost;
    this.topDivider = topDivider;
    this.txtLabel = txtLabel;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditorChoiceComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut uses no parent, so the root gets no layout params from one and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditorChoiceComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type for
    // the root. Attaching is always left to the next step, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_editor_choice_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditorChoiceComponentBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so when a lookup fails and the block is
    // left, id still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      AppCompatImageView bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root, which takes this role, is
      // cast directly. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout editorChoiceComponent = (ConstraintLayout) rootView;

      id = R.id.editor_choice_list;
      RecyclerView editorChoiceList = ViewBindings.findChildViewById(rootView, id);
      if (editorChoiceList == null) {
        break missingId;
      }

      id = R.id.editor_nested_scrollable_host;
      NestedScrollableHost editorNestedScrollableHost = ViewBindings.findChildViewById(rootView, id);
      if (editorNestedScrollableHost == null) {
        break missingId;
      }

      id = R.id.top_divider;
      AppCompatImageView topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.txt_label;
      AppCompatTextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      ConstraintLayout verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // This line is reached only when all lookups found a view, so every field of the binding is
      // non-null.
      return new ViewEditorChoiceComponentBinding((ConstraintLayout) rootView, bottomDivider,
          dividerLine, editorChoiceComponent, editorChoiceList, editorNestedScrollableHost,
          topDivider, txtLabel, verticalDivider);
    }
    // The numeric ID is turned into its resource name for the message. If both txt_label and
    // vertical_divider are absent, the message names txt_label, since lookups run in field order
    // and stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
