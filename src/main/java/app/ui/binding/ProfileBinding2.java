/*
 * Gives typed access to the profile2 layout: several sections, an avatar, name and status text,
 * and a nested binding for an included view. Both inflate methods inflate the layout and then call
 * bind. bind checks nine ids in a fixed order. For included_item, it hands the found view to
 * ToolbarBinding.bind and stores the result. Any id that is not found stops binding, and bind
 * throws an exception naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ProfileBinding2 implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final RelativeLayout infoLayout;

    @NonNull
    public final RelativeLayout badgeLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RelativeLayout statusLayout;

    @NonNull
    public final TextView statusText;

    /**
     * Wraps the view found under included_item. Its own children are resolved by
     * ToolbarBinding, not by this class.
     */
    @NonNull
    public final ToolbarBinding includedItem;

    @NonNull
    public final RelativeLayout footerLayout;

    /**
     * The arguments are matched by position. Five of them are RelativeLayout: header, info, badge,
     * status and footer. If two of these are swapped, the code still compiles and binds the wrong
     * sections without any error, so the order here must match the call in bind.
     */
    private ProfileBinding2(
            @NonNull LinearLayout rootView,
            @NonNull RelativeLayout headerLayout,
            @NonNull CircleImageView avatar,
            @NonNull RelativeLayout infoLayout,
            @NonNull RelativeLayout badgeLayout,
            @NonNull TextView nameText,
            @NonNull RelativeLayout statusLayout,
            @NonNull TextView statusText,
            @NonNull ToolbarBinding includedItem,
            @NonNull RelativeLayout footerLayout) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.avatar = avatar;
        this.infoLayout = infoLayout;
        this.badgeLayout = badgeLayout;
        this.nameText = nameText;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
        this.includedItem = includedItem;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ProfileBinding2 inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params during inflation. The root is added to it only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.profile2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Every lookup first stores its id in id. When one returns null, the message below
            // names it. For example, if the first four are found but profile_name is not, the
            // message names profile_name.
            id = R.id.header_layout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout != null) {
                id = R.id.profile_avatar;
                CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
                if (avatar != null) {
                    id = R.id.info_layout;
                    RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
                    if (infoLayout != null) {
                        id = R.id.badge_layout;
                        RelativeLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
                        if (badgeLayout != null) {
                            id = R.id.profile_name;
                            TextView nameText = ViewBindings.findChildViewById(rootView, id);
                            if (nameText != null) {
                                id = R.id.status_layout;
                                RelativeLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
                                if (statusLayout != null) {
                                    id = R.id.status_text;
                                    TextView statusText = ViewBindings.findChildViewById(rootView, id);
                                    if (statusText != null) {
                                        id = R.id.included_item;
                                        // The included view is found by its include id, not by the
                                        // id of its own root inside the included layout.
                                        View included_item = ViewBindings.findChildViewById(rootView, id);
                                        if (included_item != null) {
                                            // Any exception thrown by ToolbarBinding.bind leaves
                                            // this method unchanged. It skips the message built
                                            // below, so its text comes from that call, not from
                                            // this method.
                                            ToolbarBinding includedItem = ToolbarBinding.bind(included_item);
                                            // footer_layout is checked only after the nested
                                            // binding succeeds. If both the footer and a child of
                                            // the included view are missing, the nested failure is
                                            // the one reported.
                                            id = R.id.footer_layout;
                                            RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (footerLayout != null) {

                                                // The root must be a LinearLayout. Otherwise this
                                                // cast throws ClassCastException after every lookup
                                                // has already passed.
                                                return new ProfileBinding2((LinearLayout) rootView, headerLayout, avatar, infoLayout, badgeLayout, nameText, statusLayout, statusText, includedItem, footerLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
