/*
 * Gives the EasyPhotos picker an ImageEngine that does all its loading through Glide, using the
 * given context for each request. Photos and GIFs fade in, and one shared instance is exposed
 * through INSTANCE.
 */
package com.brinovio.spgl.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.huantansheng.easyphotos.engine.ImageEngine

class ImageLoader private constructor() : ImageEngine {
    
    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context)
            .load(uri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }
    
    @Throws(Exception::class)
    override fun getCacheBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap {
        return Glide.with(context)
            .asBitmap()
            .load(uri)
            .submit(width, height)
            .get()
    }
    
    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.with(context)
            .asGif()
            .load(gifUri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }
    
    /**
     * Loads the GIF as a bitmap, so only a still frame is shown.
     */
    override fun loadGifAsBitmap(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.with(context)
            .asBitmap()
            .load(gifUri)
            .into(imageView)
    }

    companion object {
        @JvmStatic
        val INSTANCE = ImageLoader()
    }
}
