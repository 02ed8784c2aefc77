/*
 * Binds the toolbarDivider layout: a LinearLayout root holding an AppBarLayout, a Toolbar and
 * three divider views typed only as View. bind checks the app bar, the first divider, the second
 * divider, the toolbar and the third divider in that order. The first missing one ends the chain
 * with a NullPointerException naming its id. The constructor is private, so bind is the only way
 * to get an instance, and it returns only when all five were found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarDividerBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final AppBarLayout appBar;

  /**
   * The dividers are typed as plain View, so any view class with this id satisfies the lookup.
   */
  @androidx.annotation.NonNull
  public final View firstDivider;

  @androidx.annotation.NonNull
  public final View secondDivider;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  /**
   * Looked up last, after the toolbar.
   */
  @androidx.annotation.NonNull
  public final View thirdDivider;

  private ToolbarDividerBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull AppBarLayout appBar, @androidx.annotation.NonNull View firstDivider,
      @androidx.annotation.NonNull View secondDivider, @androidx.annotation.NonNull Toolbar toolbar,
      @androidx.annotation.NonNull View thirdDivider) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.toolbar = toolbar;
    this.thirdDivider = thirdDivider;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ToolbarDividerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ToolbarDividerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root itself. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(res.AppResources.Layout2.toolbarDivider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ToolbarDividerBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the lookup in progress. Example: if both dividers are found but the toolbar is not,
    // id stays at toolbar and the third divider is never searched.
    int id;
    id = res.AppResources.Id.appBar;
    AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
    if (appBar != null) {
      id = res.AppResources.Id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider != null) {
        id = res.AppResources.Id.secondDivider;
        View secondDivider = ViewBindings.findChildViewById(rootView, id);
        if (secondDivider != null) {
          id = res.AppResources.Id.toolbar;
          Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
          if (toolbar != null) {
            id = res.AppResources.Id.thirdDivider;
            View thirdDivider = ViewBindings.findChildViewById(rootView, id);
            if (thirdDivider != null) {
              // The cast assumes a LinearLayout root; another root type throws ClassCastException
              // here.
              return new ToolbarDividerBinding((LinearLayout) rootView, appBar, firstDivider,
                  secondDivider, toolbar, thirdDivider);
            }
          }
        }
      }
    }
    // The message ends with the missing view's package:id/name form, as resolved by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
