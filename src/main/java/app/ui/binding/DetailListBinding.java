/*
 * Wraps the detailList layout in typed view references. inflate builds the view tree and hands its
 * root to bind. bind looks up each required child by resource id and stops at the first one
 * absent. The resulting object holds the root LinearLayout, an included header bound through
 * ConstraintLabelBinding, title and subtitle TextViews, a RecyclerView, a SmartRefreshLayout and a
 * footer row with its text. Every field is final and set once in the private constructor, so a
 * binding exists only when every lookup succeeded.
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

public final class DetailListBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding returned by ConstraintLabelBinding.bind for the included header view, not
   * the raw View found by id.
   */
  @androidx.annotation.NonNull
  public final ConstraintLabelBinding headerInclude;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Filled from the view whose id is detailText, not from an id named after this field.
   */
  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final LinearLayout footerLayout;

  @androidx.annotation.NonNull
  public final TextView footerText;

  private DetailListBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ConstraintLabelBinding headerInclude,
      @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull TextView subtitleText,
      @androidx.annotation.NonNull RecyclerView recyclerView,
      @androidx.annotation.NonNull SmartRefreshLayout refreshLayout,
      @androidx.annotation.NonNull LinearLayout footerLayout,
      @androidx.annotation.NonNull TextView footerText) {
    this.rootView = rootView;
    this.headerInclude = headerInclude;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DetailListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DetailListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent only supplies layout params
    // here, and inflate then returns the inflated root rather than the parent, so bind receives
    // the layout's own root. Attaching, if asked for, is done by addView below.
    View root = inflater.inflate(res.AppResources.Layout2.detailList, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DetailListBinding bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the last id tried. After a failed lookup it therefore names the first
    // missing view, which the exception below reports.
    int id;
    id = res.AppResources.Id.headerInclude;
    View headerInclude = ViewBindings.findChildViewById(rootView, id);
    if (headerInclude != null) {
      ConstraintLabelBinding headerInclude1 = ConstraintLabelBinding.bind(headerInclude);
      id = res.AppResources.Id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText != null) {
        id = res.AppResources.Id.detailText;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText != null) {
          id = res.AppResources.Id.recyclerView;
          RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
          if (recyclerView != null) {
            id = res.AppResources.Id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout != null) {
              id = res.AppResources.Id.footerLayout;
              LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
              if (footerLayout != null) {
                id = res.AppResources.Id.footerText;
                TextView footerText = ViewBindings.findChildViewById(rootView, id);
                if (footerText != null) {
                  // The cast assumes the layout's root is a LinearLayout. Any other root type
                  // throws ClassCastException here instead of the missing-view error.
                  return new DetailListBinding((LinearLayout) rootView, headerInclude1, titleText,
                      subtitleText, recyclerView, refreshLayout, footerLayout, footerText);
                }
              }
            }
          }
        }
      }
    }
    // Example: if titleText is found but the detailText lookup returns null, id still equals
    // detailText. The message then ends with that id's full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
