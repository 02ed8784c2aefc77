/*
 * Binds the inquiry detail layout using nested ifs instead of a labeled block. bind finds the
 * toolbar include and the info container, wraps the include in ToolbarBinding and returns the
 * binding. inflate passes bind the freshly created root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * View binding for R.layout.activity_inquiry_detail: a toolbar include (ToolbarBinding, named
 * toolbarLayout) and the container the detail rows are added to.
 */
public final class ActivityInquiryDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ToolbarBinding toolbarLayout;
    @NonNull
    public final LinearLayout infoContainer;

    private ActivityInquiryDetailBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ToolbarBinding toolbarLayout,
            @NonNull LinearLayout infoContainer) {
        this.rootLayout = rootLayout;
        this.toolbarLayout = toolbarLayout;
        this.infoContainer = infoContainer;
    }

    @NonNull
    public static ActivityInquiryDetailBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so a missing toolbar reports toolbar_layout and a
        // missing container reports info_container. The toolbar is checked first, so when both are
        // missing only toolbar_layout is named.
        int id = R.id.toolbar_layout;
        View toolbarView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarView != null) {
            ToolbarBinding toolbarLayout = ToolbarBinding.bind(toolbarView);
            id = R.id.info_container;
            LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer != null) {
                // The root must be a LinearLayout or this cast throws ClassCastException.
                return new ActivityInquiryDetailBinding((LinearLayout) rootView, toolbarLayout, infoContainer);
            }
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static ActivityInquiryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInquiryDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects. addView
        // attaches it afterwards, and a null parent with attachToParent true throws a
        // NullPointerException.
        View view = inflater.inflate(R.layout.activity_inquiry_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
