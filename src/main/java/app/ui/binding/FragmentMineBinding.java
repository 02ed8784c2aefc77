/*
 * Binds the mine tab layout, taking its layout and view ids from AppResources rather than R.
 * inflate creates the view and always passes it to bind. bind resolves ten children under the root
 * in a fixed order and builds the binding only if all of them exist; otherwise it throws a
 * NullPointerException naming the first missing id. The resulting object only holds the
 * references, so refresh handling, text and click listeners are left to the code that uses it.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import res.AppResources;

/**
 * Binds the mine tab: the profile header with avatar, name and email, and the rows to settings, account info, staff, chat settings and the news pages, under a pull-to-refresh layout.
 */
public final class FragmentMineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * SmartRefreshLayout from the com.scwang library. The view under
     * AppResources.Id.mineRefreshLayout must be that class, or bind fails with ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final TextView emailText;
    /**
     * Six LinearLayout rows follow. Each is bound only as a container, and the binding has no
     * fields for the views inside them.
     */
    @NonNull
    public final LinearLayout infoSettingLayout;
    @NonNull
    public final LinearLayout employManagerLayout;
    @NonNull
    public final LinearLayout chatSettingLayout;
    @NonNull
    public final LinearLayout newsListLayout;
    @NonNull
    public final LinearLayout addNewsLayout;
    @NonNull
    public final LinearLayout settingLayout;

    /**
     * Private; only bind calls it, after every lookup has returned non-null, so all eleven
     * arguments are set.
     */
    private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView avatarImage, @NonNull TextView userNameText, @NonNull TextView emailText, @NonNull LinearLayout infoSettingLayout, @NonNull LinearLayout employManagerLayout, @NonNull LinearLayout chatSettingLayout, @NonNull LinearLayout newsListLayout, @NonNull LinearLayout addNewsLayout, @NonNull LinearLayout settingLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.avatarImage = avatarImage;
        this.userNameText = userNameText;
        this.emailText = emailText;
        this.infoSettingLayout = infoSettingLayout;
        this.employManagerLayout = employManagerLayout;
        this.chatSettingLayout = chatSettingLayout;
        this.newsListLayout = newsListLayout;
        this.addNewsLayout = addNewsLayout;
        this.settingLayout = settingLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so no parent-derived LayoutParams are applied to the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is kept false so the inflater returns the tab root itself, which bind casts to
        // LinearLayout. If attaching is requested, addView does it afterwards.
        View root = inflater.inflate(AppResources.Layout2.fragment_mine, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // id records the lookup in progress, so after a break it identifies the missing view. For
        // example, if mineEmail is missing, the three earlier lookups have passed and the message
        // names mineEmail's resource.
        int id;
        missingId: {
            id = AppResources.Id.mineRefreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = AppResources.Id.mineAvatar;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = AppResources.Id.mineUserName;
            TextView userNameText = ViewBindings.findChildViewById(rootView, id);
            if (userNameText == null) {
                break missingId;
            }
            id = AppResources.Id.mineEmail;
            TextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }
            id = AppResources.Id.infoSettingLayout;
            LinearLayout infoSettingLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoSettingLayout == null) {
                break missingId;
            }
            id = AppResources.Id.employManagerLayout;
            LinearLayout employManagerLayout = ViewBindings.findChildViewById(rootView, id);
            if (employManagerLayout == null) {
                break missingId;
            }
            id = AppResources.Id.chatSettingLayout;
            LinearLayout chatSettingLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatSettingLayout == null) {
                break missingId;
            }
            id = AppResources.Id.newsListLayout;
            LinearLayout newsListLayout = ViewBindings.findChildViewById(rootView, id);
            if (newsListLayout == null) {
                break missingId;
            }
            id = AppResources.Id.addNewsLayout;
            LinearLayout addNewsLayout = ViewBindings.findChildViewById(rootView, id);
            if (addNewsLayout == null) {
                break missingId;
            }
            id = AppResources.Id.settingLayout;
            LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
            if (settingLayout == null) {
                break missingId;
            }
            // Reached only when all ten lookups succeed; the LinearLayout cast of rootView happens
            // here.
            return new FragmentMineBinding((LinearLayout) rootView, refreshLayout, avatarImage, userNameText, emailText, infoSettingLayout, employManagerLayout, chatSettingLayout, newsListLayout, addNewsLayout, settingLayout);
        }
        // getResourceName resolves the id from AppResources.Id back to its full package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
