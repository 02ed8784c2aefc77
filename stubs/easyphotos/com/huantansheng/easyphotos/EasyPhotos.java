// Stand-in for EasyPhotos' entry point: createAlbum(...) starts the builder chain that opens the
// small photo/video picker (ui.EasyPhotosActivity).
package com.huantansheng.easyphotos;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {
    private EasyPhotos() {
    }

    /**
     * @param isShowCamera whether the picker offers a "take picture" button
     * @param useWidth     whether the caller needs width/height filled in (they always are here)
     * @param imageEngine  loads the thumbnails in the picker's grid
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(activity, null, isShowCamera, imageEngine);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(fragment.requireActivity(), fragment, isShowCamera, imageEngine);
    }
}
