/*
 * Collects the views of a list layout with a keyword bar into one object. The inflate overloads
 * build the tree from R.layout.search_result and pass it to bind. bind resolves search_bar,
 * tv_keyword, tv_result_count, empty_layout, refresh_layout and recycler_view in that order. It
 * wraps the view under empty_layout in a ConstraintLabelBinding as soon as it is found. The first
 * id it cannot find ends the search with a NullPointerException naming that id. getRoot returns
 * the root handed to bind, cast to LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.R;

/**
 * Binds R.layout.search_result: one customs-data tab with its keyword bar, result count, empty view and list.
 */
public final class SearchResultBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * The lookup assigns to LinearLayout, so the view under search_bar must be one, or bind throws
   * ClassCastException.
   */
  @androidx.annotation.NonNull
  public final LinearLayout searchBar;

  @androidx.annotation.NonNull
  public final TextView tvKeyword;

  @androidx.annotation.NonNull
  public final TextView tvResultCount;

  /**
   * Holds the binding built from the view under empty_layout, not that view itself.
   */
  @androidx.annotation.NonNull
  public final ConstraintLabelBinding emptyLayout;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  private SearchResultBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout searchBar,
      @androidx.annotation.NonNull TextView tvKeyword,
      @androidx.annotation.NonNull TextView tvResultCount,
      @androidx.annotation.NonNull ConstraintLabelBinding emptyLayout,
      @androidx.annotation.NonNull SmartRefreshLayout refreshLayout,
      @androidx.annotation.NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.tvKeyword = tvKeyword;
    this.tvResultCount = tvResultCount;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SearchResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SearchResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view detached while taking layout parameters from parent. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SearchResultBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Each lookup sets id first, so after a break id names the failure. If tv_result_count is
      // absent, the message names it, and empty_layout, refresh_layout and recycler_view are never
      // searched.
      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tv_result_count;
      TextView tvResultCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCount == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The include is wrapped immediately, so anything ConstraintLabelBinding.bind throws
      // surfaces before refresh_layout is looked up.
      ConstraintLabelBinding binding_emptyLayout = ConstraintLabelBinding.bind(emptyLayout);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast needs the layout root to be a
      // LinearLayout.
      return new SearchResultBinding((LinearLayout) rootView, searchBar, tvKeyword, tvResultCount, binding_emptyLayout, refreshLayout, recyclerView);
    }
    // The message carries the entry name of the failing id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
