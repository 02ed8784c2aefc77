/*
 * Binds the account info screen: an included toolbar plus rows for avatar, name, email, real name,
 * phone, fdPhone and last password change. inflate builds the tree and hands its root to bind.
 * bind resolves the toolbar include first, then each row container and the view inside it, in
 * declaration order. A binding exists only if all thirteen lookups succeed; otherwise the first
 * missing id is reported by name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.AppResources;

/**
 * Binds the account info screen: the toolbar include and one row each for the avatar, name, email, real name, phone, landline and the last password change.
 */
public final class InfoSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ToolbarBinding includedItem;
    @NonNull
    public final LinearLayout avatarRow;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView unameText;
    @NonNull
    public final LinearLayout emailRow;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final LinearLayout realNameRow;
    @NonNull
    public final TextView realNameText;
    @NonNull
    public final LinearLayout phoneRow;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final LinearLayout fdPhoneRow;
    @NonNull
    public final TextView fdPhoneText;
    @NonNull
    public final TextView lastPwdText;

    private InfoSettingBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding includedItem, @NonNull LinearLayout avatarRow, @NonNull ImageView avatar, @NonNull TextView unameText, @NonNull LinearLayout emailRow, @NonNull TextView emailText, @NonNull LinearLayout realNameRow, @NonNull TextView realNameText, @NonNull LinearLayout phoneRow, @NonNull TextView phoneText, @NonNull LinearLayout fdPhoneRow, @NonNull TextView fdPhoneText, @NonNull TextView lastPwdText) {
        this.rootView = rootView;
        this.includedItem = includedItem;
        this.avatarRow = avatarRow;
        this.avatar = avatar;
        this.unameText = unameText;
        this.emailRow = emailRow;
        this.emailText = emailText;
        this.realNameRow = realNameRow;
        this.realNameText = realNameText;
        this.phoneRow = phoneRow;
        this.phoneText = phoneText;
        this.fdPhoneRow = fdPhoneRow;
        this.fdPhoneText = fdPhoneText;
        this.lastPwdText = lastPwdText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent only supplies layout params; the optional attach is done after inflation so bind
        // gets the layout root.
        View root = inflater.inflate(AppResources.Layout2.info_setting, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoSettingBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so an early exit from the block leaves it naming
        // the missing view.
        int id;
        missingId: {
            id = AppResources.Id.infoSettingToolbar;
            // The include root is found under the id given on its include tag in this layout, not
            // under any id inside the toolbar layout.
            View includedItemView = ViewBindings.findChildViewById(rootView, id);
            if (includedItemView == null) {
                break missingId;
            }
            // Binding the toolbar before the other rows means its inner views are checked first; a
            // missing row afterwards discards this nested binding along with everything else.
            ToolbarBinding includedItem = ToolbarBinding.bind(includedItemView);
            id = AppResources.Id.layout_avatar;
            LinearLayout avatarRow = ViewBindings.findChildViewById(rootView, id);
            if (avatarRow == null) {
                break missingId;
            }
            id = AppResources.Id.infoAvatar;
            // Each lookup is an unchecked generic cast, so a view of a different class under an id
            // throws ClassCastException here rather than taking the missing-view path.
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = AppResources.Id.unameText;
            TextView unameText = ViewBindings.findChildViewById(rootView, id);
            if (unameText == null) {
                break missingId;
            }
            id = AppResources.Id.layout_email;
            LinearLayout emailRow = ViewBindings.findChildViewById(rootView, id);
            if (emailRow == null) {
                break missingId;
            }
            id = AppResources.Id.emailText;
            TextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }
            id = AppResources.Id.layout_real_name;
            LinearLayout realNameRow = ViewBindings.findChildViewById(rootView, id);
            if (realNameRow == null) {
                break missingId;
            }
            id = AppResources.Id.realNameText;
            TextView realNameText = ViewBindings.findChildViewById(rootView, id);
            if (realNameText == null) {
                break missingId;
            }
            id = AppResources.Id.layout_phone;
            LinearLayout phoneRow = ViewBindings.findChildViewById(rootView, id);
            if (phoneRow == null) {
                break missingId;
            }
            id = AppResources.Id.phoneText;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }
            id = AppResources.Id.layout_fd_phone;
            LinearLayout fdPhoneRow = ViewBindings.findChildViewById(rootView, id);
            if (fdPhoneRow == null) {
                break missingId;
            }
            id = AppResources.Id.fdPhoneText;
            TextView fdPhoneText = ViewBindings.findChildViewById(rootView, id);
            if (fdPhoneText == null) {
                break missingId;
            }
            id = AppResources.Id.lastPwdText;
            TextView lastPwdText = ViewBindings.findChildViewById(rootView, id);
            if (lastPwdText == null) {
                break missingId;
            }
            // Only reached after all thirteen lookups succeed; the cast requires a LinearLayout
            // root element.
            return new InfoSettingBinding((LinearLayout) rootView, includedItem, avatarRow, avatar, unameText, emailRow, emailText, realNameRow, realNameText, phoneRow, phoneText, fdPhoneRow, fdPhoneText, lastPwdText);
        }
        // Turns the numeric id into a readable resource name; a missing layout_phone row, for
        // example, is reported by that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
