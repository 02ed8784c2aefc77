/*
 * Exposes the video_modify layout as nine typed references: an included toolbar, two ImageViews,
 * two EditTexts, a LinearLayout, a TextView and a Button under a LinearLayout root. inflate loads
 * R.layout.video_modify and calls bind. bind looks the views up in declaration order, wraps the
 * toolbar in a ToolbarBinding, and calls the private constructor only once every lookup has
 * succeeded. A missing id ends bind with an exception naming that id, so no binding with null
 * fields can exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * View binding for R.layout.video_modify: editing an uploaded work: cover, title, introduction, pin
 * and category.
 */
public final class VideoModifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    @NonNull
    public final ImageView coverIV;

    @NonNull
    public final EditText titleET;

    @NonNull
    public final EditText introductionET;

    @NonNull
    public final ImageView topView;

    @NonNull
    public final LinearLayout cateView;

    @NonNull
    public final TextView cateTV;

    @NonNull
    public final Button submitView;

    /**
     * Parameter order must match the call at the end of bind. coverIV and topView are both
     * ImageViews, and titleET and introductionET are both EditTexts, so swapping either pair would
     * still compile and hand callers the wrong view.
     */
    private VideoModifyBinding(@NonNull LinearLayout rootView,
            @NonNull ToolbarBinding toolbarLayout,
            @NonNull ImageView coverIV,
            @NonNull EditText titleET,
            @NonNull EditText introductionET,
            @NonNull ImageView topView,
            @NonNull LinearLayout cateView,
            @NonNull TextView cateTV,
            @NonNull Button submitView) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.coverIV = coverIV;
        this.titleET = titleET;
        this.introductionET = introductionET;
        this.topView = topView;
        this.cateView = cateView;
        this.cateTV = cateTV;
        this.submitView = submitView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoModifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by the addView below rather than by the inflater. This keeps
        // the returned root equal to the video_modify layout even when a parent is given.
        View root = inflater.inflate(R.layout.video_modify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoModifyBinding bind(@NonNull View rootView) {
        // The first view that is missing ends the lookup; its id names it in the exception.
        int id;
        // id is reassigned before each of the eight lookups, so a break always reports the last id
        // tried. If only cateTV were missing, the first six checks would pass and the message
        // would name R.id.cateTV.
        missingId: {
            id = R.id.toolbarLayout;
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            // The toolbar view is wrapped before coverIV is looked up. An exception from
            // ToolbarBinding.bind therefore escapes before any later missing id could be reported.
            ToolbarBinding toolbarLayout = ToolbarBinding.bind(toolbarLayoutView);

            id = R.id.coverIV;
            ImageView coverIV = ViewBindings.findChildViewById(rootView, id);
            if (coverIV == null) {
                break missingId;
            }

            id = R.id.titleET;
            EditText titleET = ViewBindings.findChildViewById(rootView, id);
            if (titleET == null) {
                break missingId;
            }

            id = R.id.introductionET;
            // introductionET is matched only by its own id and cast to EditText. A plain TextView
            // under this id would throw ClassCastException here.
            EditText introductionET = ViewBindings.findChildViewById(rootView, id);
            if (introductionET == null) {
                break missingId;
            }

            id = R.id.topView;
            ImageView topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.cateView;
            // cateView and cateTV are looked up independently from the root. cateTV does not have
            // to sit inside cateView for binding to succeed.
            LinearLayout cateView = ViewBindings.findChildViewById(rootView, id);
            if (cateView == null) {
                break missingId;
            }

            id = R.id.cateTV;
            TextView cateTV = ViewBindings.findChildViewById(rootView, id);
            if (cateTV == null) {
                break missingId;
            }

            id = R.id.submitView;
            Button submitView = ViewBindings.findChildViewById(rootView, id);
            if (submitView == null) {
                break missingId;
            }

            // Reached only when all eight views exist. The root cast still requires a LinearLayout
            // and throws ClassCastException for any other type.
            return new VideoModifyBinding((LinearLayout) rootView, toolbarLayout, coverIV,
                    titleET, introductionET, topView, cateView, cateTV, submitView);
        }
        // getResourceName converts the failing id into its package:type/entry name for the
        // message, and throws Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
