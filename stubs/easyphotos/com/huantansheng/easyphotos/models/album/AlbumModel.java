// Stand-in for EasyPhotos' AlbumModel: reads the device's images and videos from MediaStore into
// albums (first the album holding everything, newest first, then one album per folder).
package com.huantansheng.easyphotos.models.album;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.huantansheng.easyphotos.models.album.entity.AlbumItem;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AlbumModel {
    /** Title of the first album, which holds every image and video. */
    static final String ALL_ITEMS_TITLE = "全部";

    private static AlbumModel instance;

    private final ArrayList<AlbumItem> albumItems = new ArrayList<>();

    /** Told once a query has finished (on the worker thread). */
    public interface CallBack {
        void onAlbumWorkedCallBack();
    }

    private AlbumModel() {
    }

    public static synchronized AlbumModel getInstance() {
        if (instance == null) instance = new AlbumModel();
        return instance;
    }

    /**
     * Reads MediaStore on a worker thread, replaces the album list, then calls back on that thread.
     * Without storage permission (or without a media provider) the list ends up empty.
     */
    public void query(Context context, final CallBack callBack) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Thread(() -> {
            ArrayList<AlbumItem> loaded = load(app.getContentResolver());
            synchronized (albumItems) {
                albumItems.clear();
                albumItems.addAll(loaded);
            }
            if (callBack != null) callBack.onAlbumWorkedCallBack();
        }, "AlbumModel.query").start();
    }

    /** The albums of the last finished query (empty before the first one). */
    public ArrayList<AlbumItem> getAlbumItems() {
        return albumItems;
    }

    private static ArrayList<AlbumItem> load(ContentResolver resolver) {
        List<Photo> all = new ArrayList<>();
        all.addAll(readTable(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false));
        all.addAll(readTable(resolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true));
        Collections.sort(all, (a, b) -> Long.compare(b.time, a.time));

        ArrayList<AlbumItem> result = new ArrayList<>();
        AlbumItem everything = new AlbumItem(ALL_ITEMS_TITLE, "", all.isEmpty() ? null : all.get(0).uri);
        everything.photos.addAll(all);
        result.add(everything);

        Map<String, AlbumItem> byFolder = new LinkedHashMap<>();
        for (Photo photo : all) {
            String folder = "";
            String folderName = "";
            if (photo.path != null) {
                File parent = new File(photo.path).getParentFile();
                if (parent != null) {
                    folder = parent.getAbsolutePath();
                    folderName = parent.getName();
                }
            }
            AlbumItem item = byFolder.get(folder);
            if (item == null) {
                item = new AlbumItem(folderName, folder, photo.uri);
                byFolder.put(folder, item);
            }
            item.photos.add(photo);
        }
        result.addAll(byFolder.values());
        return result;
    }

    private static List<Photo> readTable(ContentResolver resolver, Uri table, boolean video) {
        List<Photo> rows = new ArrayList<>();
        String[] columns = video
                ? new String[]{"_id", "_data", "_display_name", "date_modified", "mime_type", "width", "height", "_size", "duration"}
                : new String[]{"_id", "_data", "_display_name", "date_modified", "mime_type", "width", "height", "_size"};
        Cursor cursor = null;
        try {
            cursor = resolver.query(table, columns, null, null, "date_modified DESC");
            if (cursor == null) return rows;
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String path = cursor.getString(1);
                String name = cursor.getString(2);
                long time = cursor.getLong(3) * 1000L;
                String mime = cursor.getString(4);
                int width = cursor.getInt(5);
                int height = cursor.getInt(6);
                long size = cursor.getLong(7);
                long duration = video ? cursor.getLong(8) : 0L;
                if (mime == null) mime = video ? "video/*" : "image/*";
                if (name == null && path != null) name = new File(path).getName();
                rows.add(new Photo(name, ContentUris.withAppendedId(table, id), path, time,
                        width, height, size, duration, mime));
            }
        } catch (RuntimeException e) {
            // No permission or no media provider: nothing to list.
        } finally {
            if (cursor != null) cursor.close();
        }
        return rows;
    }
}
