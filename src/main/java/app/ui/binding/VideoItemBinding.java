/*
 * Binds the video_item layout, whose root is a FrameLayout, to an ImageView, a LinearLayout and a
 * JzvdStdPre view. inflate loads R.layout.video_item and calls bind. bind requires all three ids
 * under the root, checked in the order imgView, playerLayout, videoPlayer, and throws on the first
 * one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.spgl.view.JzvdStdPre;

import app.R;

/**
 * View binding for R.layout.video_item: one full-screen page of the preview: the image, or the
 * player for a video.
 */
public final class VideoItemBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. Its FrameLayout return type narrows the View that
     * ViewBinding.getRoot declares.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imgView;

    @NonNull
    public final LinearLayout playerLayout;

    @NonNull
    public final JzvdStdPre videoPlayer;

    private VideoItemBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imgView,
            @NonNull LinearLayout playerLayout,
            @NonNull JzvdStdPre videoPlayer) {
        this.rootView = rootView;
        this.imgView = imgView;
        this.playerLayout = playerLayout;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here means the FrameLayout itself comes back from the inflater. Attaching,
        // when asked, is done by the addView below.
        View root = inflater.inflate(R.layout.video_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoItemBinding bind(@NonNull View rootView) {
        // The first view that is missing ends the lookup; its id names it in the exception.
        int id;
        // bind demands all three views, whichever of them a caller later shows. A layout without
        // the player views cannot be bound at all.
        missingId: {
            id = R.id.imgView;
            ImageView imgView = ViewBindings.findChildViewById(rootView, id);
            if (imgView == null) {
                break missingId;
            }

            id = R.id.playerLayout;
            LinearLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
            if (playerLayout == null) {
                break missingId;
            }

            id = R.id.videoPlayer;
            // A view with this id whose class is not JzvdStdPre or a subclass throws
            // ClassCastException at this assignment.
            JzvdStdPre videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            // The cast to FrameLayout fails with ClassCastException for any other root type, even
            // when all three children were found.
            return new VideoItemBinding((FrameLayout) rootView, imgView, playerLayout,
                    videoPlayer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
