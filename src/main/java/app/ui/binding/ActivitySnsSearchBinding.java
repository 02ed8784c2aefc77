/*
 * Holds typed references to the social search screen under a LinearLayout root: an included
 * toolbar, the keyword bar with its keyword and country labels, a result count, an included empty
 * view, a refresh layout and a list. inflate builds the layout and hands its root to bind, which
 * can also be used on an existing view. bind looks up eight views in order and wraps the two
 * includes in their own bindings as it goes. It throws NullPointerException naming the first view
 * it cannot find, so a returned binding has every field set.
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
 * Binds R.layout.activity_sns_search: the social search with its keyword bar, country label, result count, empty view and list.
 */
public final class ActivitySnsSearchBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * A ToolbarBinding for the included toolbar, not the raw view.
   */
  @androidx.annotation.NonNull
  public final ToolbarBinding toolbarLayout;

  @androidx.annotation.NonNull
  public final LinearLayout searchLayout;

  @androidx.annotation.NonNull
  public final TextView keywordText;

  @androidx.annotation.NonNull
  public final TextView countryText;

  @androidx.annotation.NonNull
  public final TextView resultCountText;

  /**
   * Holds a ConstraintLabelBinding for the included empty view, so code reaches its children
   * through this binding rather than through a plain View.
   */
  @androidx.annotation.NonNull
  public final ConstraintLabelBinding emptyView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private ActivitySnsSearchBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ToolbarBinding toolbarLayout,
      @androidx.annotation.NonNull LinearLayout searchLayout,
      @androidx.annotation.NonNull TextView keywordText,
      @androidx.annotation.NonNull TextView countryText,
      @androidx.annotation.NonNull TextView resultCountText,
      @androidx.annotation.NonNull ConstraintLabelBinding emptyView,
      @androidx.annotation.NonNull SmartRefreshLayout refreshLayout,
      @androidx.annotation.NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.searchLayout = searchLayout;
    this.keywordText = keywordText;
    this.countryText = countryText;
    this.resultCountText = resultCountText;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivitySnsSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // A null parent and no attach: the root's layout_ attributes get no parent LayoutParams and
    // the caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivitySnsSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's LayoutParams; addView below attaches, and
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_sns_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivitySnsSearchBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      // Found as a plain View and wrapped by ToolbarBinding.bind before the next lookup.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Each lookup sets id first; example: if country_text is missing, the toolbar, search_layout
      // and keyword_text checks pass and the message names country_text.
      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.keyword_text;
      TextView keywordText = ViewBindings.findChildViewById(rootView, id);
      if (keywordText == null) {
        break missingId;
      }

      id = R.id.country_text;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.result_count_text;
      TextView resultCountText = ViewBindings.findChildViewById(rootView, id);
      if (resultCountText == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // The second include, found as a plain View, is wrapped by ConstraintLabelBinding.bind
      // straight after its null check, like the toolbar.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      ConstraintLabelBinding binding_emptyView = ConstraintLabelBinding.bind(emptyView);

      id = R.id.refresh_layout;
      // The refresh layout and the list are looked up separately, and either may be the one named
      // if it is missing.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySnsSearchBinding((LinearLayout) rootView, binding_toolbarLayout, searchLayout, keywordText, countryText, resultCountText, binding_emptyView, refreshLayout, recyclerView);
    }
    // Reached only through a break; getResourceName gives the package:id/entry name of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
