/*
 * Collects the views of a list layout: two included sub-layouts, each wrapped in its own binding
 * type, plus a SmartRefreshLayout and a RecyclerView. bind looks each one up under the root in a
 * fixed order and wraps each include right away by calling that include's bind on the found view.
 * It throws a NullPointerException naming the first id it cannot find. The inflate overloads feed
 * bind, and getRoot returns the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.R;

/**
 * Binds R.layout.refresh_list4: the sent-mail list with its toolbar and empty view.
 */
public final class RefreshListBinding4 implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * Holds a ToolbarBinding built from the view whose id is footer_include.
   */
  @androidx.annotation.NonNull
  public final ToolbarBinding footerInclude;

  /**
   * Holds a ConstraintLabelBinding built from the view whose id is header_include.
   */
  @androidx.annotation.NonNull
  public final ConstraintLabelBinding headerInclude;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  private RefreshListBinding4(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ToolbarBinding footerInclude,
      @androidx.annotation.NonNull ConstraintLabelBinding headerInclude,
      @androidx.annotation.NonNull SmartRefreshLayout refreshLayout,
      @androidx.annotation.NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.footerInclude = footerInclude;
    this.headerInclude = headerInclude;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RefreshListBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RefreshListBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides layout parameters. With attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.refresh_list4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RefreshListBinding4 bind(@androidx.annotation.NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves the failing id in place. With
      // header_include absent, the message names header_include, and refresh_layout and
      // recycler_view are not searched.
      id = R.id.footer_include;
      View footerInclude = ViewBindings.findChildViewById(rootView, id);
      if (footerInclude == null) {
        break missingId;
      }
      // The include is wrapped before the next lookup, so anything ToolbarBinding.bind throws
      // surfaces ahead of the checks for header_include and later ids.
      ToolbarBinding binding_footerInclude = ToolbarBinding.bind(footerInclude);

      id = R.id.header_include;
      View headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      ConstraintLabelBinding binding_headerInclude = ConstraintLabelBinding.bind(headerInclude);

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

      // Reached only when all four ids resolved; the cast requires a LinearLayout root.
      return new RefreshListBinding4((LinearLayout) rootView, binding_footerInclude, binding_headerInclude, refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
