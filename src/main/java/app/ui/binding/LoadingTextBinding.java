/*
 * Binds the loading_text layout: a LinearLayout root holding a text label and a SpinKitView
 * spinner. inflate builds the tree and calls bind. bind requires loading_text first and then
 * spin_kit, and throws with the resource name of the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.tamsiree.rxui.view.loadingview.SpinKitView;

import app.R;

public final class LoadingTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingText;

  /**
   * A view type from an external library; bind fails with ClassCastException if the view with id
   * spin_kit is of another class.
   */
  @NonNull
  public final SpinKitView spinKit;

  private LoadingTextBinding(@NonNull LinearLayout rootView, @NonNull TextView loadingText,
      @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.loadingText = loadingText;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // Both children were found; this cast succeeds only when the root is a LinearLayout.
      return new LoadingTextBinding((LinearLayout) rootView, loadingText, spinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LoadingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to addView below so that bind
    // receives the layout's root.
    View root = inflater.inflate(R.layout.loading_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true, parent must not be null, and an exception from bind leaves the
    // root already added to parent.
    return bind(root);
  }
}
