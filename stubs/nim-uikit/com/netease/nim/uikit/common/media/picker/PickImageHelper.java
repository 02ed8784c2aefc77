// Stand-in for NIM UIKit's PickImageHelper: the options object callers fill in, and a pickImage
// that opens the stand-in picker screen (PickImageActivity). The picker answers the caller's
// onActivityResult with requestCode and the picked (and, with crop, cropped) file's path in
// the "file_path" extra.
package com.netease.nim.uikit.common.media.picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;

public final class PickImageHelper {

    private PickImageHelper() {
    }

    public static class PickImageOption {
        public int titleResId;
        public boolean crop;
        /** The picker hands back one image (both callers ask for one: no multi-select, or at most 1). */
        public boolean multiSelect;
        public int multiSelectMaxCount = 1;
        public int cropOutputImageWidth;
        public int cropOutputImageHeight;
    }

    /** Opens the picker; context must be the Activity whose onActivityResult hears the answer. */
    public static void pickImage(Context context, int requestCode, PickImageOption option) {
        Intent intent = new Intent(context, PickImageActivity.class)
                .putExtra(PickImageActivity.EXTRA_TITLE, option.titleResId)
                .putExtra(PickImageActivity.EXTRA_CROP, option.crop)
                .putExtra(PickImageActivity.EXTRA_OUTPUT_WIDTH, option.cropOutputImageWidth)
                .putExtra(PickImageActivity.EXTRA_OUTPUT_HEIGHT, option.cropOutputImageHeight);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
}
