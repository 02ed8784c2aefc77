/*
 * Holds typed references to the views of the button_grid layout, so callers reach them through
 * fields instead of repeated id lookups. The inflate overloads build the view tree from that
 * layout and hand its root to bind. bind looks up each of the 21 required child views in a fixed
 * order and passes them all to the private constructor. If any lookup fails, bind stops at that
 * view and throws with its resource name, so a returned instance never holds a null field. The
 * fields are set once in the constructor and nothing else is shared.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ButtonGridBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The top-level view of the tree, reached through getRoot; it is not among the views that bind
   * searches for by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final Button fifthButton;

  @NonNull
  public final Button sixthButton;

  /**
   * Typed as plain View, so any widget with this id passes bind, and callers need a cast for
   * widget-specific methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final Button seventhButton;

  @NonNull
  public final Button eighthButton;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final Button ninthButton;

  @NonNull
  public final Button tenthButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button eleventhButton;

  @NonNull
  public final Button twelfthButton;

  @NonNull
  public final Button thirteenthButton;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself stores the arguments without checking them.
   */
  private ButtonGridBinding(@NonNull LinearLayout rootView, @NonNull ImageButton imageButton,
      @NonNull Button firstButton, @NonNull Button secondButton, @NonNull Button thirdButton,
      @NonNull Button fourthButton, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull Button fifthButton, @NonNull Button sixthButton,
      @NonNull View view, @NonNull Button seventhButton, @NonNull Button eighthButton,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull Button ninthButton,
      @NonNull Button tenthButton, @NonNull ImageView imageView, @NonNull Button eleventhButton,
      @NonNull Button twelfthButton, @NonNull Button thirteenthButton) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.view = view;
    this.seventhButton = seventhButton;
    this.eighthButton = eighthButton;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.ninthButton = ninthButton;
    this.tenthButton = tenthButton;
    this.imageView = imageView;
    this.eleventhButton = eleventhButton;
    this.twelfthButton = twelfthButton;
    this.thirteenthButton = thirteenthButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ButtonGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every successful lookup falls through to the return inside the block, so the code after the
    // block runs only on a miss. Example: if grid_image_button is found but first_button is not,
    // id equals R.id.first_button on exit, and none of the later views is searched.
    missingId: {
      id = R.id.grid_image_button;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when none has the id; assigning the result to a typed variable throws
      // ClassCastException if the view found is of another class.
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_button;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.fourth_button;
      Button fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fifth_button;
      Button fifthButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthButton == null) {
        break missingId;
      }

      id = R.id.sixth_button;
      Button sixthButton = ViewBindings.findChildViewById(rootView, id);
      if (sixthButton == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.seventh_button;
      Button seventhButton = ViewBindings.findChildViewById(rootView, id);
      if (seventhButton == null) {
        break missingId;
      }

      id = R.id.eighth_button;
      Button eighthButton = ViewBindings.findChildViewById(rootView, id);
      if (eighthButton == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.ninth_button;
      Button ninthButton = ViewBindings.findChildViewById(rootView, id);
      if (ninthButton == null) {
        break missingId;
      }

      id = R.id.tenth_button;
      Button tenthButton = ViewBindings.findChildViewById(rootView, id);
      if (tenthButton == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.eleventh_button;
      Button eleventhButton = ViewBindings.findChildViewById(rootView, id);
      if (eleventhButton == null) {
        break missingId;
      }

      id = R.id.twelfth_button;
      Button twelfthButton = ViewBindings.findChildViewById(rootView, id);
      if (twelfthButton == null) {
        break missingId;
      }

      id = R.id.thirteenth_button;
      Button thirteenthButton = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthButton == null) {
        break missingId;
      }

      // All 21 lookups succeeded here; the cast still requires the root passed to bind to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ButtonGridBinding((LinearLayout) rootView, imageButton, firstButton, secondButton,
          thirdButton, fourthButton, firstText, secondText, thirdText, fifthButton, sixthButton,
          view, seventhButton, eighthButton, fourthText, fifthText, ninthButton, tenthButton,
          imageView, eleventhButton, twelfthButton, thirteenthButton);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message, and
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract; with first_button missing,
    // the message is the prefix followed by that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ButtonGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; with true, inflate would return parent instead of the layout's root, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.button_grid, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding happens after attachment, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }
}
