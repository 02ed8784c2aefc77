/*
 * Binds the screenList layout: a LinearLayout root with an AppBarLayout, a Toolbar, a FrameLayout
 * and a RecyclerView. bind finds the app bar first, then treats the root itself as the content
 * layout. It then looks up the frame, the list and the toolbar, throwing NullPointerException on
 * the first one missing. contentLayout and the private root therefore refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class ScreenListBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as rootView; it is never looked up by id.
   */
  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final FrameLayout contentFrame;

  /**
   * Filled from the contentRecyclerView id.
   */
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  private ScreenListBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull AppBarLayout appBar,
      @androidx.annotation.NonNull LinearLayout contentLayout,
      @androidx.annotation.NonNull FrameLayout contentFrame,
      @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.contentFrame = contentFrame;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ScreenListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ScreenListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root itself. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(res.AppResources.Layout2.screenList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ScreenListBinding bind(@androidx.annotation.NonNull View rootView) {
    // The contentLayout step does not change id, so after appBar the next id that can be reported
    // is contentFrame.
    int id;
    id = res.AppResources.Id.appBar;
    AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
    if (appBar != null) {
      // The root view itself is also exposed as the content layout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // By this point the root has already been cast. A root that is not a LinearLayout would have
      // failed with ClassCastException before this lookup.
      id = res.AppResources.Id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame != null) {
        id = res.AppResources.Id.contentRecyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
          id = res.AppResources.Id.toolbar;
          Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
          if (toolbar != null) {
            return new ScreenListBinding((LinearLayout) rootView, appBar, contentLayout,
                contentFrame, recyclerView, toolbar);
          }
        }
      }
    }
    // Example: if the contentRecyclerView lookup returns null, id still holds that value, and the
    // message ends with its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
