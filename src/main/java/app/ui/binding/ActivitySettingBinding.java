/*
 * Holds typed references to the settings screen under a LinearLayout root: an included toolbar, a
 * list, two rows and a logout label. Unlike its sibling bindings, it takes the layout and view ids
 * from AppResources instead of R. inflate builds the layout and passes its root to bind, which can
 * also be used on an existing view. bind looks up five views in order, wraps the toolbar include
 * in a ToolbarBinding, and throws NullPointerException naming the first view it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.AppResources;

/**
 * Binds the settings screen: the toolbar include, the list of setting rows, the agreement and privacy rows and the logout button.
 */
public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Holds the include's own binding, not the raw view.
     */
    @NonNull
    public final ToolbarBinding toolbarLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout gotoAgreement;
    @NonNull
    public final LinearLayout privacyPolicyLayout;
    @NonNull
    public final TextView logoutBtn;

    /**
     * Private, so instances are created only by bind after its null checks.
     */
    private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbarLayout, @NonNull RecyclerView recyclerView, @NonNull LinearLayout gotoAgreement, @NonNull LinearLayout privacyPolicyLayout, @NonNull TextView logoutBtn) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.recyclerView = recyclerView;
        this.gotoAgreement = gotoAgreement;
        this.privacyPolicyLayout = privacyPolicyLayout;
        this.logoutBtn = logoutBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes get no parent LayoutParams, and the view
        // is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater only for LayoutParams; addView below does the
        // attaching, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(AppResources.Layout2.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Each lookup sets id before searching, so after a break id names the first view that was
        // not found.
        int id;
        missingId: {
            // The id names differ from the field names: settingToolbar fills toolbarLayout and
            // settingList fills recyclerView, so searching the layout for a field name will not
            // find these views.
            id = AppResources.Id.settingToolbar;
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            // The include is wrapped before the next lookup.
            ToolbarBinding toolbarLayout = ToolbarBinding.bind(toolbarLayoutView);
            id = AppResources.Id.settingList;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = AppResources.Id.gotoAgreement;
            LinearLayout gotoAgreement = ViewBindings.findChildViewById(rootView, id);
            if (gotoAgreement == null) {
                break missingId;
            }
            id = AppResources.Id.privacyPolicyLayout;
            LinearLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyLayout == null) {
                break missingId;
            }
            id = AppResources.Id.logoutBtn;
            TextView logoutBtn = ViewBindings.findChildViewById(rootView, id);
            if (logoutBtn == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivitySettingBinding((LinearLayout) rootView, toolbarLayout, recyclerView, gotoAgreement, privacyPolicyLayout, logoutBtn);
        }
        // getResourceName turns the id left by the break into a package:id/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
