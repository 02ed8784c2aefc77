/*
 * Binds the fragment_comment page and exposes its views and two nested bindings: a toolbar and an
 * included video section. inflate builds the layout and passes it to bind. bind walks the eleven
 * ids in declaration order and turns the toolbarLayout and includeVideo children into bindings of
 * their own through their bind methods. It returns the page binding only when every id was found;
 * otherwise it throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.R;

/**
 * View binding for R.layout.fragment_comment: the comment page: the chosen video, its comments and
 * the empty state.
 */
public final class FragmentCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView commentCount;

    /**
     * The empty-state group (emptyLayout, emptyText, addButton) and the list group (refreshLayout,
     * recyclerView) are both bound at once; this class sets no visibility on either group.
     */
    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final Button addButton;

    /**
     * Typed as the third-party SmartRefreshLayout, so the layout must declare that class under
     * refreshLayout, or the typed assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final IncludeVideoBinding includeVideo;

    private FragmentCommentBinding(@NonNull LinearLayout rootView,
            @NonNull ToolbarBinding toolbarLayout,
            @NonNull ImageView cover,
            @NonNull TextView title,
            @NonNull TextView time,
            @NonNull TextView commentCount,
            @NonNull LinearLayout emptyLayout,
            @NonNull TextView emptyText,
            @NonNull Button addButton,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull IncludeVideoBinding includeVideo) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.cover = cover;
        this.title = title;
        this.time = time;
        this.commentCount = commentCount;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.addButton = addButton;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.includeVideo = includeVideo;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived LayoutParams and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets it supply LayoutParams, while
        // LayoutInflater still returns the page root that bind needs as its LinearLayout.
        View root = inflater.inflate(R.layout.fragment_comment, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommentBinding bind(@NonNull View rootView) {
        // The first view that is missing ends the lookup; its id names it in the exception.
        int id;
        missingId: {
            id = R.id.toolbarLayout;
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            // The toolbar binding is built right after its container is found, so a failure inside
            // ToolbarBinding.bind would surface before cover or any later view is checked.
            ToolbarBinding toolbarLayout = ToolbarBinding.bind(toolbarLayoutView);

            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.commentCount;
            TextView commentCount = ViewBindings.findChildViewById(rootView, id);
            if (commentCount == null) {
                break missingId;
            }

            id = R.id.emptyLayout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.addButton;
            Button addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.includeVideo;
            View includeVideoView = ViewBindings.findChildViewById(rootView, id);
            if (includeVideoView == null) {
                break missingId;
            }
            // Same pattern as the toolbar: only the container's presence is checked here, and the
            // view is then handed to IncludeVideoBinding.bind.
            IncludeVideoBinding includeVideo = IncludeVideoBinding.bind(includeVideoView);

            return new FragmentCommentBinding((LinearLayout) rootView, toolbarLayout, cover,
                    title, time, commentCount, emptyLayout, emptyText, addButton, refreshLayout,
                    recyclerView, includeVideo);
        }
        // id still names the failed lookup. For example, with refreshLayout present but
        // recyclerView absent, the message ends in the full resource name of recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
