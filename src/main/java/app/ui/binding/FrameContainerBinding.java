/*
 * Wraps the frame_container layout, whose root is a FrameLayout. It holds a nested
 * ConstraintLabelBinding for the included_row child and a FrameLayout found under the id
 * container. bind first binds the included view through ConstraintLabelBinding.bind and then looks
 * up container. It throws a NullPointerException naming the last id looked up if either view is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * View binding for R.layout.frame_container.
 */
public final class FrameContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * A binding for the included row rather than a raw view; it is built by
     * ConstraintLabelBinding.bind from the view found under included_row.
     */
    @NonNull
    public final ConstraintLabelBinding includedRow;
    @NonNull
    public final FrameLayout container;

    private FrameContainerBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull ConstraintLabelBinding includedRow,
            @NonNull FrameLayout container) {
        this.rootLayout = rootLayout;
        this.includedRow = includedRow;
        this.container = container;
    }

    @NonNull
    public static FrameContainerBinding bind(@NonNull View view) {
        int id = R.id.included_row;
        // The included row is found as a plain View and handed to ConstraintLabelBinding.bind. Anything
        // that call throws escapes before container is checked.
        View includedRow = ViewBindings.findChildViewById(view, id);
        if (includedRow != null) {
            ConstraintLabelBinding includedRowBinding = ConstraintLabelBinding.bind(includedRow);
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(view, id);
            if (container != null) {
                // The root is cast to FrameLayout, so bind throws ClassCastException when given
                // another type.
                return new FrameContainerBinding((FrameLayout) view, includedRowBinding, container);
            }
        }
        // If included_row is missing, id is still included_row. If only container is missing, id
        // has already moved on to container.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameContainerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here; attaching is done by the addView call, which
        // requires parent to be non-null.
        View view = inflater.inflate(R.layout.frame_container, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
