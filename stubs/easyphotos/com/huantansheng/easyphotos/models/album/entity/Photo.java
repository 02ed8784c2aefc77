// Stand-in for EasyPhotos' Photo: one image or video row read from the device's MediaStore (or a
// picture just taken with the camera).
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    /** Display name of the file. */
    public String name;
    /** content:// (or FileProvider) uri of the item. */
    public Uri uri;
    /** File-system path of the item (MediaStore DATA column). */
    public String path;
    /** Last-modified time in milliseconds. */
    public long time;
    public int width;
    public int height;
    /** Size in bytes. */
    public long size;
    /** Length of a video in milliseconds; 0 for images. */
    public long duration;
    /** MIME type, e.g. "image/jpeg" or "video/mp4". */
    public String type;
    /** Whether the item is currently chosen. */
    public boolean selected;

    public Photo(String name, Uri uri, String path, long time, int width, int height,
                 long size, long duration, String type) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.time = time;
        this.width = width;
        this.height = height;
        this.size = size;
        this.duration = duration;
        this.type = type == null ? "" : type;
    }

    /** Two rows are the same item when they point at the same file. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Photo)) return false;
        Photo other = (Photo) o;
        if (path != null && other.path != null) return path.equalsIgnoreCase(other.path);
        return uri != null && uri.equals(other.uri);
    }

    @Override
    public int hashCode() {
        if (path != null) return path.toLowerCase().hashCode();
        return uri == null ? 0 : uri.hashCode();
    }

    @Override
    public String toString() {
        return "Photo{" + name + ", " + type + ", " + uri + "}";
    }
}
