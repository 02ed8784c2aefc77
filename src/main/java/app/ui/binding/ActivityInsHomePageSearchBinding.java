/*
 * Binds the page search layout. inflate builds it, bind resolves eight required children in a
 * fixed order, and the private constructor keeps them in final fields. Two of these children are
 * includes, the toolbar and the empty layout. They are exposed as ToolbarBinding and
 * ConstraintLabelBinding rather than raw views, so their inner views are reached through those
 * bindings. The refresh layout and the recycler view are returned as found, and nothing here
 * connects them.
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
 * Binds R.layout.activity_ins_home_page_search: the Instagram page search with its keyword bar, country label, result count, empty view and list.
 */
public final class ActivityInsHomePageSearchBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ToolbarBinding includeToolbar;

  @androidx.annotation.NonNull
  public final LinearLayout llSearch;

  @androidx.annotation.NonNull
  public final TextView tvKeyword;

  @androidx.annotation.NonNull
  public final TextView tvCountry;

  @androidx.annotation.NonNull
  public final TextView tvResultCount;

  /**
   * layoutEmpty holds the binding built from the included view, not that view itself.
   */
  @androidx.annotation.NonNull
  public final ConstraintLabelBinding layoutEmpty;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityInsHomePageSearchBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ToolbarBinding includeToolbar,
      @androidx.annotation.NonNull LinearLayout llSearch,
      @androidx.annotation.NonNull TextView tvKeyword,
      @androidx.annotation.NonNull TextView tvCountry,
      @androidx.annotation.NonNull TextView tvResultCount,
      @androidx.annotation.NonNull ConstraintLabelBinding layoutEmpty,
      @androidx.annotation.NonNull SmartRefreshLayout refreshLayout,
      @androidx.annotation.NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.llSearch = llSearch;
    this.tvKeyword = tvKeyword;
    this.tvCountry = tvCountry;
    this.tvResultCount = tvResultCount;
    this.layoutEmpty = layoutEmpty;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityInsHomePageSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityInsHomePageSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens through addView so the
    // returned root is the layout's own. With attachToParent true, a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ins_home_page_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityInsHomePageSearchBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Order decides the message. With both tv_country and recycler_view missing, id is
      // R.id.tv_country when the break happens, so only that name is reported.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_result_count;
      TextView tvResultCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCount == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // The include is fetched as a plain View and wrapped only after the null check, so
      // ConstraintLabelBinding.bind never receives null from here.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      ConstraintLabelBinding binding_layoutEmpty = ConstraintLabelBinding.bind(layoutEmpty);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // recycler_view is searched for under the whole root, so it is found whether it sits inside
      // refreshLayout or beside it.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout with another root type throws
      // ClassCastException even after all eight lookups pass.
      return new ActivityInsHomePageSearchBinding((LinearLayout) rootView, binding_includeToolbar, llSearch, tvKeyword, tvCountry, tvResultCount, binding_layoutEmpty, refreshLayout, recyclerView);
    }
    // For instance, a missing tv_result_count yields a message ending in the resource's full name:
    // the package, then :id/tv_result_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
