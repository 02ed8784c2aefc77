/*
 * Wraps the tableForm layout, whose seven EditText fields are exposed as typed final fields under
 * a TableLayout root. The inflate overloads inflate the table and call bind. bind resolves
 * tableInput1 through tableInput7 in numeric order and either returns the binding or throws,
 * naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.view.RootProvider;
import app.view.ViewFinder;
import app.res.AppResources;

public final class TableFormBinding implements RootProvider {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final EditText input1;

  @NonNull
  public final EditText input2;

  @NonNull
  public final EditText input3;

  @NonNull
  public final EditText input4;

  @NonNull
  public final EditText input5;

  @NonNull
  public final EditText input6;

  @NonNull
  public final EditText input7;

  /**
   * Private, so only bind builds instances, and only after all seven inputs have been found.
   */
  private TableFormBinding(@NonNull TableLayout rootView, @NonNull EditText input1,
      @NonNull EditText input2, @NonNull EditText input3, @NonNull EditText input4,
      @NonNull EditText input5, @NonNull EditText input6, @NonNull EditText input7) {
    this.rootView = rootView;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.input6 = input6;
    this.input7 = input7;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the table is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the TableLayout root rather than the
    // parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(AppResources.Layout2.tableForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableFormBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure. With tableInput3 and tableInput6 missing, the message
    // names tableInput3 and tableInput6 is never searched for.
    missingId: {
      id = AppResources.Id.tableInput1;
      // Every input must be an EditText. Each null result jumps past the rest of the block.
      EditText input1 = ViewFinder.findChildView(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = AppResources.Id.tableInput2;
      EditText input2 = ViewFinder.findChildView(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      id = AppResources.Id.tableInput3;
      EditText input3 = ViewFinder.findChildView(rootView, id);
      if (input3 == null) {
        break missingId;
      }

      id = AppResources.Id.tableInput4;
      EditText input4 = ViewFinder.findChildView(rootView, id);
      if (input4 == null) {
        break missingId;
      }

      id = AppResources.Id.tableInput5;
      EditText input5 = ViewFinder.findChildView(rootView, id);
      if (input5 == null) {
        break missingId;
      }

      id = AppResources.Id.tableInput6;
      EditText input6 = ViewFinder.findChildView(rootView, id);
      if (input6 == null) {
        break missingId;
      }

      id = AppResources.Id.tableInput7;
      EditText input7 = ViewFinder.findChildView(rootView, id);
      if (input7 == null) {
        break missingId;
      }

      // The root must be a TableLayout or this cast throws ClassCastException.
      return new TableFormBinding((TableLayout) rootView, input1, input2, input3, input4, input5, input6, input7);
    }
    // Turns the failing ID into its resource name so the exception message says which input is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
