/*
 * Binds my_fragment: the page root plus a nested toolbar binding, background, back button, avatar,
 * nickname, introduction text and a RecyclerView. bind checks each id in order. For the toolbar,
 * it first finds the view under toolbarLayout and then builds a ToolbarBinding from it, so the
 * toolbar's own children are reached through that object instead of through fields here. The
 * binding is created only after all seven ids have been found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * View binding for R.layout.my_fragment: the video user's own page: background, avatar, nickname,
 * introduction and contact rows.
 */
public final class MyFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding, not a view; its root is the view found under R.id.toolbarLayout.
     */
    @NonNull
    public final ToolbarBinding toolbarLayout;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView introductionText;

    /**
     * Only located here; no adapter or layout manager is set on it in this class.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private MyFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull ToolbarBinding toolbarLayout,
            @NonNull ImageView backgroundImage,
            @NonNull ImageView backButton,
            @NonNull ImageView avatarImage,
            @NonNull TextView nicknameText,
            @NonNull TextView introductionText,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.backgroundImage = backgroundImage;
        this.backButton = backButton;
        this.avatarImage = avatarImage;
        this.nicknameText = nicknameText;
        this.introductionText = introductionText;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attachToParent true needs a non-null parent for the
        // addView below.
        View root = inflater.inflate(R.layout.my_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyFragmentBinding bind(@NonNull View rootView) {
        // The first view that is missing ends the lookup; its id names it in the exception.
        int id;
        missingId: {
            id = R.id.toolbarLayout;
            // Found as a plain View because ToolbarBinding binds its contents separately; this
            // null check only proves that the view exists.
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            // Called only after the null check, so ToolbarBinding.bind always receives a real
            // view; anything it throws propagates before backgroundImage is checked.
            ToolbarBinding toolbarLayout = ToolbarBinding.bind(toolbarLayoutView);

            // The remaining ids are looked up from this fragment's root, the same tree that
            // contains the toolbar view.
            id = R.id.backgroundImage;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.avatarImage;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.nicknameText;
            TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }

            id = R.id.introductionText;
            TextView introductionText = ViewBindings.findChildViewById(rootView, id);
            if (introductionText == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // after all the lookups have succeeded.
            return new MyFragmentBinding((LinearLayout) rootView, toolbarLayout, backgroundImage,
                    backButton, avatarImage, nicknameText, introductionText, recyclerView);
        }
        // Example: a layout that has the toolbar but no avatarImage passes three checks and breaks
        // with id set to R.id.avatarImage, so the message ends with id/avatarImage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
