/*
 * Binds the live_pusher layout and exposes its fourteen required children as public final fields
 * under a RelativeLayout root: nine buttons, two side panels, a status text, a BeautyPanel and a
 * TXCloudVideoView. Both inflate overloads end in bind, which looks up every child by ID one after
 * another. It returns a new instance only when all are present. If any lookup returns null the
 * method stops at once and throws, so a caller never receives a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.rtmp.ui.TXCloudVideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.AppResources;

import seo.newtradeexpress.beauty.BeautyPanel;

public final class LivePusherBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button backButton;
    @NonNull
    public final Button switchCameraButton;
    @NonNull
    public final BeautyPanel beautyPanel;
    @NonNull
    public final Button beautyButton;
    @NonNull
    public final Button filterButton;
    @NonNull
    public final Button musicButton;
    @NonNull
    public final Button stickerButton;
    @NonNull
    public final Button startButton;
    @NonNull
    public final Button stopButton;
    @NonNull
    public final Button muteButton;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TXCloudVideoView videoView;

    /**
     * Private, so bind is the only way to build an instance. Every argument is positional and most
     * share the Button type, so swapping two in the call from bind would still compile and
     * silently mix up the buttons.
     */
    private LivePusherBinding(@NonNull RelativeLayout rootView, @NonNull Button backButton, @NonNull Button switchCameraButton, @NonNull BeautyPanel beautyPanel, @NonNull Button beautyButton, @NonNull Button filterButton, @NonNull Button musicButton, @NonNull Button stickerButton, @NonNull Button startButton, @NonNull Button stopButton, @NonNull Button muteButton, @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel, @NonNull TextView statusText, @NonNull TXCloudVideoView videoView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.switchCameraButton = switchCameraButton;
        this.beautyPanel = beautyPanel;
        this.beautyButton = beautyButton;
        this.filterButton = filterButton;
        this.musicButton = musicButton;
        this.stickerButton = stickerButton;
        this.startButton = startButton;
        this.stopButton = stopButton;
        this.muteButton = muteButton;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.statusText = statusText;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePusherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout parameters are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePusherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. The root is inflated detached and, when
        // requested, added with addView, which requires parent to be non-null in that case.
        View root = inflater.inflate(AppResources.Layout2.live_pusher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePusherBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // Each step stores the next ID in id before the lookup. When a break leaves the block, id
        // names the view that was missing; views earlier in the sequence were found, and later
        // ones were never checked.
        missingId: {
            id = AppResources.Id.live_back_button;
            Button backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = AppResources.Id.switch_camera_button;
            Button switchCameraButton = ViewBindings.findChildViewById(rootView, id);
            if (switchCameraButton == null) {
                break missingId;
            }

            id = AppResources.Id.beauty_panel;
            // findChildViewById is generic, so the result is cast to BeautyPanel by the
            // assignment. A view with this ID of another type fails with ClassCastException rather
            // than returning null.
            BeautyPanel beautyPanel = ViewBindings.findChildViewById(rootView, id);
            if (beautyPanel == null) {
                break missingId;
            }

            id = AppResources.Id.beauty_button;
            Button beautyButton = ViewBindings.findChildViewById(rootView, id);
            if (beautyButton == null) {
                break missingId;
            }

            id = AppResources.Id.filter_button;
            Button filterButton = ViewBindings.findChildViewById(rootView, id);
            if (filterButton == null) {
                break missingId;
            }

            id = AppResources.Id.music_button;
            Button musicButton = ViewBindings.findChildViewById(rootView, id);
            if (musicButton == null) {
                break missingId;
            }

            id = AppResources.Id.sticker_button;
            Button stickerButton = ViewBindings.findChildViewById(rootView, id);
            if (stickerButton == null) {
                break missingId;
            }

            id = AppResources.Id.start_button;
            Button startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            id = AppResources.Id.stop_button;
            Button stopButton = ViewBindings.findChildViewById(rootView, id);
            if (stopButton == null) {
                break missingId;
            }

            id = AppResources.Id.mute_button;
            Button muteButton = ViewBindings.findChildViewById(rootView, id);
            if (muteButton == null) {
                break missingId;
            }

            id = AppResources.Id.left_panel;
            LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
            if (leftPanel == null) {
                break missingId;
            }

            id = AppResources.Id.right_panel;
            LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
            if (rightPanel == null) {
                break missingId;
            }

            id = AppResources.Id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = AppResources.Id.video_view;
            TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // With all fourteen lookups passed, the root is cast to RelativeLayout unchecked. The
            // argument order here must match the constructor's parameter list.
            return new LivePusherBinding((RelativeLayout) rootView, backButton, switchCameraButton,
                    beautyPanel, beautyButton, filterButton, musicButton, stickerButton, startButton,
                    stopButton, muteButton, leftPanel, rightPanel, statusText, videoView);
        }
        // Reached only through a break. For example, if mute_button is absent, the nine views
        // before it were found and the message names mute_button's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
