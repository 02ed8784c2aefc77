/*
 * Binds R.layout.main_content: a LinearLayout root, fourteen plain child views and one included
 * toolbar layout whose views are reached through a nested ToolbarBinding. inflate creates the tree
 * and calls bind. bind finds each child by ID in a fixed order, hands the included toolbar to
 * ToolbarBinding.bind, and builds the binding only once every lookup has succeeded. A missing view
 * stops bind with a NullPointerException naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class MainContentBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout headerLayout;

  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final LinearLayout footerLayout;

  @androidx.annotation.NonNull
  public final LinearLayout listLayout;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final LinearLayout subtitleLayout;

  @androidx.annotation.NonNull
  public final LinearLayout actionLayout;

  @androidx.annotation.NonNull
  public final LinearLayout bottomLayout;

  @androidx.annotation.NonNull
  public final LinearLayout sideLayout;

  @androidx.annotation.NonNull
  public final LinearLayout panelLayout;

  @androidx.annotation.NonNull
  public final ImageView iconImage;

  @androidx.annotation.NonNull
  public final TextView captionText;

  @androidx.annotation.NonNull
  public final TextView detailText;

  /**
   * This is a nested binding, not a View. Its getRoot is the view found by R.id.toolbar_include,
   * so the toolbar widgets are reached as toolbarBinding.toolbar and toolbarBinding.toolbarTitle.
   */
  @androidx.annotation.NonNull
  public final ToolbarBinding toolbarBinding;

  @androidx.annotation.NonNull
  public final LinearLayout extraLayout;

  /**
   * The parameter footer is stored as footerLayout. Arguments follow the field order, and only
   * bind calls this, after every check has passed.
   */
  private MainContentBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout headerLayout,
      @androidx.annotation.NonNull LinearLayout contentLayout,
      @androidx.annotation.NonNull LinearLayout footer,
      @androidx.annotation.NonNull LinearLayout listLayout,
      @androidx.annotation.NonNull TextView titleText,
      @androidx.annotation.NonNull LinearLayout subtitleLayout,
      @androidx.annotation.NonNull LinearLayout actionLayout,
      @androidx.annotation.NonNull LinearLayout bottomLayout,
      @androidx.annotation.NonNull LinearLayout sideLayout,
      @androidx.annotation.NonNull LinearLayout panelLayout,
      @androidx.annotation.NonNull ImageView iconImage,
      @androidx.annotation.NonNull TextView captionText,
      @androidx.annotation.NonNull TextView detailText,
      @androidx.annotation.NonNull ToolbarBinding toolbarBinding,
      @androidx.annotation.NonNull LinearLayout extraLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footer;
    this.listLayout = listLayout;
    this.titleText = titleText;
    this.subtitleLayout = subtitleLayout;
    this.actionLayout = actionLayout;
    this.bottomLayout = bottomLayout;
    this.sideLayout = sideLayout;
    this.panelLayout = panelLayout;
    this.iconImage = iconImage;
    this.captionText = captionText;
    this.detailText = detailText;
    this.toolbarBinding = toolbarBinding;
    this.extraLayout = extraLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MainContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MainContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment is deferred. When attachToParent is true,
    // addView needs a non-null parent, and bind then runs on a view that already has a parent.
    View root = inflater.inflate(R.layout.main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MainContentBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    // Views are checked top to bottom, so when several are missing only the first is named. For
    // example, if list_layout and extra_layout are both absent, the error names list_layout and
    // the later toolbar check never runs.
    missingId: {
      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.list_layout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_layout;
      LinearLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLayout == null) {
        break missingId;
      }

      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.side_layout;
      LinearLayout sideLayout = ViewBindings.findChildViewById(rootView, id);
      if (sideLayout == null) {
        break missingId;
      }

      id = R.id.panel_layout;
      LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // ItemDetailBinding reads the same detail_text ID, but each binding resolves it only within
      // its own root's tree.
      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // The include is fetched as a plain View because its type is checked by ToolbarBinding.bind,
      // which casts it to AppBarLayout.
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // This runs only once the include exists. A failure inside it, such as a missing
      // toolbar_title, throws straight out of ToolbarBinding.bind naming that inner ID and
      // bypasses this method's own error path; extra_layout is then never checked.
      ToolbarBinding binding_toolbarBinding = ToolbarBinding.bind(toolbarBinding);

      id = R.id.extra_layout;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrongly typed root
      // would be.
      return new MainContentBinding((LinearLayout) rootView, headerLayout, contentLayout,
          footerLayout, listLayout, titleText, subtitleLayout, actionLayout, bottomLayout,
          sideLayout, panelLayout, iconImage, captionText, detailText, binding_toolbarBinding,
          extraLayout);
    }
    // This is reached only through a break, with id holding the failed lookup's ID.
    // getResourceName renders that ID as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
