/*
 * Lets the user create a video category from a cropped cover image, a name and an introduction.
 * Tapping the cover opens the EasyPhotos album, and PhotoPickCallback sends the first picked photo
 * to UCrop as a square JPEG under request code 101. onActivityResult keeps the cropped file in
 * coverFile and shows it. Submitting needs that file: it checks the cover, name and introduction
 * in that order, uploads them through VideoApiClient, and on success returns result code 1000 and
 * closes.
 */
package com.brinovio.spgl.ui.home.videoCate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap.CompressFormat
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.ui.binding.AddVideoCateBinding
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.brinovio.spgl.base.BaseActivity
import com.brinovio.spgl.component.ToolbarHost
import com.brinovio.spgl.net.NetCallback
import com.brinovio.spgl.net.VideoApiClient
import com.brinovio.spgl.utils.FileNameUtil
import com.brinovio.spgl.utils.ImageLoader
import com.yalantis.ucrop.UCrop
import toast.ToastUtil
import java.io.File

class AddVideoCateActivity : BaseActivity(), ToolbarHost {

    /**
     * Set only after a successful crop in onActivityResult; while it is null, submitCate shows the
     * "choose cover" toast and uploads nothing.
     */
    private var coverFile: File? = null

    private lateinit var binding: AddVideoCateBinding

    companion object {
        /**
         * Starts the screen without waiting for a result; any extras in the given intent are
         * copied onto the launch intent.
         */
        fun start(context: Context, intent: Intent? = null) {

            val intent1 = Intent()
                .apply {
                    setClass(context, AddVideoCateActivity::class.java)
                    intent?.let { putExtras(it) }
                }

            context.startActivity(intent1)

        }

        /**
         * The context must be an Activity or the cast throws ClassCastException; the caller
         * receives the outcome under request code 100.
         */
        fun startForResult(context: Context, intent: Intent? = null) {

            val intent1 = Intent()
                .apply {
                    setClass(context, AddVideoCateActivity::class.java)
                    intent?.let { putExtras(it) }
                }

            (context as Activity).startActivityForResult(intent1, 100)

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = AddVideoCateBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setToolbar(binding.toolbarLayout.toolbar, binding.toolbarLayout.toolbarTitle, this, "新增分类")

        initListeners()

    }

    private fun initListeners() {

        // The cover image doubles as the picker button, so tapping it again replaces the current
        // cover.
        binding.ivCover.setOnClickListener { onCoverClick(it) }

        binding.btnSubmit.setOnClickListener {  onSubmitClick(it) }

    }

    private fun onCoverClick(view: View) {

        // The picked photo reaches PhotoPickCallback.onResult, which starts the crop; the cover is
        // set later, when the crop result returns.
        EasyPhotos
            .createAlbum(
                this, true, false, ImageLoader.INSTANCE
            )
            .setFileProviderAuthority("com.brinovio.spgl.fileprovider")
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .start(PhotoPickCallback(this))

    }

    private fun onSubmitClick(view: View) {
        submitCate()
    }

    /**
     * The return statements inside the inline let leave submitCate itself, so a missing name or
     * introduction stops the upload without the cover toast.
     */
    private fun submitCate() {

        var params = hashMapOf<String, String>()

        this.coverFile?.let { file ->

            // 封面
            var cover = file

            // 标题
            if (binding.etName.text.isNullOrEmpty()) {

                ToastUtil.show("请填写分类名称")

                return

            }

            // 介绍
            if (binding.etIntroduction.text.isNullOrEmpty()) {

                ToastUtil.show("请填写分类简介")

                return

            }

            // 标题
            var name = binding.etName.text.toString()

            // 简介
            var introduction = binding.etIntroduction.text.toString()

            // 参数
            params["name"] = name
            params["introduction"] = introduction

            // Only success is handled here; a failed upload leaves the screen open with its
            // inputs.
            VideoApiClient.getInstance().uploadFile(
                cover, params, object : NetCallback<Any?>{
                    override fun onSuccess(t: Any?) {
                        super.onSuccess(t)
                        // Callers must check for 1000 rather than RESULT_OK to detect a created
                        // category.
                        this@AddVideoCateActivity.setResult(1000)
                        this@AddVideoCateActivity.finish()
                    }

                })

        } ?: ToastUtil.show("请选择封面")

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        when(requestCode) {
            // 101 is the request code PhotoPickCallback uses to start UCrop.
            101 -> {
                // 处理裁切封面图
                if (resultCode == Activity.RESULT_OK) {

                    // The output Uri was built with Uri.fromFile, so its path is a plain file path
                    // in cacheDir.
                    val resultUri: Uri? = data?.let { UCrop.getOutput(it) }

                    resultUri?.let { uri ->

                        val file = File(uri.getPath()!!)

                        // A later crop overwrites the earlier cover choice.
                        coverFile = file

                        Glide.with(this)
                            .load(file)
                            .into(binding.ivCover)

                    }

                }
            }
        }

    }

    /**
     * 选图回调，将选中的第一张图片裁切为封面
     */
    class PhotoPickCallback(private val activity: AddVideoCateActivity) : SelectCallback() {

        /**
         * Throws NoSuchElementException if the list is empty. Each crop writes to a new file in
         * cacheDir named by FileNameUtil, with aspect ratio 1:1 and JPEG quality 50.
         */
        override fun onResult(photos: ArrayList<Photo>, z: Boolean) {

            val sourceUri = photos.first().uri

            val options = UCrop.Options()

            options.setToolbarColor(Color.BLACK)
            options.setHideBottomControls(true)
            options.setCompressionFormat(CompressFormat.JPEG)
            options.setCompressionQuality(50)

            UCrop.of(sourceUri, Uri.fromFile(File(activity.cacheDir, FileNameUtil.createFileName())))
                .withOptions(options)
                .withAspectRatio(1.0f, 1.0f)
                .start(activity, 101)

        }

        /**
         * Cancelling the picker leaves coverFile and the shown image unchanged.
         */
        override fun onCancel() {

        }

    }

}
