package app.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.P_2;

public interface ImageLoader {

    void loadImage(@P_2 Context context, @P_2 Uri uri, @P_2 ImageView imageView);

    /**
     * This is the only method that returns a result or declares an exception, so callers must
     * handle failure.
     */
    Bitmap loadBitmap(@P_2 Context context, @P_2 Uri uri, int width, int height) throws Exception;

    void showPlaceholder(@P_2 Context context, @P_2 Uri uri, @P_2 ImageView imageView);

    void clearImage(@P_2 Context context, @P_2 Uri uri, @P_2 ImageView imageView);
}
