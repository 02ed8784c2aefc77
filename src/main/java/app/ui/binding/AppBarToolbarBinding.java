/*
 * Binds an app bar layout to typed fields. inflate loads the layout resource and passes its root
 * to bind. bind then looks up the toolbar and the title text view by id, and throws if either one
 * is absent. root and appBar both refer to the same AppBarLayout, which is the inflated root
 * itself.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import resources.AppResources;

public final class AppBarToolbarBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleView;

    /**
     * Only bind calls this, and only after both child lookups have succeeded. That is why every
     * field holds a non-null view.
     */
    private AppBarToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
                                 @NonNull Toolbar toolbar, @NonNull TextView titleView) {
        this.root = rootView;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return root;
    }

    @NonNull
    public static AppBarToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets a non-null parent supply layout params for
        // the root. Attaching is then done through addView, so parent must be non-null whenever
        // attachToParent is true.
        View view = inflater.inflate(AppResources.Layout2.c2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AppBarToolbarBinding bind(@NonNull View rootView) {
        // The root is itself the app bar, so no lookup is needed for it. A root of any other type
        // fails this cast with ClassCastException.
        AppBarLayout appBar = (AppBarLayout) rootView;

        int id;
        id = AppResources.Id.h9;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = AppResources.Id.k9;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                return new AppBarToolbarBinding((AppBarLayout) rootView, appBar, toolbar, titleView);
            }
        }
        // id still holds the last id that was tried, so the message names the first missing view.
        // For example, it names h9 when the toolbar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
