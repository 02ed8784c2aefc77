/*
 * Lets the user compose a news post from a title, a body, a category picked from a spinner and at
 * most one picked image, then submit it. onCreate shows a loading dialog and fetches the
 * categories; the reply fills the spinner, whose selection sets categoryId. The picker's result
 * arrives in onActivityResult, which sets imageFile. The upload button runs the local checks and
 * then sends the title, body, categoryId and imageFile in one call.
 */
package seo.newtradeexpress.view.business

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.netease.nim.uikit.common.media.picker.PickImageHelper
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel

import seo.newtradeexpress.net.SimpleObserver
import seo.newtradeexpress.net.TradeApi
import seo.newtradeexpress.util.LoadingDialogHelper
import toast.ToastUtil

import java.io.File
import java.util.ArrayList

import seo.newtradeexpress.R
import seo.newtradeexpress.bean.CategoryBean
import seo.newtradeexpress.component.ToolbarHost

/**
 * Screen for composing a news post: a title, a body, a category and an optional image. The post is
 * sent through TradeApi.uploadFeedback.
 */
class NewsCreateActivity : AppCompatActivity(), ToolbarHost, View.OnClickListener {
    /**
     * Each of these getters calls findViewById every time it is read, so none of them may be used
     * before setContentView in onCreate.
     */
    private val newsTitle: EditText get() = findViewById(R.id.newsTitle)
    private val body: EditText get() = findViewById(R.id.body)
    private val categorySpinner: Spinner get() = findViewById(R.id.categorySpinner)
    private val addImage: ImageView get() = findViewById(R.id.addImage)
    private val removeImage: View get() = findViewById(R.id.removeImage)
    private val upload: View get() = findViewById(R.id.upload)

