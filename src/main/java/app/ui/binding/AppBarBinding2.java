/*
 * Wraps a view tree whose root is an AppBarLayout and exposes that root, a Toolbar and a title
 * TextView as final fields. The inflate overloads inflate the app_bar layout and pass the result
 * to bind. bind casts the root, looks up the two children by ID in turn, and either builds the
 * binding or throws naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import app.res.AppResources;
import app.view.RootProvider;
import app.view.ViewFinder;

public final class AppBarBinding2 implements RootProvider {
    @NonNull public final AppBarLayout appBar;
    @NonNull public final TextView titleText;
    @NonNull public final Toolbar toolbar;
    @NonNull private final AppBarLayout root;

    private AppBarBinding2(@NonNull AppBarLayout root, @NonNull AppBarLayout appBar, @NonNull Toolbar toolbar, @NonNull TextView titleText) {
        this.root = root;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return root;
    }

    @NonNull
    public static AppBarBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching is done by hand below, so
        // attachToParent alone decides it, and a true flag needs a non-null parent.
        View root = inflater.inflate(AppResources.Layout2.app_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // appBar and root end up as the same object. This cast runs before any lookup, so a
            // root that is not an AppBarLayout fails with ClassCastException first.
            AppBarLayout appBar = (AppBarLayout) rootView;
            id = AppResources.Id.toolbar;
            Toolbar toolbar = ViewFinder.findChildView(rootView, id);
            if (toolbar != null) {
                id = AppResources.Id.toolbar_title;
                TextView titleText = ViewFinder.findChildView(rootView, id);
                if (titleText != null) {
                    return new AppBarBinding2((AppBarLayout) rootView, appBar, toolbar, titleText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
