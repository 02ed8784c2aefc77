/*
 * Wraps the textLayout layout, binding a single TextView under a LinearLayout root. Because there
 * is only one lookup, bind checks it directly instead of using a labeled block.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.view.RootProvider;
import app.view.ViewFinder;
import app.res.AppResources;

public final class TextViewBinding implements RootProvider {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind with a non-null text view.
   */
  private TextViewBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching by hand keeps root as the layout's own root view. A true flag needs a non-null
    // parent for addView.
    View root = inflater.inflate(AppResources.Layout2.textLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewBinding bind(@NonNull View rootView) {
    int id = AppResources.Id.textView;
    TextView textView = ViewFinder.findChildView(rootView, id);
    // A null result means the textView ID was not found under the root, and the exception names
    // it.
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout or the cast throws.
    return new TextViewBinding((LinearLayout) rootView, textView);
  }
}
