/*
 * Shows the signed-in user's profile page from the user record held in AppConfig: a background
 * image, an avatar, a nickname, an introduction and four contact rows. Tapping the nickname, the
 * introduction or most rows opens EditMyInfoActivity with a title and a numeric type. When that
 * screen returns request 100 with result code 1000, the page is redrawn from AppConfig. Tapping an
 * image picks a photo with EasyPhotos, crops it with UCrop into the cache directory and uploads
 * the cropped file. The user record in the response replaces the one in AppConfig before the page
 * is redrawn. The row list is one ArrayList shared with the adapter and refilled in place, and
 * view setup waits for the first onResume of each view.
 */
package com.brinovio.spgl.ui.my

import com.huantansheng.easyphotos.EasyPhotos
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.bean.LoginUserBean
import app.bean.ViewState
import app.ui.binding.MyFragmentBinding
import com.huantansheng.easyphotos.callback.SelectCallback
import app.click.ItemClickListener
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.brinovio.spgl.component.ToolbarHost
import com.brinovio.spgl.net.NetCallback
import com.brinovio.spgl.net.VideoApiClient
import com.brinovio.spgl.utils.AppConfig
import com.brinovio.spgl.utils.FileNameUtil
import com.brinovio.spgl.utils.ImageLoader
import com.brinovio.spgl.utils.StringUtils2
import com.tamsiree.rxkit.RxClipboardTool
import com.tamsiree.rxui.view.dialog.RxDialogSure
import com.yalantis.ucrop.UCrop
import app.context.R
import toast.ToastUtil
import java.io.File

class MyFragment : Fragment(), View.OnClickListener, ToolbarHost {
    private var _binding: MyFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * Built while the fragment object is constructed, so it reflects AppConfig at that moment. The
     * same list object is handed to the adapter, and refreshData clears and refills it rather than
     * replacing it, so the adapter keeps seeing the current rows.
     */
    private var items = buildItems()
    private val adapter = MyItemAdapter(items)
    /**
     * True until the first onResume after a view is created; onDestroyView sets it back so that a
     * recreated view gets its listeners and data again.
     */
    private var firstLoad = true

    /**
     * A missing image URL becomes an empty string, so Glide falls back to the error drawable; a
     * missing nickname or introduction shows prompt text instead.
     */
    private fun loadUserInfo() {
        val userInfo = AppConfig.getInstance().userInfo
        val requestManager = Glide.with(this)
        val background = userInfo?.background ?: ""
        val headerRequest = requestManager.load(background)
        headerRequest.error(R.drawable.default_background).into(binding.backgroundImage)
        binding.nicknameText.text = userInfo?.nickName ?: "请输入昵称"
        binding.introductionText.text = userInfo?.introduction ?: "您还没有填写简介，点击添加"
        val avatarRequestManager = Glide.with(this)
        val imagePath = userInfo?.imagePath ?: ""
        val avatarRequest = avatarRequestManager.load(imagePath)
        avatarRequest.error(R.drawable.default_avatar).into(binding.avatarImage)
        binding.recyclerView.layoutManager = LinearLayoutManager(getContext())
        binding.recyclerView.adapter = adapter
    }

    /**
     * Produces four rows in a fixed order: website, video URL, phone and email. The order matters
     * because the click handler turns a row position into an edit type by adding 2.
     * StringUtils2.orDefault supplies the prompt shown when a field has no value.
     */
    private fun buildItems(): ArrayList<ViewState> {
        val items = ArrayList<ViewState>()
        val site = ViewState()
        site.text = "网址"
        site.hint = StringUtils2.orDefault(AppConfig.getInstance().userInfo?.website, "请填写")
        items.add(site)
        val video = ViewState()
        video.text = "视频网址"
        video.hint = StringUtils2.orDefault(AppConfig.getInstance().userInfo?.videoUrl, "请填写")
        items.add(video)
        val phone = ViewState()
        phone.text = "电话"
        phone.hint = StringUtils2.orDefault(AppConfig.getInstance().userInfo?.phone, "请填写")
        items.add(phone)
        val email = ViewState()
        email.text = "邮箱"
        email.hint = StringUtils2.orDefault(AppConfig.getInstance().userInfo?.email, "请填写")
        items.add(email)
        return items
    }

