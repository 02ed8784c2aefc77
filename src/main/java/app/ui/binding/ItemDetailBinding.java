/*
 * Gives typed access to the views of R.layout.item_detail: a LinearLayout root plus sixteen child
 * views, each held in a public final field. The inflate overloads build the view tree and pass it
 * to bind. bind looks up every child by ID in a fixed order and constructs the binding only when
 * all of them are found. The first lookup that returns null stops the search and becomes a
 * NullPointerException naming that ID, so a caller never receives a partly filled binding.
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

public final class ItemDetailBinding implements ViewBinding {
  /**
   * This is the same object as bind's argument, cast to LinearLayout, and getRoot returns it.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.item_title_text. Field names do not match the IDs they are looked up by, so
   * check bind before renaming either side.
   */
  @androidx.annotation.NonNull
  public final TextView companyNameTv;

  @androidx.annotation.NonNull
  public final ImageView countryIv;

  @androidx.annotation.NonNull
  public final RelativeLayout emailRl;

  @androidx.annotation.NonNull
  public final TextView fbHomeTv;

  @androidx.annotation.NonNull
  public final LinearLayout homesLl;

  @androidx.annotation.NonNull
  public final TextView insHomeTv;

  @androidx.annotation.NonNull
  public final LinearLayout introLl;

  /**
   * introTv to websiteTv are found by item_text1 to item_text7, except titleTv.
   */
  @androidx.annotation.NonNull
  public final TextView introTv;

  @androidx.annotation.NonNull
  public final TextView linHomeTv;

  @androidx.annotation.NonNull
  public final TextView noHomeTv;

  @androidx.annotation.NonNull
  public final RelativeLayout phoneRl;

  @androidx.annotation.NonNull
  public final TextView phoneTv;

  @androidx.annotation.NonNull
  public final TextView placeTv;

  @androidx.annotation.NonNull
  public final TextView titleTv;

  @androidx.annotation.NonNull
  public final RelativeLayout websiteRl;

  @androidx.annotation.NonNull
  public final TextView websiteTv;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null.
   */
  private ItemDetailBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView companyNameTv, @androidx.annotation.NonNull ImageView countryIv,
      @androidx.annotation.NonNull RelativeLayout emailRl,
      @androidx.annotation.NonNull TextView fbHomeTv,
      @androidx.annotation.NonNull LinearLayout homesLl,
      @androidx.annotation.NonNull TextView insHomeTv,
      @androidx.annotation.NonNull LinearLayout introLl,
      @androidx.annotation.NonNull TextView introTv, @androidx.annotation.NonNull TextView linHomeTv,
      @androidx.annotation.NonNull TextView noHomeTv,
      @androidx.annotation.NonNull RelativeLayout phoneRl,
      @androidx.annotation.NonNull TextView phoneTv, @androidx.annotation.NonNull TextView placeTv,
      @androidx.annotation.NonNull TextView titleTv,
      @androidx.annotation.NonNull RelativeLayout websiteRl,
      @androidx.annotation.NonNull TextView websiteTv) {
    this.rootView = rootView;
    this.companyNameTv = companyNameTv;
    this.countryIv = countryIv;
    this.emailRl = emailRl;
    this.fbHomeTv = fbHomeTv;
    this.homesLl = homesLl;
    this.insHomeTv = insHomeTv;
    this.introLl = introLl;
    this.introTv = introTv;
    this.linHomeTv = linHomeTv;
    this.noHomeTv = noHomeTv;
    this.phoneRl = phoneRl;
    this.phoneTv = phoneTv;
    this.placeTv = placeTv;
    this.titleTv = titleTv;
    this.websiteRl = websiteRl;
    this.websiteTv = websiteTv;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for parent without
    // adding the view. The add happens on the next line only when attachToParent is true, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemDetailBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    // Lookups run in the order written, so only the first absent view is reported. For example, if
    // badge_layout and value_text were both absent, the two lookups before them succeed and the
    // error names badge_layout alone.
    missingId: {
      id = R.id.item_title_text;
      // findChildViewById searches only inside rootView's children, so the root's own ID never
      // matches. The result is typed by the assignment target, so a view of another type under
      // this ID throws ClassCastException.
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.item_icon_image;
      ImageView countryIv = ViewBindings.findChildViewById(rootView, id);
      if (countryIv == null) {
        break missingId;
      }

      id = R.id.badge_layout;
      RelativeLayout emailRl = ViewBindings.findChildViewById(rootView, id);
      if (emailRl == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView fbHomeTv = ViewBindings.findChildViewById(rootView, id);
      if (fbHomeTv == null) {
        break missingId;
      }

      id = R.id.row_layout;
      LinearLayout homesLl = ViewBindings.findChildViewById(rootView, id);
      if (homesLl == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView insHomeTv = ViewBindings.findChildViewById(rootView, id);
      if (insHomeTv == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout introLl = ViewBindings.findChildViewById(rootView, id);
      if (introLl == null) {
        break missingId;
      }

      id = R.id.item_text1;
      TextView introTv = ViewBindings.findChildViewById(rootView, id);
      if (introTv == null) {
        break missingId;
      }

      id = R.id.item_text2;
      TextView linHomeTv = ViewBindings.findChildViewById(rootView, id);
      if (linHomeTv == null) {
        break missingId;
      }

      id = R.id.item_text3;
      TextView noHomeTv = ViewBindings.findChildViewById(rootView, id);
      if (noHomeTv == null) {
        break missingId;
      }

      id = R.id.right_layout;
      RelativeLayout phoneRl = ViewBindings.findChildViewById(rootView, id);
      if (phoneRl == null) {
        break missingId;
      }

      id = R.id.item_text4;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.item_text5;
      TextView placeTv = ViewBindings.findChildViewById(rootView, id);
      if (placeTv == null) {
        break missingId;
      }

      // titleTv uses detail_text, not item_text6.
      id = R.id.detail_text;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.item_footer_layout;
      RelativeLayout websiteRl = ViewBindings.findChildViewById(rootView, id);
      if (websiteRl == null) {
        break missingId;
      }

      id = R.id.item_text7;
      TextView websiteTv = ViewBindings.findChildViewById(rootView, id);
      if (websiteTv == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed. A wrongly typed root that also
      // lacks a child therefore reports the missing ID rather than a ClassCastException.
      return new ItemDetailBinding((LinearLayout) rootView, companyNameTv, countryIv, emailRl,
          fbHomeTv, homesLl, insHomeTv, introLl, introTv, linHomeTv, noHomeTv, phoneRl, phoneTv,
          placeTv, titleTv, websiteRl, websiteTv);
    }
    // This is reached only by a break. getResourceName turns the int ID into its
    // package:type/entry name for the message, and it would itself throw if the ID had no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
