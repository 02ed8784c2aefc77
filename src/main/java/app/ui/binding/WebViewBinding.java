/*
 * Inflates the webViewLayout layout and binds its three children: a progress bar, a web view and
 * an include wrapped by ToolbarBinding. inflate builds the tree and delegates to bind, which
 * checks the IDs in order and throws, naming the first one missing. The include is bound in the
 * middle of that sequence, before the web view is looked up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.view.RootProvider;
import app.view.ViewFinder;
import app.res.AppResources;

/**
 * Binds a progress bar, a web view and an included empty-state layout, exposed as its own
 * ToolbarBinding.
 */
public final class WebViewBinding implements RootProvider {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarBinding stateInclude;

  @NonNull
  public final WebView webView;

  /**
   * Private, so only bind creates instances, after each part has been resolved.
   */
  private WebViewBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull ToolbarBinding stateInclude, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.stateInclude = stateInclude;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps root as the layout's own root. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(AppResources.Layout2.webViewLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched for, so the exception after the block names
    // the first missing view.
    missingId: {
      id = AppResources.Id.progressBar;
      ProgressBar progressBar = ViewFinder.findChildView(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Only the include's own ID is checked here; the views inside it are bound by
      // ToolbarBinding.bind.
      id = AppResources.Id.emptyState;
      View stateView = ViewFinder.findChildView(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // This runs before the webView lookup, so a failure inside ToolbarBinding.bind is raised
      // even when the web view is also missing.
      ToolbarBinding stateInclude = ToolbarBinding.bind(stateView);

      id = AppResources.Id.webView;
      WebView webView = ViewFinder.findChildView(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all three parts are bound. The root must be a LinearLayout or the cast
      // throws.
      return new WebViewBinding((LinearLayout) rootView, progressBar, stateInclude, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