    private fun setupListeners() {
        binding.backgroundImage.setOnClickListener(this)
        binding.avatarImage.setOnClickListener(this)
        binding.nicknameText.setOnClickListener(this)
        binding.introductionText.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
        adapter.setItemClickListener(object : ItemClickListener<Int> {
            override fun onItemClick(v: View, position: Int) {
                // List rows map to edit types 2..5; the video URL row (type 3) is read-only.
                val type = position + 2
                if (type == 3) {
                    ToastUtil.show("视频网址不能修改")
                    return
                }
                if (type != 2 && type != 4 && type != 5) {
                    return
                }
                // Example: tapping the phone row at position 2 gives type 4, and the row's title
                // is passed along as the screen title.
                startEditActivity(requireContext(), items.get(position).text, type)
            }
        })
    }

    /**
     * Launches the edit screen with request code 100, which onActivityResult matches. When extras
     * are given, they are merged after title and type and so can overwrite them.
     */
    private fun startEditActivity(context: Context, title: String?, type: Int, extras: Intent? = null) {
        val intent = Intent()
        intent.setClass(context, EditMyInfoActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("type", type)
        if (extras != null) {
            intent.putExtras(extras)
        }
        startActivityForResult(intent, 100)
    }

    /**
     * Redraws the header the same way loadUserInfo does, but instead of attaching the adapter
     * again it rebuilds the rows in the shared list and tells the adapter that the whole set
     * changed.
     */
    private fun refreshData() {
        val userInfo = AppConfig.getInstance().userInfo
        val requestManager = Glide.with(this)
        val background = userInfo?.background ?: ""
        val headerRequest = requestManager.load(background)
        headerRequest.error(R.drawable.default_background).into(binding.backgroundImage)
        binding.nicknameText.text = userInfo?.nickName ?: "请输入昵称"
        binding.introductionText.text = userInfo?.introduction ?: "您还没有填写简介，点击添加"
        val avatarRequestManager = Glide.with(this)
        val imagePath = userInfo?.imagePath ?: ""
        val avatarRequest = avatarRequestManager.load(imagePath)
        avatarRequest.error(R.drawable.default_avatar).into(binding.avatarImage)
        items.clear()
        items.addAll(buildItems())
        adapter.notifyDataSetChanged()
    }

    /**
     * Reached from the 16:9 background crop (request 101). It sends the file through
     * uploadBackgroundImage with the user id, or with an empty id when no user is stored.
     */
    private fun uploadAvatar(filePath: String) {
        val file = File(filePath)
        val params = HashMap<String, String>()
        val userInfo = AppConfig.getInstance().userInfo
        params.put("id", userInfo?.id ?: "")
        VideoApiClient.getInstance().uploadBackgroundImage(file, params, object : NetCallback<LoginUserBean> {
            override fun onSuccess(t: LoginUserBean) {
                super.onSuccess(t)
                AppConfig.getInstance().userInfo = t
                // The response may arrive after the view is destroyed, when binding would throw,
                // so the redraw runs only while a binding exists; the stored user is updated
                // either way.
                if (_binding != null) {
                    refreshData()
                }
            }
        })
    }

    /**
     * Reached from the square avatar crop (request 102). It sends the file through uploadAvatar,
     * stores the returned user, then broadcasts REFRESH_HOME_DATA with type 1 so that other
     * screens can reload.
     */
    private fun uploadCoverImage(filePath: String) {
        val file = File(filePath)
        val params = HashMap<String, String>()
        val userInfo = AppConfig.getInstance().userInfo
        params.put("id", userInfo?.id ?: "")
        VideoApiClient.getInstance().uploadAvatar(file, params, object : NetCallback<LoginUserBean> {
            override fun onSuccess(t: LoginUserBean) {
                super.onSuccess(t)
                AppConfig.getInstance().userInfo = t
                if (_binding != null) {
                    refreshData()
                }
                val intent = Intent()
                intent.putExtra("type", 1)
                intent.setAction("android.intent.action.REFRESH_HOME_DATA")
                // context is null once the fragment is detached, and then no broadcast is sent.
                context?.sendBroadcast(intent)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 1000 is the result code this fragment treats as a saved edit; any other result
            // leaves the page as it is.
            100 -> if (resultCode == 1000) {
                refreshData()
            }

            101 -> if (resultCode == Activity.RESULT_OK) {
                val uri = if (data != null) UCrop.getOutput(data) else null
                if (uri != null) {
                    // The crop output was created with Uri.fromFile on a cache file, so its path
                    // is a plain file path.
                    val path = uri.getPath()!!
                    uploadAvatar(path)
                }
            }

            102 -> if (resultCode == Activity.RESULT_OK) {
                val uri = if (data != null) UCrop.getOutput(data) else null
                if (uri != null) {
                    val path = uri.getPath()!!
                    uploadCoverImage(path)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (v === binding.backgroundImage) {
            EasyPhotos.createAlbum(this, true, false, ImageLoader.INSTANCE)
                .setFileProviderAuthority("com.brinovio.spgl.fileprovider")
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .start(object : SelectCallback() {
                    override fun onCancel() {}

                    override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                        // Only the first selected photo is used. The crop writes a new file in the
                        // cache directory, named by FileNameUtil, and returns with request code
                        // 101.
                        val source = photos.first().uri
                        val options = UCrop.Options()
                        options.setToolbarColor(-16777216)
                        options.setHideBottomControls(true)
                        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
                        options.setCompressionQuality(50)
                        UCrop.of(source, Uri.fromFile(File(requireContext().cacheDir, FileNameUtil.createFileName())))
                            .withOptions(options)
                            .withAspectRatio(16.0f, 9.0f)
                            .start(requireContext(), this@MyFragment, 101)
                    }
                })
        } else if (v === binding.avatarImage) {
            EasyPhotos.createAlbum(this, true, false, ImageLoader.INSTANCE)
                .setFileProviderAuthority("com.brinovio.spgl.fileprovider")
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .start(object : SelectCallback() {
                    override fun onCancel() {}

                    override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                        val source = photos.first().uri
                        val options = UCrop.Options()
                        options.setToolbarColor(-16777216)
                        options.setHideBottomControls(true)
                        // Unlike the background crop, no compression format is set here, so it is
                        // left to UCrop's default.
                        options.setCompressionQuality(50)
                        UCrop.of(source, Uri.fromFile(File(requireContext().cacheDir, FileNameUtil.createFileName())))
                            .withOptions(options)
                            .withAspectRatio(1.0f, 1.0f)
                            .start(requireContext(), this@MyFragment, 102)
                    }
                })
        } else if (v === binding.nicknameText) {
            // The nickname and the introduction use edit types 0 and 1; the list rows start at 2.
            startEditActivity(requireContext(), "昵称", 0)
        } else if (v === binding.introductionText) {
            startEditActivity(requireContext(), "简介", 1)
        } else if (v === binding.backButton) {
            requireActivity().finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.my_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MyFragmentBinding.inflate(inflater, container, false)
        setToolbarForFragment(binding.toolbarLayout.toolbar, binding.toolbarLayout.toolbarTitle, this, "主页")
        // Menu items are added to the toolbar here, and setHasOptionsMenu also routes the
        // options-menu callbacks below to this fragment.
        binding.toolbarLayout.toolbar.inflateMenu(R.menu.my_menu)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Views are released here while the fragment may live on, so code reached from callbacks
        // must check _binding.
        _binding = null
        firstLoad = true
    }

    /**
     * Any menu item copies the stored video URL to the clipboard and shows a dialog with the text
     * read back from the clipboard. It always returns true, so the selection counts as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val context = requireContext()
        val userInfo = AppConfig.getInstance().userInfo
        RxClipboardTool.copyText(context, userInfo?.videoUrl)
        val rxDialogSure = RxDialogSure(requireContext())
        rxDialogSure.setContent("已复制视频网址：" + RxClipboardTool.getText(requireContext()))
        rxDialogSure.getSureView().setOnClickListener(View.OnClickListener { rxDialogSure.dismiss() })
        rxDialogSure.show()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Listeners and the first load run on the first resume of each view only. Later changes arrive through
        // refreshData.
        if (firstLoad) {
            setupListeners()
            loadUserInfo()
            firstLoad = false
        }
    }
}
