/*
 * Wraps the relativeLayout layout, which has no named children, so the binding only holds and
 * returns its RelativeLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.view.RootProvider;
import app.res.AppResources;

public final class RelativeLayoutBinding implements RootProvider {
  @NonNull
  private final RelativeLayout rootView;

  private RelativeLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand afterwards keeps root as the inflated view itself. A true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(AppResources.Layout2.relativeLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeLayoutBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so a null argument is rejected
    // explicitly. There are no child lookups to fail instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view is accepted, but one that is not a RelativeLayout throws
    // ClassCastException here.
    return new RelativeLayoutBinding((RelativeLayout) rootView);
  }
}
