/*
 * Binds one instagram_item row, giving typed references to its title area, text fields, two
 * buttons and six container and text pairs. The inflate overloads create the row and pass the root
 * to bind. bind checks all twenty-four ids in a fixed order and builds the binding only when every
 * view is found. Otherwise it throws, naming the first missing id. Every field is final and stays
 * tied to one inflated row.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds R.layout.instagram_item: one Instagram page row with its action buttons.
 */
public final class InstagramItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout topTitleLl;

  @androidx.annotation.NonNull
  public final TextView nameTv;

  @androidx.annotation.NonNull
  public final ImageView collectIv;

  @androidx.annotation.NonNull
  public final TextView industryTv;

  @androidx.annotation.NonNull
  public final TextView placeTv;

  @androidx.annotation.NonNull
  public final TextView homeTv;

  @androidx.annotation.NonNull
  public final TextView introTv;

  @androidx.annotation.NonNull
  public final TextView stateTv;

  @androidx.annotation.NonNull
  public final Button moreBtn;

  @androidx.annotation.NonNull
  public final Button expandBtn;

  @androidx.annotation.NonNull
  public final RelativeLayout noexpandRl;

  @androidx.annotation.NonNull
  public final LinearLayout bottomLl;

  @androidx.annotation.NonNull
  public final RelativeLayout phoneRl;

  @androidx.annotation.NonNull
  public final TextView phoneTv;

  @androidx.annotation.NonNull
  public final RelativeLayout websiteRl;

  @androidx.annotation.NonNull
  public final TextView websiteTv;

  @androidx.annotation.NonNull
  public final RelativeLayout emailRl;

  @androidx.annotation.NonNull
  public final TextView emailTv;

  @androidx.annotation.NonNull
  public final RelativeLayout emailRl1;

  @androidx.annotation.NonNull
  public final TextView emailTv1;

  @androidx.annotation.NonNull
  public final RelativeLayout chatRl;

  @androidx.annotation.NonNull
  public final TextView chatTv;

  @androidx.annotation.NonNull
  public final RelativeLayout zanRl;

  @androidx.annotation.NonNull
  public final TextView zanTv;

  private InstagramItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout topTitleLl,
      @androidx.annotation.NonNull TextView nameTv,
      @androidx.annotation.NonNull ImageView collectIv,
      @androidx.annotation.NonNull TextView industryTv,
      @androidx.annotation.NonNull TextView placeTv,
      @androidx.annotation.NonNull TextView homeTv,
      @androidx.annotation.NonNull TextView introTv,
      @androidx.annotation.NonNull TextView stateTv,
      @androidx.annotation.NonNull Button moreBtn,
      @androidx.annotation.NonNull Button expandBtn,
      @androidx.annotation.NonNull RelativeLayout noexpandRl,
      @androidx.annotation.NonNull LinearLayout bottomLl,
      @androidx.annotation.NonNull RelativeLayout phoneRl,
      @androidx.annotation.NonNull TextView phoneTv,
      @androidx.annotation.NonNull RelativeLayout websiteRl,
      @androidx.annotation.NonNull TextView websiteTv,
      @androidx.annotation.NonNull RelativeLayout emailRl,
      @androidx.annotation.NonNull TextView emailTv,
      @androidx.annotation.NonNull RelativeLayout emailRl1,
      @androidx.annotation.NonNull TextView emailTv1,
      @androidx.annotation.NonNull RelativeLayout chatRl,
      @androidx.annotation.NonNull TextView chatTv,
      @androidx.annotation.NonNull RelativeLayout zanRl,
      @androidx.annotation.NonNull TextView zanTv) {
    this.rootView = rootView;
    this.topTitleLl = topTitleLl;
    this.nameTv = nameTv;
    this.collectIv = collectIv;
    this.industryTv = industryTv;
    this.placeTv = placeTv;
    this.homeTv = homeTv;
    this.introTv = introTv;
    this.stateTv = stateTv;
    this.moreBtn = moreBtn;
    this.expandBtn = expandBtn;
    this.noexpandRl = noexpandRl;
    this.bottomLl = bottomLl;
    this.phoneRl = phoneRl;
    this.phoneTv = phoneTv;
    this.websiteRl = websiteRl;
    this.websiteTv = websiteTv;
    this.emailRl = emailRl;
    this.emailTv = emailTv;
    this.emailRl1 = emailRl1;
    this.emailTv1 = emailTv1;
    this.chatRl = chatRl;
    this.chatTv = chatTv;
    this.zanRl = zanRl;
    this.zanTv = zanTv;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static InstagramItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from XML are not applied, so list rows are
    // normally inflated through the three-argument overload with their parent.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static InstagramItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the row root itself; a parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.instagram_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException. Adapters usually
      // pass false because the list attaches rows itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static InstagramItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.top_title_ll;
      // findChildViewById searches the root's children and their subtrees and returns null when no
      // match exists. The generic result is cast unchecked, so a wrong view class throws
      // ClassCastException here.
      LinearLayout topTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLl == null) {
        break missingId;
      }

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

      id = R.id.industry_tv;
      TextView industryTv = ViewBindings.findChildViewById(rootView, id);
      if (industryTv == null) {
        break missingId;
      }

      id = R.id.place_tv;
      TextView placeTv = ViewBindings.findChildViewById(rootView, id);
      if (placeTv == null) {
        break missingId;
      }

      id = R.id.home_tv;
      TextView homeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.intro_tv;
      TextView introTv = ViewBindings.findChildViewById(rootView, id);
      if (introTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.more_btn;
      // If more_btn is declared as another class in XML, this assignment throws ClassCastException
      // instead of reporting a missing view.
      Button moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.expand_btn;
      Button expandBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandBtn == null) {
        break missingId;
      }

      id = R.id.noexpand_rl;
      RelativeLayout noexpandRl = ViewBindings.findChildViewById(rootView, id);
      if (noexpandRl == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.phone_rl;
      RelativeLayout phoneRl = ViewBindings.findChildViewById(rootView, id);
      if (phoneRl == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.website_rl;
      RelativeLayout websiteRl = ViewBindings.findChildViewById(rootView, id);
      if (websiteRl == null) {
        break missingId;
      }

      id = R.id.website_tv;
      TextView websiteTv = ViewBindings.findChildViewById(rootView, id);
      if (websiteTv == null) {
        break missingId;
      }

      id = R.id.email_rl;
      RelativeLayout emailRl = ViewBindings.findChildViewById(rootView, id);
      if (emailRl == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.email_rl1;
      // Looked up separately from email_rl, so both email containers must exist in the layout for
      // the row to bind.
      RelativeLayout emailRl1 = ViewBindings.findChildViewById(rootView, id);
      if (emailRl1 == null) {
        break missingId;
      }

      id = R.id.email_tv1;
      TextView emailTv1 = ViewBindings.findChildViewById(rootView, id);
      if (emailTv1 == null) {
        break missingId;
      }

      id = R.id.chat_rl;
      RelativeLayout chatRl = ViewBindings.findChildViewById(rootView, id);
      if (chatRl == null) {
        break missingId;
      }

      id = R.id.chat_tv;
      TextView chatTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTv == null) {
        break missingId;
      }

      id = R.id.zan_rl;
      RelativeLayout zanRl = ViewBindings.findChildViewById(rootView, id);
      if (zanRl == null) {
        break missingId;
      }

      id = R.id.zan_tv;
      TextView zanTv = ViewBindings.findChildViewById(rootView, id);
      if (zanTv == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the cast requires the row's root
      // element to be a LinearLayout.
      return new InstagramItemBinding((LinearLayout) rootView, topTitleLl, nameTv, collectIv, industryTv, placeTv, homeTv, introTv, stateTv, moreBtn, expandBtn, noexpandRl, bottomLl, phoneRl, phoneTv, websiteRl, websiteTv, emailRl, emailTv, emailRl1, emailTv1, chatRl, chatTv, zanRl, zanTv);
    }
    // The id left in place after the break is turned into its resource name, for example zan_tv,
    // so the message names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
