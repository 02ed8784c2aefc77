package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Typed references for R.layout.item_detail. The root must be a LinearLayout, and each field has
 * passed a null check in bind.
 */
public final class ItemDetailBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final ImageView iconImage;

  @androidx.annotation.NonNull
  public final RelativeLayout badgeLayout;

  @androidx.annotation.NonNull
  public final TextView valueText;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout;

  @androidx.annotation.NonNull
  public final TextView labelText;

  @androidx.annotation.NonNull
  public final LinearLayout leftLayout;

  /**
   * text1 to text7 are found by item_text1 to item_text7, except text6.
   */
  @androidx.annotation.NonNull
  public final TextView text1;

  @androidx.annotation.NonNull
  public final TextView text2;

  @androidx.annotation.NonNull
  public final TextView text3;

  @androidx.annotation.NonNull
  public final RelativeLayout rightLayout;

  @androidx.annotation.NonNull
  public final TextView text4;

  @androidx.annotation.NonNull
  public final TextView text5;

  /**
   * Looked up by detail_text, the same ID name MainContentBinding uses for detailText.
   */
  @androidx.annotation.NonNull
  public final TextView text6;

  @androidx.annotation.NonNull
  public final RelativeLayout footerLayout;

  @androidx.annotation.NonNull
  public final TextView text7;

  /**
   * Private, so only bind creates instances, and it passes each view only after its null check.
   */
  private ItemDetailBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull ImageView iconImage,
      @androidx.annotation.NonNull RelativeLayout badgeLayout,
      @androidx.annotation.NonNull TextView valueText,
      @androidx.annotation.NonNull LinearLayout rowLayout,
      @androidx.annotation.NonNull TextView labelText,
      @androidx.annotation.NonNull LinearLayout leftLayout,
      @androidx.annotation.NonNull TextView text1, @androidx.annotation.NonNull TextView text2,
      @androidx.annotation.NonNull TextView text3,
      @androidx.annotation.NonNull RelativeLayout rightLayout,
      @androidx.annotation.NonNull TextView text4, @androidx.annotation.NonNull TextView text5,
      @androidx.annotation.NonNull TextView text6,
      @androidx.annotation.NonNull RelativeLayout footerLayout,
      @androidx.annotation.NonNull TextView text7) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.badgeLayout = badgeLayout;
    this.valueText = valueText;
    this.rowLayout = rowLayout;
    this.labelText = labelText;
    this.leftLayout = leftLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.rightLayout = rightLayout;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.footerLayout = footerLayout;
    this.text7 = text7;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes that need a parent's LayoutParams are not applied.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, is passed to bind. parent still
    // supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_detail, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemDetailBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.item_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.badge_layout;
      RelativeLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.row_layout;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.item_text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.item_text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.item_text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.right_layout;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.item_text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.item_text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      // text6 uses detail_text, not item_text6.
      id = R.id.detail_text;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.item_footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.item_text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDetailBinding((LinearLayout) rootView, titleText, iconImage, badgeLayout,
          valueText, rowLayout, labelText, leftLayout, text1, text2, text3, rightLayout, text4,
          text5, text6, footerLayout, text7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
