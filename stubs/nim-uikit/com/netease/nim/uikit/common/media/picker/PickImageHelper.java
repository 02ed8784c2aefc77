// Stand-in for NIM UIKit's PickImageHelper: the options object callers fill in, and a
// pickImage that starts no picker (the stand-in has no image picker). The caller's
// onActivityResult is therefore not called.
package com.netease.nim.uikit.common.media.picker;

import android.content.Context;

public final class PickImageHelper {

    private PickImageHelper() {
    }

    public static class PickImageOption {
        public int titleResId;
        public boolean crop;
        public boolean multiSelect;
        public int multiSelectMaxCount = 1;
        public int cropOutputImageWidth;
        public int cropOutputImageHeight;
    }

    /** Starts nothing and returns. */
    public static void pickImage(Context context, int requestCode, PickImageOption option) {
    }
}
