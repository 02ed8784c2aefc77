/*
 * Gives typed access to the user_card2 layout: an avatar, two dividers and three lines of text.
 * Both inflate methods inflate the layout and then call bind. bind checks six ids in a fixed order
 * and builds the holder only when every view is present. Otherwise it throws naming the first id
 * that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class UserCardBinding2 implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HeadImageView avatar;

    /**
     * This field is bound from R.id.divider, not from a top_divider id. The field name and the
     * layout id differ.
     */
    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The arguments are matched by position. topDivider and bottomDivider are both View, and
     * nameText, subtitleText and detailText are all TextView. Swapping any two within either group
     * compiles without error and binds the wrong view.
     */
    private UserCardBinding2(
            @NonNull LinearLayout rootView,
            @NonNull View topDivider,
            @NonNull HeadImageView avatar,
            @NonNull View bottomDivider,
            @NonNull TextView nameText,
            @NonNull TextView subtitleText,
            @NonNull TextView detailText) {
        this.rootView = rootView;
        this.topDivider = topDivider;
        this.avatar = avatar;
        this.bottomDivider = bottomDivider;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserCardBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static UserCardBinding2 inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while the root stays detached. It is attached only
        // when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.user_card2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserCardBinding2 bind(@NonNull View rootView) {
        int id;
        // The lookup order is divider, user_avatar, bottom_divider, name_text, subtitle_text,
        // detail_text. For example, if only detail_text is missing, five lookups succeed and id
        // equals R.id.detail_text when the block ends.
        missingId: {
            id = R.id.divider;
            // The top divider is found under the plain divider id. Renaming that id in the layout
            // breaks this lookup first.
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider != null) {
                id = R.id.user_avatar;
                HeadImageView avatar = ViewBindings.findChildViewById(rootView, id);
                if (avatar != null) {
                    id = R.id.bottom_divider;
                    View bottomDivider = ViewBindings.findChildViewById(rootView, id);
                    if (bottomDivider != null) {
                        id = R.id.name_text;
                        TextView nameText = ViewBindings.findChildViewById(rootView, id);
                        if (nameText != null) {
                            id = R.id.subtitle_text;
                            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                            if (subtitleText != null) {
                                id = R.id.detail_text;
                                TextView detailText = ViewBindings.findChildViewById(rootView, id);
                                if (detailText != null) {

                                    // The root must be a LinearLayout. Otherwise this cast throws
                                    // ClassCastException even though all six children were found.
                                    return new UserCardBinding2((LinearLayout) rootView, topDivider, avatar, bottomDivider, nameText, subtitleText, detailText);
                                }
                            }
                        }
                    }
                }
            }

            break missingId;
        }
        // The numeric id is turned into its full resource name, so the message points to the exact
        // layout id to check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
