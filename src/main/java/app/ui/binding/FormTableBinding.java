/*
 * Binds the formTable layout, a TableLayout root with six EditText fields, to typed references.
 * inflate creates the view tree and passes its root to bind. bind looks up the six inputs in
 * order, first through sixth, and stops at the first one missing by throwing a
 * NullPointerException named after that id. Each field is final and set only through the private
 * constructor, so callers get either all six inputs or no binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormTableBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final TableLayout rootView;

  @androidx.annotation.NonNull
  public final EditText firstInput;

  @androidx.annotation.NonNull
  public final EditText secondInput;

  @androidx.annotation.NonNull
  public final EditText thirdInput;

  @androidx.annotation.NonNull
  public final EditText fourthInput;

  @androidx.annotation.NonNull
  public final EditText fifthInput;

  @androidx.annotation.NonNull
  public final EditText sixthInput;

  private FormTableBinding(@androidx.annotation.NonNull TableLayout rootView,
      @androidx.annotation.NonNull EditText firstInput, @androidx.annotation.NonNull EditText secondInput,
      @androidx.annotation.NonNull EditText thirdInput, @androidx.annotation.NonNull EditText fourthInput,
      @androidx.annotation.NonNull EditText fifthInput, @androidx.annotation.NonNull EditText sixthInput) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.sixthInput = sixthInput;
  }

  @Override
  @androidx.annotation.NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FormTableBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FormTableBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the layout params while inflate
    // still returns the TableLayout itself. addView then attaches that root if asked.
    View root = inflater.inflate(res.AppResources.Layout2.formTable, parent, false);
    // A true value requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FormTableBinding bind(@androidx.annotation.NonNull View rootView) {
    // id tracks the lookup in progress. When control falls through to the throw, the nested ifs
    // have left it at the first missing id.
    int id;
    id = res.AppResources.Id.firstInput;
    EditText firstInput = ViewBindings.findChildViewById(rootView, id);
    if (firstInput != null) {
      id = res.AppResources.Id.secondInput;
      EditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput != null) {
        id = res.AppResources.Id.thirdInput;
        EditText thirdInput = ViewBindings.findChildViewById(rootView, id);
        if (thirdInput != null) {
          id = res.AppResources.Id.fourthInput;
          EditText fourthInput = ViewBindings.findChildViewById(rootView, id);
          if (fourthInput != null) {
            id = res.AppResources.Id.fifthInput;
            EditText fifthInput = ViewBindings.findChildViewById(rootView, id);
            if (fifthInput != null) {
              id = res.AppResources.Id.sixthInput;
              EditText sixthInput = ViewBindings.findChildViewById(rootView, id);
              if (sixthInput != null) {
                // Casting to TableLayout throws ClassCastException if the inflated root is of
                // another type.
                return new FormTableBinding((TableLayout) rootView, firstInput, secondInput,
                    thirdInput, fourthInput, fifthInput, sixthInput);
              }
            }
          }
        }
      }
    }
    // getResourceName turns the int id into package:id/name text. For a missing fourth input, the
    // message would end in id/fourthInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
