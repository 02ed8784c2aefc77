/*
 * Process-wide, reference-counted cache of decoded bitmaps keyed by string, each stored next to a
 * horizontally mirrored copy made on first load. loadResource and loadFile decode on a miss, add
 * one reference per call, and return the shared bitmap. release removes one reference; at the last
 * one it passes both bitmaps to BitmapUtils.recycle and drops the key from all three maps. Each
 * load should be paired with one release on the same key.
 */
package app.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.annotation.DrawableRes;

import app.resources2.BitmapUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class BitmapCache {

    private static BitmapCache instance = null;
    /**
     * The three maps keep the same keys: entries are added together on a miss and removed together
     * in removeEntry.
     */
    private  LinkedHashMap<String, Bitmap> bitmaps=null;
    private  LinkedHashMap<String, Bitmap> mirroredBitmaps=null;
    private  LinkedHashMap<String, Integer> refCounts=null;

    private BitmapCache() {
        bitmaps = new LinkedHashMap<String, Bitmap>();
        mirroredBitmaps = new LinkedHashMap<String, Bitmap>();
        refCounts = new LinkedHashMap<String, Integer>();
    }

    public static BitmapCache getInstance() {
        if (instance==null) {
            synchronized (BitmapCache.class) {
                if (instance==null) instance = new BitmapCache();
            }
        }
        return instance;
    }

    private void putMirrored(String key, Bitmap bitmap) {
        //mirrored by diminion x
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(-1,1);   //x轴 -1表示镜像翻转
        // The mirror is a second full bitmap, so each entry holds twice the pixel memory.
        Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        mirroredBitmaps.put(key, bmp);
    }
    
    public void clearAll() {
        // iterate over a copy, release() may remove entries
        for (String key : new ArrayList<>(bitmaps.keySet())) {
            release(key);
        }
    }

    public Bitmap getMirrored(String key) {
        // Returns null for a key that was never loaded or has been fully released.
        return mirroredBitmaps.get(key);
    }


    public Bitmap loadResource(Resources resources ,@DrawableRes int resId) {
        // Resource bitmaps are keyed by the decimal id string, so release(String.valueOf(resId))
        // undoes this load.
        String key = String.valueOf(resId);
        Bitmap bitmap = bitmaps.get(key);
        if (bitmap==null) {
            bitmap = BitmapFactory.decodeResource(resources, resId);
            // A failed decode caches nothing and takes no reference, so the next call decodes
            // again.
            if (bitmap==null) return null;
            bitmaps.put(key, bitmap);
            refCounts.put(key, 0);
            putMirrored(key, bitmap);
        }
        int refCount = refCounts.get(key);
        refCounts.put(key, refCount + 1);
        return bitmap;
    }

    public Bitmap loadFile(String path) {
        Bitmap bitmap = bitmaps.get(path);
        if (bitmap==null) {
            bitmap = BitmapFactory.decodeFile(path);
            if (bitmap==null) return null;
            bitmaps.put(path, bitmap);
            refCounts.put(path, 0);
            putMirrored(path, bitmap);
        }
        int refCount = refCounts.get(path);
        refCounts.put(path, refCount + 1);
        return bitmap;
    }

    public void release(String key) {
        if (bitmaps.containsKey(key)) {
            int refCount = refCounts.get(key);
            // Example: two loads give a count of 2; the first release leaves 1, and the second
            // recycles and removes the entry. Keys not in the cache are ignored.
            if(refCount > 1) {
                refCounts.put(key, refCount - 1);
            } else {
                BitmapUtils.recycle(bitmaps.get(key), mirroredBitmaps.get(key));
                removeEntry(key);
            }
        }
    }

    private void removeEntry(String key) {
        bitmaps.remove(key);
        mirroredBitmaps.remove(key);
        refCounts.remove(key);
    }


}
