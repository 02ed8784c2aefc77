/*
 * Binds the mapLayout layout to typed references: a RelativeLayout root holding an AppBarLayout, a
 * Toolbar and an AMap 2D MapView. inflate creates the views and hands the root to bind. bind
 * checks the app bar, the map and the toolbar in that order and throws on the first one it cannot
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.google.android.material.appbar.AppBarLayout;

public final class MapLayoutBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final AppBarLayout appBar;

  /**
   * The map view is exposed as found; this binding makes no calls on it.
   */
  @androidx.annotation.NonNull
  public final MapView mapView;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  private MapLayoutBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull AppBarLayout appBar, @androidx.annotation.NonNull MapView mapView,
      @androidx.annotation.NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.mapView = mapView;
    this.toolbar = toolbar;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MapLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MapLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the RelativeLayout root. Attaching, if
    // requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(res.AppResources.Layout2.mapLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MapLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup overwrites id before it runs. A missing toolbar therefore leaves id at toolbar,
    // and the exception names it.
    int id;
    id = res.AppResources.Id.appBar;
    AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
    if (appBar != null) {
      id = res.AppResources.Id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView != null) {
        id = res.AppResources.Id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
          // The root is cast to RelativeLayout, so a layout with another root type fails here with
          // ClassCastException.
          return new MapLayoutBinding((RelativeLayout) rootView, appBar, mapView, toolbar);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
