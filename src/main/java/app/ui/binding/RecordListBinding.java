/*
 * Binds the recordList layout to typed references under a LinearLayout root. The references are
 * three IconButtons, an included block bound through ConstraintLabelBinding, a panel LinearLayout,
 * a title TextView, a RecyclerView, a SmartRefreshLayout and a footer with its TextView. inflate
 * creates the view tree, and bind looks up ten child views in a fixed order. It stops at the first
 * one missing with a NullPointerException naming its id. Several fields come from ids whose names
 * differ from the field names, so changing an id in the layout means checking the mapping in bind
 * rather than matching names.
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

import com.phillipcalvin.iconbutton.IconButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RecordListBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the firstButton id.
   */
  @androidx.annotation.NonNull
  public final IconButton countryFilterBtn;

  /**
   * Filled from the secondButton id.
   */
  @androidx.annotation.NonNull
  public final IconButton indFilterBtn;

  /**
   * Holds the ConstraintLabelBinding built from the view with the headerInclude id; no view with
   * an emptyLayout id is looked up.
   */
  @androidx.annotation.NonNull
  public final ConstraintLabelBinding emptyLayout;

  @androidx.annotation.NonNull
  public final LinearLayout panelLayout;

  /**
   * Filled from the thirdButton id, which is looked up after panelLayout.
   */
  @androidx.annotation.NonNull
  public final IconButton companyFilterBtn;

  /**
   * Filled from the detailText id.
   */
  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final LinearLayout footerLayout;

  @androidx.annotation.NonNull
  public final TextView keywordText;

  private RecordListBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull IconButton countryFilterBtn,
      @androidx.annotation.NonNull IconButton indFilterBtn,
      @androidx.annotation.NonNull ConstraintLabelBinding emptyLayout,
      @androidx.annotation.NonNull LinearLayout panelLayout,
      @androidx.annotation.NonNull IconButton companyFilterBtn, @androidx.annotation.NonNull TextView titleText,
      @androidx.annotation.NonNull RecyclerView recyclerView,
      @androidx.annotation.NonNull SmartRefreshLayout refreshLayout,
      @androidx.annotation.NonNull LinearLayout footerLayout, @androidx.annotation.NonNull TextView keywordText) {
    this.rootView = rootView;
    this.countryFilterBtn = countryFilterBtn;
    this.indFilterBtn = indFilterBtn;
    this.emptyLayout = emptyLayout;
    this.panelLayout = panelLayout;
    this.companyFilterBtn = companyFilterBtn;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.footerLayout = footerLayout;
    this.keywordText = keywordText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RecordListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RecordListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root for bind. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(res.AppResources.Layout2.recordList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RecordListBinding bind(@androidx.annotation.NonNull View rootView) {
    // id records each lookup before it is tried. Reaching the throw means the last value stored is
    // the first id whose view was absent.
    int id;
    id = res.AppResources.Id.firstButton;
    IconButton countryFilterBtn = ViewBindings.findChildViewById(rootView, id);
    if (countryFilterBtn != null) {
      id = res.AppResources.Id.secondButton;
      IconButton indFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (indFilterBtn != null) {
        id = res.AppResources.Id.headerInclude;
        View emptyLayout = ViewBindings.findChildViewById(rootView, id);
        if (emptyLayout != null) {
          // If ConstraintLabelBinding.bind throws, the exception propagates from here and the
          // later lookups never run.
          ConstraintLabelBinding headerInclude1 = ConstraintLabelBinding.bind(emptyLayout);
          id = res.AppResources.Id.panelLayout;
          LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
          if (panelLayout != null) {
            id = res.AppResources.Id.thirdButton;
            IconButton companyFilterBtn = ViewBindings.findChildViewById(rootView, id);
            if (companyFilterBtn != null) {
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
                      // keywordText likewise comes from the footerText id, not from an id named
                      // after the field.
                      id = res.AppResources.Id.footerText;
                      TextView keywordText = ViewBindings.findChildViewById(rootView, id);
                      if (keywordText != null) {
                        // The cast assumes a LinearLayout root; another root type throws
                        // ClassCastException here.
                        return new RecordListBinding((LinearLayout) rootView, countryFilterBtn,
                            indFilterBtn, headerInclude1, panelLayout, companyFilterBtn, titleText,
                            recyclerView, refreshLayout, footerLayout, keywordText);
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
    // Example: with every view present except the SmartRefreshLayout, id equals refreshLayout when
    // the chain breaks. The message reads Missing required view with ID: followed by the
    // package:id/refreshLayout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
