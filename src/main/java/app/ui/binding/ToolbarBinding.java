/*
 * Binds R.layout.toolbar, whose root is an AppBarLayout holding a Toolbar and a title TextView;
 * other bindings also use it to wrap an included copy of that layout. bind casts the root, then
 * finds the two children by ID, and throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import app.R;

public final class ToolbarBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final AppBarLayout appBarRoot;

  /**
   * Holds the same object as appBarRoot, since both come from the single rootView.
   */
  @androidx.annotation.NonNull
  public final AppBarLayout appBar;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  @androidx.annotation.NonNull
  public final TextView toolbarTitle;

  private ToolbarBinding(@androidx.annotation.NonNull AppBarLayout appBarRoot,
      @androidx.annotation.NonNull AppBarLayout appBar, @androidx.annotation.NonNull Toolbar toolbar,
      @androidx.annotation.NonNull TextView toolbarTitle) {
    this.appBarRoot = appBarRoot;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public AppBarLayout getRoot() {
    return appBarRoot;
  }

  @androidx.annotation.NonNull
  public static ToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ToolbarBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even if both children are present. The same object is cast again for appBarRoot below.
      AppBarLayout appBar = (AppBarLayout) rootView;

      id = R.id.toolbar;
      // The Toolbar must sit below the root, because the search covers only rootView's children
      // and their descendants.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarBinding((AppBarLayout) rootView, appBar, toolbar, toolbarTitle);
    }
    // id is the ID of whichever of toolbar or toolbar_title failed, so callers binding an include
    // see this message, not one naming their own include ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
