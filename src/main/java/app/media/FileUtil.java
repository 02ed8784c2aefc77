package app.media;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import app.context.AppContext;

/**
 * Files the video editor writes: each call names a new file in the app's movies folder (the cache
 * folder when there is no external storage).
 */
public class FileUtil {

    /**
     * For example ("merge", ".mp4") gives .../Movies/merge_1700000000000.mp4. The file itself is
     * not created; ffmpeg writes it.
     */
    public static File createMediaFile(String prefix, String suffix) {
        Context context = AppContext.INSTANCE.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, prefix + "_" + System.currentTimeMillis() + suffix);
    }
}
