/*
 * Collects the views of a search-style list layout into one object. The inflate overloads build
 * the tree and pass it to bind. bind resolves eight ids in a fixed order: footer, empty_layout,
 * footer_text, empty_text, count_text, header, refresh_layout, recycler_view. The two includes,
 * footer and header, are wrapped in their own binding types as soon as they are found. The first
 * id that cannot be found ends the search with a NullPointerException naming it. Otherwise the
 * private constructor receives all eight, plus the root cast to LinearLayout.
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
 * Binds R.layout.refresh_list5: the Facebook page search with its keyword bar, filter label, result count, empty view and list.
 */
public final class RefreshListBinding5 implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included view under footer. footerText is a separate TextView under its own id, and
   * the two are looked up independently.
   */
  @androidx.annotation.NonNull
  public final ToolbarBinding footer;

  /**
   * A plain LinearLayout under empty_layout, not an include binding.
   */
  @androidx.annotation.NonNull
  public final LinearLayout emptyLayout;

  @androidx.annotation.NonNull
  public final TextView footerText;

  @androidx.annotation.NonNull
  public final TextView emptyText;

  @androidx.annotation.NonNull
  public final TextView countText;

  /**
   * Holds the ConstraintLabelBinding built from the view under the header id.
   */
  @androidx.annotation.NonNull
  public final ConstraintLabelBinding header;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  private RefreshListBinding5(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ToolbarBinding footer,
      @androidx.annotation.NonNull LinearLayout emptyLayout,
      @androidx.annotation.NonNull TextView footerText,
      @androidx.annotation.NonNull TextView emptyText,
      @androidx.annotation.NonNull TextView countText,
      @androidx.annotation.NonNull ConstraintLabelBinding header,
      @androidx.annotation.NonNull SmartRefreshLayout refreshLayout,
      @androidx.annotation.NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.footer = footer;
    this.emptyLayout = emptyLayout;
    this.footerText = footerText;
    this.emptyText = emptyText;
    this.countText = countText;
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RefreshListBinding5 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RefreshListBinding5 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the view detached while borrowing the parent's layout parameters. An
    // attachToParent of true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.refresh_list5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RefreshListBinding5 bind(@androidx.annotation.NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Each lookup sets id first, so after a break id names the view that failed. If count_text
      // is missing, the message names count_text, and header, refresh_layout and recycler_view are
      // never searched.
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Wrapped immediately, so anything ToolbarBinding.bind throws comes before the empty_layout
      // lookup runs.
      ToolbarBinding binding_footer = ToolbarBinding.bind(footer);

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // ConstraintLabelBinding.bind runs here, before refresh_layout is checked.
      ConstraintLabelBinding binding_header = ConstraintLabelBinding.bind(header);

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

      // The argument order must match the constructor's parameters; footerText, emptyText and
      // countText share a type, so swapping two of them would compile but bind the wrong views.
      return new RefreshListBinding5((LinearLayout) rootView, binding_footer, emptyLayout, footerText, emptyText, countText, binding_header, refreshLayout, recyclerView);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
