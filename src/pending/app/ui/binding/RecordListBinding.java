package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.phillipcalvin.iconbutton.IconButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the record list layout: three buttons, an included header, a panel, the list inside its
 * refresh container, and a footer. Every view is required, and a missing one makes bind throw.
 */
public final class RecordListBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final IconButton firstButton;

  @androidx.annotation.NonNull
  public final IconButton secondButton;

  @androidx.annotation.NonNull
  public final ConstraintLabelBinding headerInclude;

  @androidx.annotation.NonNull
  public final LinearLayout panelLayout;

  @androidx.annotation.NonNull
  public final IconButton thirdButton;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final LinearLayout footerLayout;

  @androidx.annotation.NonNull
  public final TextView emptyText;

  private RecordListBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull IconButton firstButton,
      @androidx.annotation.NonNull IconButton secondButton,
      @androidx.annotation.NonNull ConstraintLabelBinding headerInclude,
      @androidx.annotation.NonNull LinearLayout panelLayout,
      @androidx.annotation.NonNull IconButton thirdButton, @androidx.annotation.NonNull TextView titleText,
      @androidx.annotation.NonNull RecyclerView recyclerView,
      @androidx.annotation.NonNull SmartRefreshLayout refreshLayout,
      @androidx.annotation.NonNull LinearLayout footerLayout, @androidx.annotation.NonNull TextView emptyText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.headerInclude = headerInclude;
    this.panelLayout = panelLayout;
    this.thirdButton = thirdButton;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.footerLayout = footerLayout;
    this.emptyText = emptyText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RecordListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RecordListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done below, so bind always sees the
    // inflated root.
    View root = inflater.inflate(res.AppResources.Layout2.recordList, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RecordListBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    id = res.AppResources.Id.firstButton;
    IconButton firstButton = ViewBindings.findChildViewById(rootView, id);
    if (firstButton != null) {
      id = res.AppResources.Id.secondButton;
      IconButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton != null) {
        id = res.AppResources.Id.headerInclude;
        // The include is found as a plain View by its include id. Its inner views are then bound
        // through ConstraintLabelBinding, not looked up here.
        View headerInclude = ViewBindings.findChildViewById(rootView, id);
        if (headerInclude != null) {
          ConstraintLabelBinding headerInclude1 = ConstraintLabelBinding.bind(headerInclude);
          id = res.AppResources.Id.panelLayout;
          LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
          if (panelLayout != null) {
            id = res.AppResources.Id.thirdButton;
            IconButton thirdButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdButton != null) {
              // titleText is looked up by the detailText id. Renaming the field or the id means
              // checking the layout too.
              id = res.AppResources.Id.detailText;
              TextView titleText = ViewBindings.findChildViewById(rootView, id);
              if (titleText != null) {
                id = res.AppResources.Id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                  id = res.AppResources.Id.refreshLayout;
                  SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                  if (refreshLayout != null) {
                    id = res.AppResources.Id.footerLayout;
                    LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
                    if (footerLayout != null) {
                      // emptyText likewise comes from the footerText id, not from an id named
                      // after the field.
                      id = res.AppResources.Id.footerText;
                      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
                      if (emptyText != null) {
                        // The root must be a LinearLayout; any other type throws
                        // ClassCastException here.
                        return new RecordListBinding((LinearLayout) rootView, firstButton,
                            secondButton, headerInclude1, panelLayout, thirdButton, titleText,
                            recyclerView, refreshLayout, footerLayout, emptyText);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id holds the first lookup that failed, so the message names that view. Views after it in the
    // chain are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
