/*
 * Binds the lin_result layout: a LinearLayout root with nine required views below it, seven
 * TextViews, one ImageView and one RelativeLayout. inflate creates the view tree and hands it to
 * bind, and callers that already hold the view can call bind directly. bind resolves every id in a
 * fixed order and constructs the binding only when all nine are present. Field names are the
 * camel-case form of the snake_case ids, so R.id.email_contact_rl becomes emailContactRl, and
 * renaming an id means renaming the field, the constructor parameter and the lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds R.layout.lin_result: one LinkedIn public e-mail row.
 */
public final class LinResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is whatever view bind was given, cast to LinearLayout.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView nameTv;

  @androidx.annotation.NonNull
  public final ImageView collectIv;

  @androidx.annotation.NonNull
  public final TextView positionTv;

  @androidx.annotation.NonNull
  public final TextView placeTv;

  @androidx.annotation.NonNull
  public final TextView companyTv;

  @androidx.annotation.NonNull
  public final TextView emailTv;

  @androidx.annotation.NonNull
  public final TextView stateTv;

  /**
   * Held as a RelativeLayout, so if the layout changes this view's type, bind fails with
   * ClassCastException at its lookup.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout emailContactRl;

  @androidx.annotation.NonNull
  public final TextView emailContactTv;

  /**
   * Private; bind supplies the arguments in field order once all nine lookups have succeeded.
   */
  private LinResultBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView nameTv,
      @androidx.annotation.NonNull ImageView collectIv,
      @androidx.annotation.NonNull TextView positionTv,
      @androidx.annotation.NonNull TextView placeTv,
      @androidx.annotation.NonNull TextView companyTv,
      @androidx.annotation.NonNull TextView emailTv,
      @androidx.annotation.NonNull TextView stateTv,
      @androidx.annotation.NonNull RelativeLayout emailContactRl,
      @androidx.annotation.NonNull TextView emailContactTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.collectIv = collectIv;
    this.positionTv = positionTv;
    this.placeTv = placeTv;
    this.companyTv = companyTv;
    this.emailTv = emailTv;
    this.stateTv = stateTv;
    this.emailContactRl = emailContactRl;
    this.emailContactTv = emailContactTv;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LinResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes cannot be turned into layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LinResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; a non-null parent is used only to create the root's
    // layout params.
    View root = inflater.inflate(R.layout.lin_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LinResultBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    // missingId names both this block label and the String declared after it; Java keeps labels in
    // a separate namespace, so the two do not clash.
    missingId: {
      // findChildViewById returns null for every id if rootView is not a ViewGroup, so in that
      // case name_tv is the id reported.
      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.collect_iv;
      ImageView collectIv = ViewBindings.findChildViewById(rootView, id);
      if (collectIv == null) {
        break missingId;
      }

      id = R.id.position_tv;
      TextView positionTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.place_tv;
      TextView placeTv = ViewBindings.findChildViewById(rootView, id);
      if (placeTv == null) {
        break missingId;
      }

      id = R.id.company_tv;
      TextView companyTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      // The variable's declared type decides the cast, so a view with this id that is not a
      // RelativeLayout throws here instead of giving null.
      id = R.id.email_contact_rl;
      RelativeLayout emailContactRl = ViewBindings.findChildViewById(rootView, id);
      if (emailContactRl == null) {
        break missingId;
      }

      // The last lookup: emailContactTv is checked only after the eight views before it were
      // found.
      id = R.id.email_contact_tv;
      TextView emailContactTv = ViewBindings.findChildViewById(rootView, id);
      if (emailContactTv == null) {
        break missingId;
      }

      // All nine arguments are non-null at this point; the cast on rootView is the only step left
      // that can fail.
      return new LinResultBinding((LinearLayout) rootView, nameTv, collectIv, positionTv, placeTv, companyTv, emailTv, stateTv, emailContactRl, emailContactTv);
    }
    // Example: if place_tv is absent, id holds R.id.place_tv and the message names that resource;
    // company_tv and the four ids after it are not searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
