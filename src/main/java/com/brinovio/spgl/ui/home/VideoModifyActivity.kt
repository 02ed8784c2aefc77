/*
 * Edits one work that arrives as the serializable "workBean" extra. onCreate fills the form from
 * it, onClick handles the cover, top, category and submit controls, and onActivityResult receives
 * the chosen category and the cropped cover. isTop, cate and coverFile hold the pending edits
 * until submit checks the form and sends them through VideoApiClient. On success the returned
 * WorksItemBean goes back under "workBean" with result code 1000, and the screen closes.
 */
package com.brinovio.spgl.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.bean.VideoCateBean
import app.bean.WorksItemBean
import app.ui.binding.VideoModifyBinding
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.brinovio.spgl.component.ToolbarHost
import com.brinovio.spgl.net.NetCallback
import com.brinovio.spgl.net.VideoApiClient
import com.brinovio.spgl.ui.home.videoCate.ChooseCateActivity
import com.brinovio.spgl.utils.FileNameUtil
import com.brinovio.spgl.utils.ImageLoader
import com.yalantis.ucrop.UCrop
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import toast.ToastUtil
import java.io.File

// 视频编辑界面负责收集标题、简介、封面、置顶和分区信息，并通过 setResult 回传修改结果。
class VideoModifyActivity : AppCompatActivity(), ToolbarHost, View.OnClickListener {
    private lateinit var binding: VideoModifyBinding

    private var isTop = false
    /**
     * cate stays null until a category is picked here, and submit then leaves out cateId.
     */
    private var cate: VideoCateBean? = null
    private var subscriber: RxFFmpegSubscriber? = null
    /**
     * coverFile stays null until a crop succeeds, and submit then passes null as the file.
     */
    private var coverFile: File? = null
    /**
     * lateinit: it must be assigned in onCreate before initData or submit read it.
     */
    private lateinit var workBean : WorksItemBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VideoModifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val myToolbar: Toolbar = binding.toolbarLayout.toolbar
        val tvTitle: TextView = binding.toolbarLayout.toolbarTitle
        setToolbar(myToolbar, tvTitle, this, "修改")

        bindClickListeners()

