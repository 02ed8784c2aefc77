/*
 * Wraps a layout whose root is itself a CheckedTextView, so the binding holds just that view. Both
 * inflate overloads inflate R.layout.checked_item and then call bind, which null-checks and casts
 * the root; there are no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.viewbinding.ViewBinding;

import app.R;

public final class CheckedItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final CheckedTextView checkedText;

  private CheckedItemBinding(@androidx.annotation.NonNull CheckedTextView checkedText) {
    this.checkedText = checkedText;
  }

  @Override
  @androidx.annotation.NonNull
  public CheckedTextView getRoot() {
    return checkedText;
  }

  @androidx.annotation.NonNull
  public static CheckedItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CheckedItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. The view is
    // attached on the next line when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.checked_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CheckedItemBinding bind(@androidx.annotation.NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException.
    return new CheckedItemBinding((CheckedTextView) rootView);
  }
}
