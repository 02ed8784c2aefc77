/*
 * Wraps the inflated map-and-toolbar layout, a RelativeLayout holding an app bar, a divider, a map
 * view, a content row with an avatar, title and action button, and a toolbar. Inflation goes
 * through inflate, which hands the new root to bind. Bind checks the eight required children in a
 * fixed order and builds the binding only when all are found. The binding only holds references.
 * It makes no calls on the map view or the other widgets, so any setup they need is left to the
 * code holding this binding.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.google.android.material.appbar.AppBarLayout;

import resources.AppResources;

public final class MapToolbarBinding implements ViewBinding {
    /**
     * The inflated root itself, cast in bind, and what getRoot returns for attaching to a window
     * or parent.
     */
    @NonNull private final RelativeLayout rootLayout;
    @NonNull public final AppBarLayout appBar;
    /**
     * Typed as plain View, so bind stores whatever view carries the id without a cast.
     */
    @NonNull public final View divider;
    /**
     * Only stored here; nothing in this class calls the map view after binding.
     */
    @NonNull public final MapView mapView;
    @NonNull public final LinearLayout contentLayout;

    @NonNull public final ImageView avatarImage;

    @NonNull public final TextView titleText;

    @NonNull public final Button actionButton;

    @NonNull public final Toolbar toolbar;

    /**
     * Private, so bind is the only place an instance is made, and it calls this only after every
     * lookup returned non-null.
     */
    private MapToolbarBinding(@NonNull RelativeLayout rootLayout,
            @NonNull AppBarLayout appBar, @NonNull View divider,
            @NonNull MapView mapView, @NonNull LinearLayout contentLayout,
            @NonNull ImageView avatarImage, @NonNull TextView titleText, @NonNull Button actionButton,
            @NonNull Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.divider = divider;
        this.mapView = mapView;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    @Override
    public @NonNull
    RelativeLayout getRoot() {
        return rootLayout;
    }

    public static @NonNull
    MapToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout parameters are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    public static @NonNull
    MapToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater create matching layout
        // parameters, and the add is done by hand when asked. If attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(AppResources.Layout2.mapToolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull
    MapToolbarBinding bind(@NonNull View rootView) {
        // Records the id of the lookup currently being tried, so the error below names the first
        // absent child. For example, a missing avatar leaves id at avatarImage and skips the
        // title, button and toolbar lookups.
        int id;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id = AppResources.Id.appBar);
        if (appBar != null) {
            // No cast is needed because the field is typed View, so this lookup fails only when
            // nothing carries the id.
            View divider = ViewBindings.findChildViewById(rootView, id = AppResources.Id.mapDivider);
            if (divider != null) {
                MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.mapView);
                if (mapView != null) {
                    LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id = AppResources.Id.mapContentLayout);
                    if (contentLayout != null) {
                        ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.avatarImage);
                        if (avatarImage != null) {
                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.mapTitleText);
                            if (titleText != null) {
                                Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id = AppResources.Id.actionButton);
                                if (actionButton != null) {
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id = AppResources.Id.toolbar);
                                    if (toolbar != null) {
                                        // The root is cast, not searched, so a root that is not a
                                        // RelativeLayout throws ClassCastException here, after all
                                        // eight child lookups have passed.
                                        return new MapToolbarBinding((RelativeLayout) rootView, appBar, divider,
                                                mapView, contentLayout, avatarImage, titleText, actionButton, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name of the first missing id becomes the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
