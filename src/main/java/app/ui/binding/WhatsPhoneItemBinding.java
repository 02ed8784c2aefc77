/*
 * Resolves the whats_phone_item row layout into seventeen typed child references under a
 * LinearLayout root. inflate loads R.layout.whats_phone_item, optionally adds it to a parent, and
 * passes the root to bind. bind walks the ids in the order the fields are declared, stopping at
 * the first missing one with an exception that names it. Otherwise it hands all seventeen views to
 * the private constructor. Each field is final and checked, so code filling a row can use any of
 * them without null checks.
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
 * Binds R.layout.whats_phone_item: one WhatsApp number row.
 */
public final class WhatsPhoneItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView iconIv;

  @androidx.annotation.NonNull
  public final TextView nameTv;

  @androidx.annotation.NonNull
  public final ImageView collectIv;

  @androidx.annotation.NonNull
  public final TextView phoneTv1;

  @androidx.annotation.NonNull
  public final TextView phoneTv2;

  @androidx.annotation.NonNull
  public final TextView morePhoneTv;

  /**
   * Declared as plain View, so a view of any class can carry line_view. It is the only child here
   * whose lookup cannot fail with ClassCastException.
   */
  @androidx.annotation.NonNull
  public final View lineView;

  @androidx.annotation.NonNull
  public final TextView cateTv;

  @androidx.annotation.NonNull
  public final TextView homeTv;

  @androidx.annotation.NonNull
  public final TextView stateTv;

  @androidx.annotation.NonNull
  public final TextView introTv;

  @androidx.annotation.NonNull
  public final Button moreBtn;

  @androidx.annotation.NonNull
  public final LinearLayout middleLl;

  @androidx.annotation.NonNull
  public final RelativeLayout contactRl;

  @androidx.annotation.NonNull
  public final TextView contactTv;

  @androidx.annotation.NonNull
  public final Button expandBtn;

  @androidx.annotation.NonNull
  public final RelativeLayout noexpandRl;

  /**
   * Parameter order must match the call at the end of bind exactly. Nine of these parameters are
   * TextViews, two are Buttons and two are RelativeLayouts. Swapping two arguments of the same
   * type still compiles and silently misplaces a view, so any new parameter must be added in step
   * at both places.
   */
  private WhatsPhoneItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView iconIv,
      @androidx.annotation.NonNull TextView nameTv,
      @androidx.annotation.NonNull ImageView collectIv,
      @androidx.annotation.NonNull TextView phoneTv1,
      @androidx.annotation.NonNull TextView phoneTv2,
      @androidx.annotation.NonNull TextView morePhoneTv,
      @androidx.annotation.NonNull View lineView,
      @androidx.annotation.NonNull TextView cateTv,
      @androidx.annotation.NonNull TextView homeTv,
      @androidx.annotation.NonNull TextView stateTv,
      @androidx.annotation.NonNull TextView introTv,
      @androidx.annotation.NonNull Button moreBtn,
      @androidx.annotation.NonNull LinearLayout middleLl,
      @androidx.annotation.NonNull RelativeLayout contactRl,
      @androidx.annotation.NonNull TextView contactTv,
      @androidx.annotation.NonNull Button expandBtn,
      @androidx.annotation.NonNull RelativeLayout noexpandRl) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.nameTv = nameTv;
    this.collectIv = collectIv;
    this.phoneTv1 = phoneTv1;
    this.phoneTv2 = phoneTv2;
    this.morePhoneTv = morePhoneTv;
    this.lineView = lineView;
    this.cateTv = cateTv;
    this.homeTv = homeTv;
    this.stateTv = stateTv;
    this.introTv = introTv;
    this.moreBtn = moreBtn;
    this.middleLl = middleLl;
    this.contactRl = contactRl;
    this.contactTv = contactTv;
    this.expandBtn = expandBtn;
    this.noexpandRl = noexpandRl;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static WhatsPhoneItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static WhatsPhoneItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row root rather than the parent. The
    // addView below attaches only when requested, and throws NullPointerException if a null parent
    // comes with true.
    View root = inflater.inflate(R.layout.whats_phone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static WhatsPhoneItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    // Seventeen sequential checks share one id variable that is reassigned before each lookup. Its
    // value at a break is therefore exactly the failing view. For example, a layout lacking only
    // contact_tv passes the first fourteen checks and reports R.id.contact_tv.
    missingId: {
      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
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

      id = R.id.phone_tv1;
      // phone_tv1 and phone_tv2 are distinct ids and both are required. A row layout that has only
      // one phone text cannot be bound.
      TextView phoneTv1 = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv1 == null) {
        break missingId;
      }

      id = R.id.phone_tv2;
      TextView phoneTv2 = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv2 == null) {
        break missingId;
      }

      id = R.id.more_phone_tv;
      TextView morePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (morePhoneTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      // Because the target type is View, only a missing id can stop the method at this step.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.cate_tv;
      TextView cateTv = ViewBindings.findChildViewById(rootView, id);
      if (cateTv == null) {
        break missingId;
      }

      id = R.id.home_tv;
      TextView homeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.intro_tv;
      TextView introTv = ViewBindings.findChildViewById(rootView, id);
      if (introTv == null) {
        break missingId;
      }

      id = R.id.more_btn;
      Button moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.middle_ll;
      // middle_ll, contact_rl and noexpand_rl are found from the root like every other view. Views
      // nested inside them, such as contact_tv, are still reached, because the lookup searches
      // every child subtree rather than only the direct children.
      LinearLayout middleLl = ViewBindings.findChildViewById(rootView, id);
      if (middleLl == null) {
        break missingId;
      }

      id = R.id.contact_rl;
      RelativeLayout contactRl = ViewBindings.findChildViewById(rootView, id);
      if (contactRl == null) {
        break missingId;
      }

      id = R.id.contact_tv;
      TextView contactTv = ViewBindings.findChildViewById(rootView, id);
      if (contactTv == null) {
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

      // The argument order here defines which view lands in which field. The cast additionally
      // requires the root to be a LinearLayout, otherwise ClassCastException is thrown after all
      // seventeen lookups succeed.
      return new WhatsPhoneItemBinding((LinearLayout) rootView, iconIv, nameTv, collectIv, phoneTv1, phoneTv2, morePhoneTv, lineView, cateTv, homeTv, stateTv, introTv, moreBtn, middleLl, contactRl, contactTv, expandBtn, noexpandRl);
    }
    // Only a break reaches this point. getResourceName yields the package:type/entry form of the
    // failing id, or throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
