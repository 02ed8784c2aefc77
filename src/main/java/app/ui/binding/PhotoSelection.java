/*
 * Binds the photo_selection layout: a LinearLayout root with a header and a footer that are bound
 * layouts themselves, three texts, a RecyclerView, a SmartRefreshLayout and an inner LinearLayout.
 * bind searches its eight ids in order. For header and footer it takes the view it finds and
 * passes it to ConstraintLabelBinding.bind or ToolbarBinding.bind, storing the nested binding
 * instead of the raw view. A missing id from this layout ends in the NullPointerException naming
 * it, while failures inside the nested binds propagate from those methods unchanged.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.R;

public final class PhotoSelection implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view with id header, so views inside the header are reached
   * through its fields rather than through this class.
   */
  @NonNull
  public final ConstraintLabelBinding header;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView thirdText;

  /**
   * A nested binding built from the view with id footer; it is created last, after every other
   * lookup here has succeeded.
   */
  @NonNull
  public final ToolbarBinding footer;

  private PhotoSelection(@NonNull LinearLayout rootView, @NonNull ConstraintLabelBinding header,
      @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout linearLayout, @NonNull TextView thirdText,
      @NonNull ToolbarBinding footer) {
    this.rootView = rootView;
    this.header = header;
    this.firstText = firstText;
    this.secondText = secondText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.linearLayout = linearLayout;
    this.thirdText = thirdText;
    this.footer = footer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoSelection bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The header is bound first, so an exception from ConstraintLabelBinding.bind surfaces before any
      // lookup that follows.
      id = R.id.header;
      // Looked up as plain View, because only the nested binding needs a typed view.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ConstraintLabelBinding binding_header = ConstraintLabelBinding.bind(header);

      id = R.id.photo_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.photo_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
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

      // A child LinearLayout distinct from the root; findChildViewById never matches the root,
      // even if the root carried this id.
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.photo_third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs only after every other view in this layout was found, and its
      // exceptions bypass the message below.
      ToolbarBinding binding_footer = ToolbarBinding.bind(footer);

      // header and footer are passed as nested bindings, not raw views, and the cast requires a
      // LinearLayout root.
      return new PhotoSelection((LinearLayout) rootView, binding_header, firstText, secondText,
          recyclerView, refreshLayout, linearLayout, thirdText, binding_footer);
    }
    // id can hold only ids assigned in this method, since a failing nested bind throws on its own
    // and never reaches this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PhotoSelection inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoSelection inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root is attached separately below.
    View root = inflater.inflate(R.layout.photo_selection, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
