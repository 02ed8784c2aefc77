/*
 * Shows the signed-in user's profile and a menu of entries. The profile is read from SpStore when
 * the view is created, on each onResume, and after a pull-to-refresh reload succeeds. A broadcast
 * receiver registered in onCreateView listens for the user-info-modified action and starts the
 * same UserInfoLoader reload, so edits made on other screens reach this one. Every menu row shares
 * one onClick handler, which either starts a native activity or opens a Flutter page through
 * FlutterBoost with the current API headers as URL parameters.
 */
package seo.newtradeexpress.view.mine

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.FragmentMineBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import resources.AppResources
import seo.newtradeexpress.base.BaseFlutterBoostActivity
import seo.newtradeexpress.base.DisposableFragment
import seo.newtradeexpress.net.TradeApi
import seo.newtradeexpress.net.UserInfoLoader
import seo.newtradeexpress.update.UpdateChecker
import seo.newtradeexpress.util.SpStore
import seo.newtradeexpress.view.marketing.EmployManagerActivity

class MineFragment : DisposableFragment(), View.OnClickListener {
    /**
     * Compared in onRequestPermissionsResult; a permission result carrying any other code is
     * ignored by this fragment.
     */
    private val requestCode = 100

    /**
     * Assigned in onCreateView; loadUserInfo, updateProfileViews and onClick all read it, so none
     * of them may run before the view is inflated.
     */
    private lateinit var binding: FragmentMineBinding
    /**
     * Holds the registered instance so onDestroyView can unregister that same object; it stays
     * null until the first registration.
     */
    private var receiver: UserInfoReceiver? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        binding = FragmentMineBinding.inflate(inflater, container, false)

        // Fills the views from locally stored data straight away, so the profile shows without
        // waiting for a network load.
        updateProfileViews()
        bindClickListeners()
        registerUserInfoReceiver()

        // Pulling down starts a UserInfoLoader call, and its callback ends the refresh animation
        // whether the load succeeds or fails.
        binding.refreshLayout.setOnRefreshListener { loadUserInfo() }

