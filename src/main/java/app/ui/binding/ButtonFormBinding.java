/*
 * Wraps the buttonForm layout so callers reach its two buttons, two linear layouts, text input and
 * included empty-state section through typed final fields. The inflate overloads build the view
 * tree and pass its root to bind. bind resolves each child by ID in a fixed order and either
 * returns a fully populated binding or throws, naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.view.RootProvider;
import app.view.ViewFinder;
import app.res.AppResources;

public final class ButtonFormBinding implements RootProvider {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final EditText input1;

  @NonNull
  public final Button button2;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final EmptyStateBinding stateInclude;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ButtonFormBinding(@NonNull RelativeLayout rootView, @NonNull Button button1,
      @NonNull LinearLayout layout1, @NonNull EditText input1, @NonNull Button button2,
      @NonNull LinearLayout layout2, @NonNull EmptyStateBinding stateInclude) {
    this.rootView = rootView;
    this.button1 = button1;
    this.layout1 = layout1;
    this.input1 = input1;
    this.button2 = button2;
    this.layout2 = layout2;
    this.stateInclude = stateInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout parameters. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(AppResources.Layout2.buttonForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonFormBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break leaves it naming the missing view. For
    // example, if formLayout1 and formInput are both absent, the message names formLayout1.
    missingId: {
      id = AppResources.Id.formButton1;
      Button button1 = ViewFinder.findChildView(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = AppResources.Id.formLayout1;
      LinearLayout layout1 = ViewFinder.findChildView(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = AppResources.Id.formInput;
      EditText input1 = ViewFinder.findChildView(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = AppResources.Id.formButton2;
      Button button2 = ViewFinder.findChildView(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = AppResources.Id.formLayout2;
      LinearLayout layout2 = ViewFinder.findChildView(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = AppResources.Id.emptyState;
      View stateView = ViewFinder.findChildView(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // Only the include's root is null-checked here. Anything EmptyStateBinding.bind throws
      // passes straight out of this method.
      EmptyStateBinding stateInclude = EmptyStateBinding.bind(stateView);

      // The cast throws ClassCastException if the root of the given view is not a RelativeLayout.
      return new ButtonFormBinding((RelativeLayout) rootView, button1, layout1, input1, button2, layout2, stateInclude);
    }
    // getResourceName gives the package-qualified type/entry name, which reads better in the
    // message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
