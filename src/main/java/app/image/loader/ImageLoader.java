/*
 * Declares image operations that each take a Context and a Uri: showing an image in an ImageView,
 * showing a placeholder, clearing the view, and decoding a Bitmap.
 */
package app.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public interface ImageLoader {

    void loadImage(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView);

    /**
     * Returns the Bitmap directly for the requested width and height, and declares Exception, so
     * callers must handle failure.
     */
    Bitmap loadBitmap(@NonNull Context context, @NonNull Uri uri, int width, int height) throws Exception;

    void showPlaceholder(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView);

    void clearImage(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView);
}
