// Stand-in for EasyPhotos' Setting: the picker's static settings that callers set before loading
// albums. Here they are only held; the stand-in picker always offers no camera and always fills in
// width and height.
package com.huantansheng.easyphotos.setting;

public class Setting {
    /** Whether the picker offers a "take picture" button. */
    public static boolean isShowCamera = false;

    /** Whether width/height of each item are needed (AlbumModel always reads them here). */
    public static boolean useWidth = false;
}
