// Stand-in for EasyPhotos' AlbumBuilder: collects the picker settings the app sets and opens the
// picker with start(callback).
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {
    private final Activity activity;
    private final Fragment fragment;
    private final boolean showCamera;
    private final ImageEngine imageEngine;
    private String fileProviderAuthority;
    private boolean puzzleMenu = true;
    private boolean cleanMenu = true;

    public AlbumBuilder(Activity activity, Fragment fragment, boolean showCamera, ImageEngine imageEngine) {
        this.activity = activity;
        this.fragment = fragment;
        this.showCamera = showCamera;
        this.imageEngine = imageEngine;
    }

    /** Authority of the app's FileProvider, used to hand the camera a file to write the picture to. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        this.fileProviderAuthority = authority;
        return this;
    }

    /** Whether to offer the puzzle (collage) entry; this picker has none, so it only records the wish. */
    public AlbumBuilder setPuzzleMenu(boolean show) {
        this.puzzleMenu = show;
        return this;
    }

    /** Whether to offer the "clear selection" entry in the picker. */
    public AlbumBuilder setCleanMenu(boolean show) {
        this.cleanMenu = show;
        return this;
    }

    /** Opens the picker; the callback hears the outcome when it closes. */
    public void start(SelectCallback callback) {
        EasyPhotosActivity.pending(callback, imageEngine);
        Intent intent = new Intent(activity, EasyPhotosActivity.class);
        intent.putExtra(EasyPhotosActivity.EXTRA_SHOW_CAMERA, showCamera);
        intent.putExtra(EasyPhotosActivity.EXTRA_AUTHORITY, fileProviderAuthority);
        intent.putExtra(EasyPhotosActivity.EXTRA_CLEAN_MENU, cleanMenu);
        if (fragment != null) {
            fragment.startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }
}
