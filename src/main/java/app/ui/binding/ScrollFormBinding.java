/*
 * Wraps the scrollForm layout, exposing a header view, two text inputs, five labels and a
 * ScrollView as typed final fields. inflate builds the tree and delegates to bind. bind checks
 * nine IDs in a fixed order and either returns the binding or throws, naming the first missing ID.
 * The header, label3 and label4 use the same divider, titleText and subtitleText IDs as
 * RecyclerListBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.view.RootProvider;
import app.view.ViewFinder;
import app.res.AppResources;

public final class ScrollFormBinding implements RootProvider {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View header;

  @NonNull
  public final EditText input1;

  @NonNull
  public final TextView label1;

  @NonNull
  public final EditText input2;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  /**
   * Private, so the ten arguments always arrive from bind already null-checked.
   */
  private ScrollFormBinding(@NonNull LinearLayout rootView, @NonNull View header,
      @NonNull EditText input1, @NonNull TextView label1, @NonNull EditText input2,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull ScrollView scrollView,
      @NonNull TextView label4, @NonNull TextView label5) {
    this.rootView = rootView;
    this.header = header;
    this.input1 = input1;
    this.label1 = label1;
    this.input2 = input2;
    this.label2 = label2;
    this.label3 = label3;
    this.scrollView = scrollView;
    this.label4 = label4;
    this.label5 = label5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the form's own root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(AppResources.Layout2.scrollForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollFormBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in order, and the first null one breaks out with its ID still in id. If
    // scrollLabel1 and scrollView are both absent, only scrollLabel1 is reported.
    missingId: {
      id = AppResources.Id.divider;
      // The header field is looked up by the divider ID.
      View header = ViewFinder.findChildView(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = AppResources.Id.scrollInput1;
      EditText input1 = ViewFinder.findChildView(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = AppResources.Id.scrollLabel1;
      TextView label1 = ViewFinder.findChildView(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = AppResources.Id.scrollInput2;
      EditText input2 = ViewFinder.findChildView(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      id = AppResources.Id.scrollLabel2;
      TextView label2 = ViewFinder.findChildView(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = AppResources.Id.titleText;
      // label3 is found through the titleText ID.
      TextView label3 = ViewFinder.findChildView(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = AppResources.Id.scrollView;
      ScrollView scrollView = ViewFinder.findChildView(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = AppResources.Id.subtitleText;
      // label4 is found through the subtitleText ID.
      TextView label4 = ViewFinder.findChildView(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = AppResources.Id.scrollLabel5;
      TextView label5 = ViewFinder.findChildView(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      // All nine children were found. The root must be a LinearLayout or the cast throws.
      return new ScrollFormBinding((LinearLayout) rootView, header, input1, label1, input2, label2, label3, scrollView, label4, label5);
    }
    // id is the ID of the lookup that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
