/*
 * Wraps one item_setting view tree and exposes its two text views and its image as final fields,
 * each filled once. inflate creates the views from the layout and passes the root to bind, and
 * bind can also be called directly on a view that already exists. Either way the same lookup runs,
 * so a binding is tied to the single root it was made from.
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

import app.R;

/**
 * View binding for R.layout.item_setting: one row of the profile list: title, value and arrow.
 */
public final class ItemSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final ImageView arrowIV;

    private ItemSettingBinding(@NonNull LinearLayout rootView,
            @NonNull TextView titleText,
            @NonNull TextView contentText,
            @NonNull ImageView arrowIV) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.arrowIV = arrowIV;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the layout_
        // attributes on the layout's root element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent is used only for the root's layout params; adding the root to parent is left
        // to the check below.
        View root = inflater.inflate(R.layout.item_setting, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent ends in a NullPointerException on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingBinding bind(@NonNull View rootView) {
        // The first view that is missing ends the lookup; its id names it in the exception.
        int id;
        missingId: {
            id = R.id.titleText;
            // findChildViewById searches the views below rootView, not rootView itself; if
            // rootView is not a ViewGroup it returns null, so titleText is the id reported.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.contentText;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.arrowIV;
            ImageView arrowIV = ViewBindings.findChildViewById(rootView, id);
            if (arrowIV == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout, although all three
            // children were found.
            return new ItemSettingBinding((LinearLayout) rootView, titleText, contentText,
                    arrowIV);
        }
        // Example: when contentText is absent, id holds R.id.contentText, the message names that
        // resource, and arrowIV is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
