// Stand-in for EasyPhotos' AlbumItem: one folder (or the all-items album) with its media rows.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

import java.util.ArrayList;

public class AlbumItem {
    /** Album title: the folder name, or the title of the album holding everything. */
    public String name;
    /** Folder the items live in; empty for the all-items album. */
    public String folderPath;
    /** Uri of the newest item, shown as the album's cover. */
    public Uri coverImageUri;
    public ArrayList<Photo> photos = new ArrayList<>();

    public AlbumItem(String name, String folderPath, Uri coverImageUri) {
        this.name = name;
        this.folderPath = folderPath;
        this.coverImageUri = coverImageUri;
    }
}
