// Stand-in for EasyPhotos' SelectCallback: what the picker answers when the user confirms a
// selection or leaves without one.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class SelectCallback {
    /** Called once with the chosen items, in the order they were picked. */
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    /** Called when the picker closes without a selection. */
    public abstract void onCancel();
}
