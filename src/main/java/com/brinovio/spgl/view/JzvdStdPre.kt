package com.brinovio.spgl.view

import android.content.Context
import android.util.AttributeSet
import app.click.ProgressListener
import cn.jzvd.JzvdStd

/**
 * The standard JZVideo player of the preview pages; it also hands every progress tick to
 * progressListener, so the page's own seek bar can follow the playback.
 */
class JzvdStdPre : JzvdStd {
    var progressListener: ProgressListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onProgress(progress: Int, position: Long, duration: Long) {
        super.onProgress(progress, position, duration)
        progressListener?.onProgress(progress, position, duration)
    }
}