    /**
     * pickImage is started with this code, and onActivityResult only accepts results that carry
     * the same code.
     */
    private val requestCode = 14
    private var imageFile: File? = null
    /**
     * Stays 0, the default category, until the spinner picks a fetched category.
     */
    var categoryId: Int = 0
    /**
     * Stays null until fetchCategories succeeds; spinner positions map to this array shifted by
     * one.
     */
    var categories: Array<CategoryBean>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_create)
        setToolbar(findViewById(R.id.toolbar), findViewById(R.id.toolbar_title), this, "新闻创建")
        loadCategories()
        bindClickListeners()

    }

    /**
     * The checks run in a fixed order and each failure stops with a toast: empty trimmed title,
     * then empty body, then validateTitle. The loading dialog appears only after all of them pass.
     * The body is checked only for emptiness, so a body of spaces passes.
     */
    private fun uploadNews() {
        val title = newsTitle.text.trim().toString()
        if (TextUtils.isEmpty(title)) {
            ToastUtil.warning("标题不得为空")
            return
        }
        if (TextUtils.isEmpty(body.text)) {
            ToastUtil.warning("内容不得为空")
            return
        }
        if (!validateTitle(title)) return
        LoadingDialogHelper.showLoading(this)
        TradeApi.getInstance().uploadFeedback(title, body.text.toString(), categoryId, imageFile, object : SimpleObserver<Int> {
            override fun onError(e: Throwable) {
                super.onError(e)
                LoadingDialogHelper.dismissLoading()
            }

            override fun onNext(code: Int) {
                LoadingDialogHelper.dismissLoading()
                // Result codes other than 0 to 3 close the loading dialog but show no message.
                when (code) {
                    0 -> ToastUtil.error("出现异常")
                    1 -> {
                        // Only a result of 1 closes the screen, so the draft is kept after every
                        // other outcome.
                        finish()
                        ToastUtil.success("已发布！")
                    }
                    2 -> ToastUtil.warning("已超过今日限额")
                    3 -> ToastUtil.error("内容存在非法字符")
                }
            }
        })
    }

    private fun loadCategories() {
        LoadingDialogHelper.showLoading(this)
        TradeApi.getInstance().fetchCategories(object : SimpleObserver<Array<CategoryBean>> {
            override fun onError(e: Throwable) {
                // On failure the spinner gets no adapter and categoryId stays 0.
                LoadingDialogHelper.dismissLoading()
                ToastUtil.info("新闻分类获取失败")
            }

            override fun onNext(array: Array<CategoryBean>) {
                categories = array
                val categoryNames = ArrayList<String>()
                // This entry is inserted first, so spinner position n refers to array[n - 1]. For
                // example, position 2 gives categories[1].cid.
                categoryNames.add("默认新闻分类")
                array.forEach {
                    categoryNames.add(it.cateName)
                }
                LoadingDialogHelper.dismissLoading()
                setupCategorySpinner(categoryNames)
            }

        })
    }

    private fun bindClickListeners() {
        addImage.setOnClickListener(this)
        removeImage.setOnClickListener(this)
        upload.setOnClickListener(this)
    }

    private fun showImage(path: String?) {
        Glide.with(this)
                .load(path)
                .thumbnail(0.5f)
                .into(addImage)
        // Only the path is kept; the file itself is read when uploadFeedback receives it.
        imageFile = File(path)
        val extension: String = MimeTypeMap.getFileExtensionFromUrl(path)
        removeImage.visibility = View.VISIBLE
    }

    private fun setupCategorySpinner(categoryNames: ArrayList<String>) {
        val arrayAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item,
                categoryNames)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        categorySpinner.adapter = arrayAdapter
        categorySpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {

            }

            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // position 0 is the default category entry
                categoryId = if (position == 0) {
                    0
                } else {
                    // Positions above 0 exist only after onNext has set categories, so the !! has
                    // a value here.
                    categories!![position - 1].cid
                }
            }

        }
    }

    /**
     * A title with 101 or more characters is rejected before the patterns run. The first pattern
     * needs at least one ASCII letter, so "2024" fails. The second allows only word characters and
     * $%&-+ @#,.'" and needs a letter or digit as the last character. "Trade news 2" passes, and
     * "Trade news." fails because of its final dot.
     */
    private fun validateTitle(title: String): Boolean {
        var isValid: Boolean
        if (title.length > 100) {
            ToastUtil.warning("标题内容过长，请控制在100字以内")
            return false
        }
        isValid = Regex("^.*[a-zA-Z]+.*\$").matches(title)
        isValid = isValid && Regex("^[\\w\\d\$%&\\-+ @#,\\.'\"]*[a-zA-Z0-9]\$").matches(title)
        if (!isValid) {
            ToastUtil.info("标题格式不合规，标题必须包含字母且只能以字母或数字开头结尾，不得包含 \\'\\\"空格_-+@#%&., 外特殊字符")
        }
        return isValid
    }

    override fun onActivityResult(reqCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(reqCode, resultCode, data)
        // A cancelled pick or a reply to a different request code leaves the current image
        // unchanged.
        if (resultCode == RESULT_OK && reqCode == requestCode) {
            val path = data?.getStringExtra("file_path")
            showImage(path)
        }
    }

    override fun onBackPressed() {
        // Leaving asks for confirmation. super.onBackPressed runs only from the callback passed to
        // setSureListener.
        val dialog = RxDialogSureCancel(this)
        dialog.setTitle("新闻没有编辑完")
        dialog.setContent("确定退出？")
        dialog.setSureListener { super.onBackPressed() }
        // Cancel only closes the dialog and keeps the user on this screen.
        dialog.setCancelListener { dialog.cancel() }
        dialog.show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.addImage -> {
                val option = PickImageHelper.PickImageOption()
                // Multi-select with a maximum of 1 lets the user pick exactly one image.
                option.multiSelect = true
                option.multiSelectMaxCount = 1
                option.crop = false
                PickImageHelper.pickImage(this, requestCode, option)
            }
            R.id.removeImage -> {
                Glide.with(this)
                        .load(R.mipmap.add_image)
                        .into(addImage)
                removeImage.visibility = View.GONE
                // With the file cleared, later uploads send null as the image until another one is
                // picked.
                imageFile = null
            }
            R.id.upload -> uploadNews()
        }
    }
}
