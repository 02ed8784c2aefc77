/*
 * Binds the category edit layout. inflate creates the tree, bind resolves the included toolbar and
 * three editing views, and the constructor keeps them for callers. The toolbar include is wrapped
 * in its own ToolbarBinding, so its inner views are reached through toolbarLayout rather than
 * directly from this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * View binding for R.layout.activity_edit_video_cate: editing a video category: cover, name and
 * introduction.
 */
public final class ActivityEditVideoCateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etIntroduction;

    private ActivityEditVideoCateBinding(@NonNull LinearLayout rootView,
            @NonNull ToolbarBinding toolbarLayout,
            @NonNull ImageView ivCover,
            @NonNull EditText etName,
            @NonNull EditText etIntroduction) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.ivCover = ivCover;
        this.etName = etName;
        this.etIntroduction = etIntroduction;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditVideoCateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditVideoCateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false keeps the returned view equal to the
        // layout root, which bind needs. addView attaches it only when asked, and it throws a
        // NullPointerException if that request comes with a null parent.
        View root = inflater.inflate(R.layout.activity_edit_video_cate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditVideoCateBinding bind(@NonNull View rootView) {
        // The first view that is missing ends the lookup; its id names it in the exception.
        int id;
        missingId: {
            // The include is fetched as a plain View and then handed to ToolbarBinding.bind. If
            // the view is absent, id still holds R.id.toolbarLayout for the message.
            id = R.id.toolbarLayout;
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            ToolbarBinding toolbarLayout = ToolbarBinding.bind(toolbarLayoutView);

            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.etName;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            // For example, with the toolbar, cover and name present but no introduction field, the
            // lookup breaks here and the message names etIntroduction.
            id = R.id.etIntroduction;
            EditText etIntroduction = ViewBindings.findChildViewById(rootView, id);
            if (etIntroduction == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if the layout root has
            // another type.
            return new ActivityEditVideoCateBinding((LinearLayout) rootView, toolbarLayout,
                    ivCover, etName, etIntroduction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
