/*
 * Binds the intro detail layout, whose two required children are the toolbar include and one
 * TextView. inflate builds the tree, bind checks the two ids in order and wraps the include in
 * ToolbarBinding, and the constructor stores both next to the root. The text view is exposed
 * directly, so callers set the detail text on detailText.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds R.layout.activity_intro_detail: a toolbar and the text shown.
 */
public final class ActivityIntroDetailBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ToolbarBinding toolbarLayout;

  @androidx.annotation.NonNull
  public final TextView detailText;

  private ActivityIntroDetailBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ToolbarBinding toolbarLayout,
      @androidx.annotation.NonNull TextView detailText) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.detailText = detailText;
  }

  /**
   * Returns the LinearLayout the lookups ran in; the cast in bind guarantees its type.
   */
  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityIntroDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityIntroDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs. addView does
    // the attaching, and a null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_intro_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityIntroDetailBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // If the toolbar is present but detail_text is not, id now holds R.id.detail_text and the
      // message names it.
      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      return new ActivityIntroDetailBinding((LinearLayout) rootView, binding_toolbarLayout, detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
