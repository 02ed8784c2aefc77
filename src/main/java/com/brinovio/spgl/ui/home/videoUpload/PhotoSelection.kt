/*
 * Keeps one shared instance holding photo, video and selected lists, which PhotoAdapter reads for
 * numbering, plus two global flags.
 */
package com.brinovio.spgl.ui.home.videoUpload

import com.huantansheng.easyphotos.models.album.entity.Photo

class PhotoSelection {
    val photos = ArrayList<Photo>()
    val videos = ArrayList<Photo>()
    val selected = ArrayList<Photo>()

    companion object {
        val instance = PhotoSelection()

        var sChecked = false
        var sAutoCheck = true
    }
}
