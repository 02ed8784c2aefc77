/*
 * Takes the first photo chosen in the album picker and starts a square crop of it, written as a
 * JPEG at quality 50 to a new file in the activity's cache directory. The crop result goes back to
 * the activity's onActivityResult under request code 101. Cancelling the picker does nothing.
 */
package com.brinovio.spgl.ui.home.videoCate

import android.graphics.Bitmap
import android.net.Uri
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.brinovio.spgl.utils.FileNameUtil
import com.yalantis.ucrop.UCrop
import java.io.File

class CoverPickCallback(activity: EditVideoCateActivity):SelectCallback() {

    var activity : EditVideoCateActivity? = null
    init {
        this.activity = activity
    }

    override fun onCancel() {

    }

    override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
        val coverPhoto = photos.first()
        val cropOptions = UCrop.Options()
        cropOptions.setToolbarColor(-0x1000000)
        cropOptions.setHideBottomControls(true)
        cropOptions.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        cropOptions.setCompressionQuality(50)
        // The output file name comes from FileNameUtil, and 101 is the request code that
        // EditVideoCateActivity.onActivityResult matches.
        UCrop.of(
            coverPhoto.uri,
            Uri.fromFile(
                File(
                    activity?.cacheDir,
                    FileNameUtil.createFileName()
                )
            )
        ).withOptions(cropOptions).withAspectRatio(1f, 1f).start(activity!!, 101)
    }
}
