/*
 * Binds a layout with an AppBarLayout, a ClearableEditTextWithIcon and a Toolbar beneath a
 * LinearLayout root. inflate loads the layout and passes the root to bind. bind looks up the app
 * bar, then the input, then the toolbar, and throws on the first one missing. The toolbar is found
 * under h9, the same id AppBarToolbarBinding uses.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.AppResources;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and every field is
 * non-null.
 */
public final class SearchToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ClearableEditTextWithIcon searchInput;

    @NonNull
    public final Toolbar toolbar;

    private SearchToolbarBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
                                 @NonNull ClearableEditTextWithIcon searchInput, @NonNull Toolbar toolbar) {
        this.root = rootView;
        this.appBar = appBar;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives layout params from it. addView then
        // attaches, so parent must be non-null when attachToParent is true.
        View view = inflater.inflate(AppResources.Layout2.c0, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SearchToolbarBinding bind(@NonNull View rootView) {
        int id;
        // Unlike AppBarToolbarBinding, the app bar here is a child found by id E rather than the
        // root itself.
        id = AppResources.Id.E;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = AppResources.Id.u7;
            // A view at u7 of any other type makes this cast throw ClassCastException instead of
            // the missing-view exception.
            ClearableEditTextWithIcon searchInput = (ClearableEditTextWithIcon) ViewBindings.findChildViewById(rootView, id);
            if (searchInput != null) {
                id = AppResources.Id.h9;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // The root cast runs only after all three children are found.
                    return new SearchToolbarBinding((LinearLayout) rootView, appBar, searchInput, toolbar);
                }
            }
        }
        // id is E, u7 or h9, depending on which lookup returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