        // 初始化数据
        workBean = intent.getSerializableExtra("workBean") as WorksItemBean
        initData()
    }

    /**
     * 绑定点击事件监听。
     */
    private fun bindClickListeners() {
        binding.coverIV.setOnClickListener(this)
        binding.topView.setOnClickListener(this)
        binding.cateView.setOnClickListener(this)
        binding.submitView.setOnClickListener(this)
    }

    /**
     * 初始化视频详情数据。
     */
    private fun initData() {
        // 绑定作品封面信息
        Glide.with(this).load(workBean.imagePath).into(binding.coverIV)
        binding.titleET.setText(workBean.name)
        binding.introductionET.setText(workBean.introduction)
        binding.cateTV.setText(workBean.cateName)
        // Moves the cursor to the end of the prefilled text so editing continues after it.
        binding.titleET.setSelection(binding.titleET.text.length)
        binding.introductionET.setSelection(binding.introductionET.text.length)
        // 绑定置顶状态按钮
        isTop = workBean.isTop == true
        binding.topView.isSelected = isTop
    }

    /**
     * 处理编辑页裁剪和分区选择结果。
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> {
                // Only result code 1000 is taken, and the bean from the "videoCateBean" extra
                // replaces any earlier choice.
                if(resultCode == 1000){
                    cate = data?.getSerializableExtra("videoCateBean") as VideoCateBean
                    binding.cateTV.setText(cate?.name)
                }
            }
            101 -> {
                // Request code 101 matches the UCrop.start call in onClick, so the output URI is
                // the cache file named there and its path becomes the new cover.
                if (resultCode == Activity.RESULT_OK) {
                    val uri: Uri? = data?.let { UCrop.getOutput(it) }
                    uri?.let {
                        coverFile = File(it.path!!)
                        Glide.with(this).load(coverFile).into(binding.coverIV)
                    }
                }
            }
        }
    }

    /**
     * 响应封面选择、置顶切换、分区选择和保存动作。
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.coverIV -> {
                EasyPhotos.createAlbum(
                    this,
                    true,
                    false,
                    ImageLoader.INSTANCE
                ).setFileProviderAuthority("com.brinovio.spgl.fileprovider")
                    .setPuzzleMenu(false)
                    .setCleanMenu(false)
                    .start(object : SelectCallback() {
                        /**
                         * 相册取消时不做处理。
                         */
                        override fun onCancel() {

                        }

                        /**
                         * 选中图片后进入裁剪，裁剪结果在 onActivityResult 中处理。
                         */
                        override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                            // Only the first returned photo is cropped.
                            val source = photos.first().uri
                            // Each crop writes to a new cache file named by FileNameUtil, and
                            // coverFile later points to it.
                            val dest =
                                Uri.fromFile(File(cacheDir, FileNameUtil.createFileName()))
                            val options = UCrop.Options()
                            // 设置option的属性
                            options.setToolbarColor(android.graphics.Color.BLACK)
                            options.setHideBottomControls(true)
                            options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
                            options.setCompressionQuality(50)
                            // Crops to a square (1:1) and saves as JPEG at quality 50.
                            UCrop.of(source, dest)
                                .withOptions(options)
                                .withAspectRatio(1f, 1f)
                                .start(this@VideoModifyActivity, 101)
                        }
                    })
            }
            binding.topView -> {
                // Only the local flag flips; the server sees the change only when submit sends
                // isTop.
                isTop = !isTop
                binding.topView.isSelected = isTop
            }
            binding.cateView -> {
                ChooseCateActivity.start(this)
            }
            binding.submitView -> {
                submit()
            }
        }
    }

    /**
     * 提交编辑页表单并回传作品数据。
     */
    private fun submit(){
        var name = binding.titleET.text.toString()
        var description = binding.introductionET.text.toString()
        // Checks run in the order cover, title, description, and the first failure shows a toast
        // and stops. A cover counts as set if the work already has an imagePath or a new crop
        // exists.
        if(workBean.imagePath.isNullOrEmpty() && coverFile == null){
            ToastUtil.showToast("请设置封面")
            return
        }
        if(name.isEmpty()){
            ToastUtil.showToast("请填写标题")
            return
        }
        if(description.isEmpty()){
            ToastUtil.showToast("请填写视频描述")
            return
        }
        val params = HashMap<String, String>()
        params["id"] = "${workBean.id}"
        params["name"] = name
        params["introduction"] = description
        // The Boolean goes out as the string "true" or "false".
        params["isTop"] = "${isTop}"
        // cateId is sent only when a category with a non-empty id was chosen on this screen;
        // otherwise the server gets no cateId field.
        if(cate != null && cate?.id != null && (cate?.id?.length ?: 0) > 0){
            params["cateId"] = "${cate?.id ?: ""}"
        }
        VideoApiClient.getInstance()
            .uploadFileWithParams(coverFile, params, object : NetCallback<WorksItemBean> {
                /**
                 * 修改成功后回传新的作品数据并关闭页面。
                 */
                override fun onSuccess(generic: WorksItemBean) {
                    super.onSuccess(generic)
                    // Returns the server's copy of the work under the same "workBean" key that
                    // started this screen, then closes it.
                    val intent = Intent()
                    intent.putExtra("workBean", generic)
                    setResult(1000, intent)
                    finish()
                }
            })
    }

    /**
     * 页面销毁时取消仍在执行的订阅。
     */
    override fun onDestroy() {
        super.onDestroy()
        // The ?. call skips disposal when no subscriber is held.
        subscriber?.dispose()
    }
    
    companion object {
        /**
         * 打开作品修改页，option 中的附加参数会一并传入。
         */
        fun start(context: Context, workBean: WorksItemBean, option: Intent? = null) {
            // Extras from option are copied after workBean, so an option that carries its own
            // "workBean" key replaces the one passed here.
            var intent = Intent()
            intent.setClass(context, VideoModifyActivity::class.java)
            intent.putExtra("workBean", workBean)
            if(option != null){
                intent.putExtras(option)
            }
            context.startActivity(intent)
        }
    }
}
