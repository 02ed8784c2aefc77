// Stand-in for EasyPhotos' ImageEngine: the image-loading hooks an app hands to the photo picker
// (the picker's grid shows its thumbnails through loadPhoto).
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    /** Shows a still image (or a video's frame) in the view. */
    void loadPhoto(Context context, Uri uri, ImageView imageView);

    /** Shows a GIF as a still picture. */
    void loadGifAsBitmap(Context context, Uri gifUri, ImageView imageView);

    /** Shows a GIF animated. */
    void loadGif(Context context, Uri gifUri, ImageView imageView);

    /** Returns the decoded bitmap; may block, so call it off the main thread. */
    Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws Exception;
}
