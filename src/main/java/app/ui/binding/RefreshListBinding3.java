/*
 * Binds R.layout.refresh_list: a LinearLayout root with three TextViews, a RecyclerView, a
 * SmartRefreshLayout, a LinearLayout and two included layouts, each included one wrapped in its
 * own nested binding. inflate builds the tree and calls bind. bind resolves the children by ID in
 * a fixed order, handing the included views to ConstraintLabelBinding.bind and
 * ToolbarBinding.bind. The binding is constructed only when every lookup succeeds; otherwise the
 * first missing ID is reported in a NullPointerException.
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

public final class RefreshListBinding3 implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding created from the view with ID included_header.
   */
  @androidx.annotation.NonNull
  public final ConstraintLabelBinding includedHeader;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  /**
   * Found by recycler_view; the constructor parameter named recycler is stored here.
   */
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final LinearLayout emptyLayout;

  @androidx.annotation.NonNull
  public final TextView footerText;

  @androidx.annotation.NonNull
  public final ToolbarBinding toolbarBinding;

  private RefreshListBinding3(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ConstraintLabelBinding includedHeader,
      @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull TextView subtitleText,
      @androidx.annotation.NonNull RecyclerView recycler,
      @androidx.annotation.NonNull SmartRefreshLayout refreshLayout,
      @androidx.annotation.NonNull LinearLayout emptyLayout,
      @androidx.annotation.NonNull TextView footerText,
      @androidx.annotation.NonNull ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.includedHeader = includedHeader;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.recyclerView = recycler;
    this.refreshLayout = refreshLayout;
    this.emptyLayout = emptyLayout;
    this.footerText = footerText;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RefreshListBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RefreshListBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is attached on the next line when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RefreshListBinding3 bind(@androidx.annotation.NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    // The included header is bound first, before any plain view is checked. For example, if the
    // header's own bind throws and footer_text is also missing, the caller sees the header's
    // exception, not footer_text.
    missingId: {
      id = R.id.included_header;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // Any exception from ConstraintLabelBinding.bind leaves this method at once, skipping the
      // missingId error path below.
      ConstraintLabelBinding binding_includedHeader = ConstraintLabelBinding.bind(includedHeader);

      id = R.id.list_title_text;
      // This uses list_title_text and list_subtitle_text, not the title_text ID that
      // MainContentBinding reads, so only views carrying these IDs match.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.list_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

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

      id = R.id.toolbar_include;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // Like the header, the toolbar include is bound before the final cast, and its inner
      // failures name inner IDs such as toolbar_title.
      ToolbarBinding binding_toolbarBinding = ToolbarBinding.bind(toolbarBinding);

      // The root is cast to LinearLayout only here, after all eight lookups have passed.
      return new RefreshListBinding3((LinearLayout) rootView, binding_includedHeader, titleText,
          subtitleText, recyclerView, refreshLayout, emptyLayout, footerText,
          binding_toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
