/*
 * Edits one video category that arrives as a VideoCateBean extra, prefilling its cover, name and
 * introduction. Tapping the cover opens the EasyPhotos album, and CoverPickCallback then starts a
 * UCrop crop. The crop comes back through onActivityResult with request code 101 and sets
 * coverFile. The save menu action validates the fields and sends id, name and introduction with
 * the optional cover file. A successful save returns the server's bean under result code 1000 and
 * finishes.
 */
package com.brinovio.spgl.ui.home.videoCate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.context.R
import app.bean.VideoCateBean
import app.ui.binding.ActivityEditVideoCateBinding
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.EasyPhotos
import com.brinovio.spgl.base.BaseActivity
import com.brinovio.spgl.component.ToolbarHost
import com.brinovio.spgl.net.NetCallback
import com.brinovio.spgl.net.VideoApiClient
import com.brinovio.spgl.utils.ImageLoader
import com.yalantis.ucrop.UCrop
import toast.ToastUtil
import java.io.File

class EditVideoCateActivity : BaseActivity() , ToolbarHost{
    private var videoCate: VideoCateBean? = null
    private lateinit var binding: ActivityEditVideoCateBinding
    private var coverFile: File? = null
    companion object {
        /**
         * Puts the bean under "videoCateBean" and merges any extras from the optional intent. It
         * starts for result with request code 100, so context must be an Activity because of the
         * cast.
         */
        fun start(context: Context, videoCateBean: VideoCateBean, intent: Intent? = null) {
            val intent1 = Intent()
            intent1.setClass(context, EditVideoCateActivity::class.java)
            intent1.putExtra("videoCateBean",videoCateBean)
            intent?.let {
                intent1.putExtras(it)
            }
            (context as Activity).startActivityForResult(intent1,100)
        }
    }

    private fun save() {
        val params = HashMap<String, String>()
        // A category that already has a cover can be saved without picking a new image, and
        // coverFile then stays null; one without a cover needs a freshly cropped coverFile.
        if (videoCate?.imagePath.isNullOrEmpty() && coverFile == null){
            ToastUtil.show("请选择封面")
            return
        }
        if (binding.etName.text.isNullOrEmpty()){
            ToastUtil.show("请填写分类名称")
            return
        }
        if (binding.etIntroduction.text.isNullOrEmpty()){
            ToastUtil.show("请填写分类简介")
            return
        }
        val name = binding.etName.text.toString()
        val description = binding.etIntroduction.text.toString()
        // A category with no id is sent with an empty id string.
        params["id"] = videoCate?.id ?: ""
        params["name"] = name
        params["introduction"] = description
        // coverFile is null here when the existing cover is kept. Only success is handled: on
        // failure the screen stays open with its input.
        VideoApiClient.getInstance().uploadMedia( coverFile,params,object : NetCallback<VideoCateBean> {

            override fun onSuccess(t: VideoCateBean) {
                super.onSuccess(t)
                val intent = Intent()
                intent.putExtra("videoCateBean",t)
                // VideoCateActivity looks for result code 1000 and reads the returned bean under
                // the same "videoCateBean" key.
                setResult(1000,intent)
                finish()
            }
        })
    }

    private fun initListeners() {
        binding.ivCover.setOnClickListener {
            openPhotoPicker(it)
        }
    }

    private fun openPhotoPicker(view: View) {
        // The picker reports to a new CoverPickCallback that holds this activity, and that
        // callback launches the crop.
        EasyPhotos.createAlbum(this, true,false, ImageLoader.INSTANCE)
            .setFileProviderAuthority("com.brinovio.spgl.fileprovider")
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .start(CoverPickCallback(this))
    }

    private fun initData() {
        Glide.with(this).load(videoCate?.imagePath?:"").into(binding.ivCover)
        binding.etName.setText(videoCate?.name)
        binding.etIntroduction.setText(videoCate?.introduction)
        // Moves each cursor to the end of the prefilled text.
        binding.etName.setSelection(binding.etName.text.length)
        binding.etIntroduction.setSelection(binding.etIntroduction.text.length)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 is the crop request started by CoverPickCallback
        if (requestCode == 101 && resultCode == Activity.RESULT_OK){
            val resultUri = data?.let {
                UCrop.getOutput(it)
            }
            if (resultUri != null) {
                // Each successful crop replaces coverFile, so only the latest cropped image is
                // uploaded by save.
                coverFile = File(resultUri.path!!)
                Glide.with(this).load(coverFile).into(binding.ivCover)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditVideoCateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        videoCate = intent.getSerializableExtra("videoCateBean") as VideoCateBean
        // The toolbar starts with an empty title, which the next line replaces with the category
        // name.
        setToolbar(binding.toolbarLayout.toolbar,binding.toolbarLayout.toolbarTitle,this,"")
        setToolbarTitle(binding.toolbarLayout.toolbarTitle,videoCate?.name?:"")
        initListeners()
        initData()
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return true
    }

    /**
     * Every selected item runs save and is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        save()
        return true
    }
}
