/*
 * Binds the spinnerList layout: a LinearLayout root with a RecyclerView, a SmartRefreshLayout, a
 * Spinner and a Toolbar. inflate builds the tree and bind looks these up in that order. The first
 * two use the listRecyclerView and listRefreshLayout ids. bind throws NullPointerException naming
 * the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SpinnerListBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * Filled from listRecyclerView, not from the recyclerView id used by other bindings in this
   * package.
   */
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from listRefreshLayout.
   */
  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final Spinner spinner;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  private SpinnerListBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull RecyclerView recyclerView,
      @androidx.annotation.NonNull SmartRefreshLayout refreshLayout,
      @androidx.annotation.NonNull Spinner spinner, @androidx.annotation.NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SpinnerListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SpinnerListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root itself. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(res.AppResources.Layout2.spinnerList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SpinnerListBinding bind(@androidx.annotation.NonNull View rootView) {
    // id advances before each lookup. If the spinner is absent, id is left at spinner and the
    // toolbar is never looked up.
    int id;
    id = res.AppResources.Id.listRecyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView != null) {
      id = res.AppResources.Id.listRefreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout != null) {
        id = res.AppResources.Id.spinner;
        Spinner spinner = ViewBindings.findChildViewById(rootView, id);
        if (spinner != null) {
          id = res.AppResources.Id.toolbar;
          Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
          if (toolbar != null) {
            // The cast assumes a LinearLayout root; another root type throws ClassCastException
            // here.
            return new SpinnerListBinding((LinearLayout) rootView, recyclerView, refreshLayout,
                spinner, toolbar);
          }
        }
      }
    }
    // getResourceName expands the failing int id into package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
