/*
 * Wraps the image_text layout, whose root is a RelativeLayout, exposing an image button, a title
 * text and the clickable root. The inflate overloads build the tree and pass its root to bind.
 * bind finds the two child views by id and throws with the name of the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ImageTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imageButton;

  /**
   * Not a separate child: bind sets it to the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout clickLayout;

  @NonNull
  public final TextView titleText;

  private ImageTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton imageButton,
      @NonNull RelativeLayout clickLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.clickLayout = clickLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_button;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      // Taken directly instead of searched for, because findChildViewById looks only below
      // rootView; the cast throws ClassCastException for a non-RelativeLayout root before
      // title_text is looked up.
      RelativeLayout clickLayout = (RelativeLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ImageTextBinding((RelativeLayout) rootView, imageButton, clickLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here and calling addView afterwards keeps root pointing at the layout's own top
    // view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
