/*
 * Binds the toolbar_header layout: a LinearLayout root holding an app bar, a toolbar, a head image
 * view, a text, a RelativeLayout and four rows, each with its own TwoTextRowBinding. bind walks
 * the ids in a fixed order. Each row is found as a plain View and bound through
 * TwoTextRowBinding.bind before the next id is searched. A missing id of this layout ends in the
 * NullPointerException naming it, and inflate builds the tree before calling bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import app.R;

public final class ToolbarHeaderBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * One of four nested bindings of the same type, each built from a separate view found by its own
   * row id.
   */
  @NonNull
  public final TwoTextRowBinding firstRow;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TwoTextRowBinding secondRow;

  @NonNull
  public final TwoTextRowBinding thirdRow;

  @NonNull
  public final TwoTextRowBinding fourthRow;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A library view type; bind needs the view with id head_image_view to be of this class.
   */
  @NonNull
  public final HeadImageView headImageView;

  private ToolbarHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull AppBarLayout appBar, @NonNull TwoTextRowBinding firstRow,
      @NonNull RelativeLayout relativeLayout, @NonNull TwoTextRowBinding secondRow,
      @NonNull TwoTextRowBinding thirdRow, @NonNull TwoTextRowBinding fourthRow,
      @NonNull Toolbar toolbar, @NonNull HeadImageView headImageView) {
    this.rootView = rootView;
    this.textView = textView;
    this.appBar = appBar;
    this.firstRow = firstRow;
    this.relativeLayout = relativeLayout;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.toolbar = toolbar;
    this.headImageView = headImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.first_row;
      // Searched as View, since only TwoTextRowBinding.bind needs the row typed.
      View firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }
      // This runs before relative_layout and the later ids are searched. Example: if this call
      // throws for first_row while toolbar is also absent, callers see the row's exception, not
      // the toolbar message.
      TwoTextRowBinding binding_firstRow = TwoTextRowBinding.bind(firstRow);

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.second_row;
      View secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }
      TwoTextRowBinding binding_secondRow = TwoTextRowBinding.bind(secondRow);

      id = R.id.third_row;
      View thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }
      TwoTextRowBinding binding_thirdRow = TwoTextRowBinding.bind(thirdRow);

      id = R.id.fourth_row;
      View fourthRow = ViewBindings.findChildViewById(rootView, id);
      if (fourthRow == null) {
        break missingId;
      }
      TwoTextRowBinding binding_fourthRow = TwoTextRowBinding.bind(fourthRow);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.head_image_view;
      HeadImageView headImageView = ViewBindings.findChildViewById(rootView, id);
      if (headImageView == null) {
        break missingId;
      }

      // Every id was found and all four rows are bound; the root must be a LinearLayout for this
      // cast.
      return new ToolbarHeaderBinding((LinearLayout) rootView, textView, appBar, binding_firstRow,
          relativeLayout, binding_secondRow, binding_thirdRow, binding_fourthRow, toolbar,
          headImageView);
    }
    // id holds only ids set in this method, because the row binds throw on their own instead of
    // breaking out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