        return binding.root
    }

    /**
     * The callback's success flag decides how the refresh ends: finishRefresh(300) plus a view
     * update on success, finishRefresh(false) on failure.
     */
    private fun loadUserInfo() {
        UserInfoLoader.loadUserInfo(requireContext()) { isSuccess, loginModel ->
            if (isSuccess) {
                // After a successful load, the stored profile is only re-read while the layout is refreshing.
                // Otherwise the views stay as they are until the next onResume.
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh(300)
                    updateProfileViews()
                }
            } else {
                // On failure the views keep the profile they already show.
                binding.refreshLayout.finishRefresh(false)
            }
        }
    }

    /**
     * A receiver is registered in every onCreateView, so unregistering here keeps each
     * registration paired with one view lifetime.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (receiver != null) {
            requireContext().unregisterReceiver(receiver)
        }
    }

    private fun registerUserInfoReceiver() {
        val filter = IntentFilter().apply {
            // UserInfoReceiver.onReceive checks this same literal, so the two strings must stay
            // identical or broadcasts will be received but ignored.
            addAction("android.intent.action.USER_INFO_MODIFY_SUCCESS_ACTION")
        }
        receiver = UserInfoReceiver()
        requireContext().registerReceiver(receiver, filter)
    }

    /**
     * All rows route to this fragment's onClick, which tells them apart by comparing the clicked
     * view against the binding fields.
     */
    private fun bindClickListeners() {
        binding.avatarImage.setOnClickListener(this)

        // item click listener
        binding.settingLayout.setOnClickListener(this)
        binding.infoSettingLayout.setOnClickListener(this)
        binding.employManagerLayout.setOnClickListener(this)
        binding.chatSettingLayout.setOnClickListener(this)
        binding.newsListLayout.setOnClickListener(this)

        // 打开添加新闻页面
        binding.addNewsLayout.setOnClickListener(this)
    }

    /**
     * When no login bean is stored, model is null: the name and email texts are set to null and
     * the chat settings row is hidden.
     */
    private fun updateProfileViews() {
        val model = SpStore.getLoginBean(requireContext())
        binding.userNameText.text = model?.username // 用户名称
        binding.emailText.text = model?.userModel?.email // 用户邮箱

        Glide.with(requireActivity())
            .load("")
            .apply(
                RequestOptions()
                    .placeholder(AppResources.DrawableRes.defaultAvatar)
                    .error(AppResources.DrawableRes.defaultAvatar)
            )
            .into(binding.avatarImage)

        // INVISIBLE rather than GONE keeps the row's space in the layout when IM is not open, so
        // the rows around it do not shift.
        binding.chatSettingLayout.setVisibility(if (model?.isOpenIm == true) View.VISIBLE else View.INVISIBLE)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for this fragment's request code create an UpdateChecker, with false as its
        // second argument.
        if (requestCode == this.requestCode) {
            UpdateChecker(requireActivity(), false)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.avatarImage -> {
            }
            binding.settingLayout -> SettingActivity.start(requireContext())
            binding.infoSettingLayout -> {
                InfoSettingActivity.start(requireContext())
            }
            binding.employManagerLayout -> EmployManagerActivity.launch(requireContext())
            binding.chatSettingLayout -> {
                ChatSettingActivity.start(requireContext())
            }
            binding.newsListLayout -> {
                // 带上请求头和 newsSearchHistory
                val headers = mapOf(
                    "name" to (TradeApi.getHeaders()["name"] ?: ""),
                    "atoken" to (TradeApi.getHeaders()["atoken"] ?: ""),
                    "itoken" to (TradeApi.getHeaders()["itoken"] ?: ""),
                    "uid" to (TradeApi.getHeaders()["uid"] ?: "")
                )
                // A null stored history is replaced with an empty list, so the Flutter page always
                // gets a list under newsSearchHistory.
                var newsSearchHistory = SpStore.getNewsSearchHistory(requireContext())
                if (newsSearchHistory == null) {
                    newsSearchHistory = ArrayList<String>()
                }
                val params = mapOf(
                    "headers" to headers,
                    "newsSearchHistory" to newsSearchHistory
                )
                // destroyEngineWithActivity(false) keeps the cached Flutter engine alive after the
                // page closes, so other FlutterBoost pages can reuse it.
                val intent = FlutterBoostActivity
                    .CachedEngineIntentBuilder(BaseFlutterBoostActivity::class.java)
                    .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                    .destroyEngineWithActivity(false)
                    .url("newsListPage")
                    .urlParams(params)
                    .build(requireContext())
                startActivity(intent)
            }
            // 新增新闻
            binding.addNewsLayout -> {
                // Uses the same four header entries as the news list branch, with the same
                // fallback for absent headers; this page gets no search history.
                val headers = mapOf(
                    "name" to (TradeApi.getHeaders()["name"] ?: ""),
                    "atoken" to (TradeApi.getHeaders()["atoken"] ?: ""),
                    "itoken" to (TradeApi.getHeaders()["itoken"] ?: ""),
                    "uid" to (TradeApi.getHeaders()["uid"] ?: "")
                )
                val params = mapOf("headers" to headers)
                val intent = FlutterBoostActivity
                    .CachedEngineIntentBuilder(BaseFlutterBoostActivity::class.java)
                    .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                    .destroyEngineWithActivity(false)
                    .url("addNewsPage")
                    .urlParams(params)
                    .build(requireContext())
                startActivity(intent)
            }
        }
    }

    /**
     * Re-reads the stored profile each time the fragment resumes, which picks up changes saved
     * while another screen was on top.
     */
    override fun onResume() {
        super.onResume()
        updateProfileViews()
    }

    /**
     * Declared inner so onReceive can call the fragment's loadUserInfo; it keeps a reference to
     * the fragment for as long as it stays registered.
     */
    inner class UserInfoReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "android.intent.action.USER_INFO_MODIFY_SUCCESS_ACTION" -> {
                    // 重新加载用户信息更新信息
                    loadUserInfo()
                }

            }
        }

    }
}
