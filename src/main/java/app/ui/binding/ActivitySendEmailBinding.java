/*
 * Holds typed references to the send-email form: an included toolbar, the sender and receiver rows
 * and the subject and content inputs, under a LinearLayout root. inflate builds the layout and
 * passes its root to bind, which can also be used on an existing view. bind looks up eight views
 * in order, wrapping the toolbar include in its own ToolbarBinding, and throws
 * NullPointerException naming the first view it cannot find. Every field of a returned binding is
 * therefore set, and none can be reassigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds R.layout.activity_send_email: sender and receiver rows, subject and content inputs.
 */
public final class ActivitySendEmailBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * Holds a ToolbarBinding for the included toolbar, not the raw view, so the toolbar's children
   * are reached through this binding.
   */
  @androidx.annotation.NonNull
  public final ToolbarBinding toolbarLayout;

  @androidx.annotation.NonNull
  public final LinearLayout senderLayout;

  @androidx.annotation.NonNull
  public final TextView senderText;

  @androidx.annotation.NonNull
  public final LinearLayout receiverLayout;

  @androidx.annotation.NonNull
  public final TextView receiverText;

  @androidx.annotation.NonNull
  public final ImageView receiverArrow;

  @androidx.annotation.NonNull
  public final EditText subjectInput;

  @androidx.annotation.NonNull
  public final EditText contentInput;

  /**
   * Private, so a binding exists only after bind has checked every view.
   */
  private ActivitySendEmailBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ToolbarBinding toolbarLayout,
      @androidx.annotation.NonNull LinearLayout senderLayout,
      @androidx.annotation.NonNull TextView senderText,
      @androidx.annotation.NonNull LinearLayout receiverLayout,
      @androidx.annotation.NonNull TextView receiverText,
      @androidx.annotation.NonNull ImageView receiverArrow,
      @androidx.annotation.NonNull EditText subjectInput,
      @androidx.annotation.NonNull EditText contentInput) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.senderLayout = senderLayout;
    this.senderText = senderText;
    this.receiverLayout = receiverLayout;
    this.receiverText = receiverText;
    this.receiverArrow = receiverArrow;
    this.subjectInput = subjectInput;
    this.contentInput = contentInput;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivitySendEmailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's layout_ attributes get no LayoutParams from a parent and
    // the view is not added anywhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivitySendEmailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for the root's LayoutParams; addView below does the
    // attaching, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_send_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivitySendEmailBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The include is found as a plain View first and wrapped by ToolbarBinding.bind at once,
      // before the next lookup; if the include is missing, id still holds R.id.toolbar_layout for
      // the message.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // From here each lookup sets id first; example: sender_layout present but sender_text absent
      // leaves id at R.id.sender_text when the break runs.
      id = R.id.sender_layout;
      LinearLayout senderLayout = ViewBindings.findChildViewById(rootView, id);
      if (senderLayout == null) {
        break missingId;
      }

      id = R.id.sender_text;
      TextView senderText = ViewBindings.findChildViewById(rootView, id);
      if (senderText == null) {
        break missingId;
      }

      id = R.id.receiver_layout;
      LinearLayout receiverLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverLayout == null) {
        break missingId;
      }

      id = R.id.receiver_text;
      TextView receiverText = ViewBindings.findChildViewById(rootView, id);
      if (receiverText == null) {
        break missingId;
      }

      id = R.id.receiver_arrow;
      ImageView receiverArrow = ViewBindings.findChildViewById(rootView, id);
      if (receiverArrow == null) {
        break missingId;
      }

      id = R.id.subject_input;
      EditText subjectInput = ViewBindings.findChildViewById(rootView, id);
      if (subjectInput == null) {
        break missingId;
      }

      id = R.id.content_input;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivitySendEmailBinding((LinearLayout) rootView, binding_toolbarLayout, senderLayout, senderText, receiverLayout, receiverText, receiverArrow, subjectInput, contentInput);
    }
    // Reached only after a break; getResourceName turns the id into its package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
