/*
 * Shows a pull-to-refresh list of AI recommendation beans, loaded by the current keyword plus the
 * type of the first filter item. Every load goes through the refresh listener: onCreate seeds a
 * default filter and calls autoRefresh, and onActivityResult does the same after the search screen
 * returns a new keyword and filters. Row clicks are routed by an integer type code to actions for
 * detail, collect, phone, website, email and intro. beanList is shared with the adapter and
 * changed in place. selectedBean links the detail page to the collect broadcast, which flips that
 * bean's collect flag when it arrives.
 */
package seo.newtradeexpress.view.aiExplore

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.brinovio.spgl.utils.GsonUtils

import io.flutter.embedding.android.FlutterActivityLaunchConfigs

import app.click.ItemClickListener

import res.AppResources

import seo.newtradeexpress.adapter.RecommendAdapter
import seo.newtradeexpress.base.BaseActivity
import seo.newtradeexpress.base.BaseFlutterBoostActivity
import seo.newtradeexpress.bean.AIAutoRecommendBean
import seo.newtradeexpress.bean.AIAutoRecommendListBean
import seo.newtradeexpress.bean.CustomPopBean
import seo.newtradeexpress.bean.EmailBean
import seo.newtradeexpress.bean.EmailListBean
import seo.newtradeexpress.bean.FilterItem
import seo.newtradeexpress.component.ToolbarHost
import seo.newtradeexpress.net.AIExploreApi
import seo.newtradeexpress.net.StandardSimpleObserver
import seo.newtradeexpress.net.TradeApi
import seo.newtradeexpress.util.NumberUtils
import seo.newtradeexpress.view.WebActivity
import app.ui.binding.RefreshListWithHeaderBinding

/**
 * AI 自动推荐页面。
 *
 * 页面用于展示「AI 自动推荐」功能，支持根据关键词和筛选条件拉取自动推荐列表，
 * 支持收藏/取消收藏、查看简介、查看电话、访问官网、查找邮箱等操作。
 */
class AIAutoRecommendActivity : BaseActivity(), ToolbarHost, View.OnClickListener {
    /** ViewBinding 对象，持有页面所有布局视图引用。 */
    private lateinit var binding: RefreshListWithHeaderBinding
    /** 推荐列表适配器 */
    private lateinit var adapter: RecommendAdapter

    /**
     * 接收「收藏成功」广播的接收器。
     * 收到广播后刷新当前选中 item 的收藏状态。
     */
    inner class CollectSuccessReceiver : BroadcastReceiver() {
        /**
         * Handles the broadcast sent after a collect in the detail page. It only acts on the
         * expected action with fromPage 1, which is the value openEnterpriseDetail passes. It
         * depends on selectedBean having been set by a row-body click before the broadcast
         * arrives.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            // fromPage == 1 对应本页面打开的企业详情
            if (intent == null || action != "android.intent.action.COLLECT_SUCCESS_ACTION" || intent.getIntExtra("fromPage",0)!=1) {
                return
            }
            // Toggles the flag so that both null and false become true, and true becomes false.
            // For example, isCollect = null gives null != true, which is true.
            selectedBean.isCollect = selectedBean.isCollect != true
            // 刷新对应 item，更新收藏状态显示
            adapter.notifyItemChanged(beanList.indexOf(selectedBean))
        }
    }

    /** 收藏成功广播接收器实例，onDestroy 时注销 */
    private var collectReceiver:CollectSuccessReceiver?=null
    /** 当前操作的推荐项，用于收藏广播回调定位列表位置 */
    private lateinit var selectedBean: AIAutoRecommendBean

    /** 推荐列表数据 */
    private val beanList = arrayListOf<AIAutoRecommendBean>()
    /** 当前搜索关键词 */
    private var keyword=""
    /** 当前筛选条件列表（目前使用第一项的 type 作为查询参数） */
    private var filterItems=arrayListOf<FilterItem>()
    /** 查询loading */
    private lateinit var loadingPop: LoadingPopupView

    /**
     * 收藏/取消收藏推荐项。
     *
     * - type=2：已收藏，点击后取消收藏。
     * - type=1：未收藏，点击后执行收藏。
     *
     * @param bean 当前操作的推荐项
     */
    private fun collectBean(bean: AIAutoRecommendBean) {
        // 根据当前状态决定操作类型：已收藏 → 取消收藏(type=2)；未收藏 → 收藏(type=1)
        val type = if (bean.isCollect == true) 2 else 1
        // The whole detail object is sent to the API as a JSON string. It falls back to an empty
        // string when detail is missing.
        val detailStr = if (bean.detail != null) GsonUtils.createGsonString(bean.detail) else ""
        val companyName = bean.detail?.companyName ?: ""
        
        // The type chosen above (2 or 1) is passed first. The second argument is always 0 in this
        // call.
        AIExploreApi.instance.collect(type, 0, detailStr, companyName,
            object : StandardSimpleObserver<Any?> {
                // The local flag only flips after the server accepts the request, so a failed call
                // leaves the row unchanged.
                override fun onData(t: Any?) {
                    super.onData(t)
                    // 翻转收藏状态并局部刷新 item
                    bean.isCollect = bean.isCollect != true
                    adapter.notifyItemChanged(beanList.indexOf(bean))
                }
            })
    }

    /**
     * 加载自动推荐列表。
     *
     * 请求成功后先 `beanList.clear()`，再以返回数据整体替换。
     */
    private fun loadRecommendList() {
        // 取第一条筛选项的 type 作为查询类型参数
        if (filterItems.isNotEmpty()) {
            // The filter type is stored as a String and parsed here. The default filter seeded in
            // onCreate supplies "1".
            val type=filterItems.first().type.toInt()
            AIExploreApi.instance.getAutoRecommendList(keyword,type,
                object : StandardSimpleObserver<AIAutoRecommendListBean> {
                    override fun onData(t: AIAutoRecommendListBean) {
                        super.onData(t)
                        // On success the refresh spinner is closed as successful, and the list
                        // contents are replaced rather than appended.
                        binding.refreshLayout.finishRefresh()
                        beanList.clear()
                        // A null list from the server is treated as empty, which leaves the page
                        // with no rows.
                        beanList.addAll(t.list.orEmpty())
                        setEmptyState(beanList.isNotEmpty())
                        adapter.notifyDataSetChanged()
                    }

                    // Closes the refresh as unsuccessful and recomputes the empty state from
                    // whatever beanList currently holds. When no new data arrived, the previous
                    // rows remain.
                    override fun onFinish() {
                        super.onFinish()
                        binding.refreshLayout.finishRefresh(false)
                        setEmptyState(beanList.isNotEmpty())
                    }
                }
            )
        }

    }

    /**
     * 打开发送邮件页面，传入全部邮件及当前选中的邮件。
     *
     * @param bean   当前操作的推荐项（用于获取公司名）
     * @param emails 全量邮件列表
     * @param email  当前选中的邮件
     */
    private fun openSendEmail(
        bean: AIAutoRecommendBean,
        emails: ArrayList<EmailBean>,
        email: EmailBean
    ) {
        // When called from the email popup the list holds at least the clicked entry; this guard
        // covers any other caller.
        if (emails.isEmpty()) return

        val assignedTo = bean.detail?.companyName.orEmpty()

        // The full email list is passed along with a one-element list that holds only the tapped
        // email.
        SendEmailActivity.start(this, assignedTo, emails, arrayListOf(email))

    }

    /**
     * 注册收藏成功广播接收器。
     * 在 onCreate 中调用，接收收藏结果通知。
     */
    private fun registerCollectReceiver() {
        // The receiver is kept in collectReceiver so onDestroy can unregister the same instance.
        // It is registered once, from onCreate.
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.intent.action.COLLECT_SUCCESS_ACTION")
        val receiver = CollectSuccessReceiver()
        collectReceiver=receiver
        registerReceiver(receiver, intentFilter)
    }

    /**
     * 初始化 RecyclerView、适配器及下拉刷新。
     */
    private fun initRecyclerView() {
        // The adapter receives the beanList instance itself, so every later clear/addAll on that
        // list must be followed by a notify call for the rows to update.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = RecommendAdapter(this, beanList, object : ItemClickListener<AIAutoRecommendBean> {
            override fun onClick(view: View, item: AIAutoRecommendBean, type: Int) {
                super.onClick(view, item, type)
                // Click codes: 0 body, 1 collect, 2 phone, 3 website, 4 email, 9 intro. Any other
                // code is ignored.
                when(type){
                    0->{ // 点击 item 主体 - 跳转企业详情页
                        // Recorded before navigating so that CollectSuccessReceiver can find this
                        // bean's row when the detail page reports a collect.
                        selectedBean=item
                        openEnterpriseDetail(item)
                    }

                    1->{ // 收藏/取消收藏
                        collectBean(item)
                    }

                    2->{// 查看电话
                        showPhoneList(item)
                    }

                    3->{ // 查看官网
                        openCompanyWebsite(item)
                    }

                    4->{ // 查找邮箱
                        searchEmailList(item)
                    }
                    9->{ // 简介
                        showIntroDialog(item)
                    }
                }

            }
        })
        binding.recyclerView.adapter = adapter


        // The only place loadRecommendList is wired in; every autoRefresh call in this class ends
        // up here.
        binding.refreshLayout.setOnRefreshListener { _ ->
            loadRecommendList()
        }
    }

    /**
     * 更新空状态 UI。
     *
     * @param hasData 是否有数据，有数据时隐藏，无数据时显示
     */
    private fun setEmptyState(hasData: Boolean) {
        // The view toggled here is the search bar root: it is hidden when rows exist and shown
        // when the list is empty.
        binding.searchBar.root.visibility = if (hasData) View.GONE else View.VISIBLE
    }


    /** 绑定点击事件，点击后进入搜索页 */
    private fun bindClickListeners() {
        binding.contentLayout.setOnClickListener(this)
    }

    //打开企业详情
    private fun openEnterpriseDetail(bean: AIAutoRecommendBean) {
        // Copies four login headers for the Flutter page. A missing key becomes an empty string
        // instead of null.
        val headers = mapOf(
            "name" to ((TradeApi.getHeaders()["name"] as String?) ?: ""),
            "atoken" to ((TradeApi.getHeaders()["atoken"] as String?) ?: ""),
            "itoken" to ((TradeApi.getHeaders()["itoken"] as String?) ?: ""),
            "uid" to ((TradeApi.getHeaders()["uid"] as String?) ?: "")
        )

        val companyName = bean.detail?.companyName.orEmpty()
        val country = (bean.detail?.companyInfo)?.country_cn.orEmpty()

        // fromPage 1 is the value CollectSuccessReceiver later checks, so broadcasts caused by
        // this page's detail screens are the ones handled here.
        val params = mapOf(
            "headers" to headers,
            "companyName" to companyName,
            "country" to country,
            "fromPage" to 1
        )

        // Opens the Flutter route enterpriseDetailPage on a cached engine. The engine is not
        // destroyed when that activity closes, and the background is opaque.
        startActivity(
            FlutterBoostActivity
                .CachedEngineIntentBuilder(BaseFlutterBoostActivity::class.java)
                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                .destroyEngineWithActivity(false)
                .url("enterpriseDetailPage")
                .urlParams(params)
                .build(this)
        )
    }

    /**
     * 打开简介页面（独立 Activity）。
     *
     * @param item 当前推荐项
     */
    private fun showIntroDialog(item: AIAutoRecommendBean) {
        // The description is passed as HTML content, or as an empty string when missing.
        val htmlContext = item.detail?.des.orEmpty()
        IntroDetailActivity.start(this, "简介", htmlContext )
    }

    /**
     * 展示电话号码列表（单条）。
     * 电话号码为 String 类型（接口 telephone 字段），包装为 CustomPopBean 后展示。
     * 点击可复制到剪贴板。
     */
    private fun showPhoneList(item: AIAutoRecommendBean) {
        val phoneStr = item.detail?.companyInfo?.telephone
        // The telephone field is a single string, so the list holds at most one entry and the
        // popup title count is either 1 or the method returns early.
        val phones = if (!phoneStr.isNullOrEmpty()) arrayListOf(phoneStr) else arrayListOf()
        if (phones.isEmpty()) return

        val customPhones = arrayListOf<CustomPopBean>().apply {
            for (phone in phones) {
                add(CustomPopBean().apply {
                    text = phone
                    imageName = AppResources.DrawableRes.phone
                })
            }
        }

        val title = "电话号码（${customPhones.size}）"
        XPopup.Builder(this)
            .isLightNavigationBar(true)
            .asCustom(object : ItemPickerPopup<CustomPopBean>(this, title, customPhones, object : ItemClickListener<CustomPopBean> {
                override fun onClick(view: View, item: CustomPopBean) {
                    super.onClick(view, item)
                    NumberUtils.copyText(this@AIAutoRecommendActivity, item.text)
                }
            }) {}).show()
    }

    /**
     * 在内置网页中打开公司官网。
     *
     * 若 URL 缺少协议头（http:// 或 https://），自动补上 http://，避免无效跳转。
     *
     * @param item 当前推荐项
     */
    private fun openCompanyWebsite(item: AIAutoRecommendBean) {
        val web_address = item.detail?.companyInfo?.web_address.orEmpty()
        var url = web_address
        // 补全缺少的协议头
        if (web_address.isNotEmpty() && !web_address.startsWith("http://") && !web_address.startsWith("https://")) {
            url = "http://$web_address"
        }
        WebActivity.start(this, "", url)
    }

    /**
     * 查看邮箱
     * @param item 当前item
     */
    private fun searchEmailList(item: AIAutoRecommendBean) {
        // The first email already known from the website info is sent as a hint. It is an empty
        // string when none exist.
        val emails= item.detail?.webSiteInfo?.emails
        val email=if (emails.isNullOrEmpty()){
            ""
        }else{
            emails.first()
        }
        // The loading popup cannot be dismissed by back or by tapping outside, so both onData and
        // onFinish dismiss it.
        loadingPop.show()
        val domain=item.detail?.companyInfo?.web_address.orEmpty()
        val companyName = item.detail?.companyName.orEmpty()
        AIExploreApi.instance.getCompanyEmailList(domain,email,companyName, object : StandardSimpleObserver<EmailListBean> {
            override fun onData(t: EmailListBean) {
                super.onData(t)
                loadingPop.dismiss()
                // Copied into an ArrayList because openSendEmail requires that type. The popup is
                // shown even when the count is zero.
                val emails=ArrayList<EmailBean>(t.list.orEmpty())

                val title = "联系邮箱（${emails.size}）"
                XPopup.Builder(this@AIAutoRecommendActivity)
                    .isLightNavigationBar(true)
                    .asCustom(object : ItemPickerPopup<EmailBean>(this@AIAutoRecommendActivity, title, emails, object : ItemClickListener<EmailBean> {
                        // The parameter is named item2 so that item still refers to the
                        // recommendation bean whose company name is used.
                        override fun onClick(view: View, item2: EmailBean) {
                            super.onClick(view, item2)
                            openSendEmail(item,emails,item2)

                        }
                    }) {}).show()
            }

            override fun onFinish() {
                super.onFinish()
                loadingPop.dismiss()
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result without data is ignored, whatever the codes are.
        if (data==null){
            return
        }

        // Only the 1022/1023 pair is handled here; it carries the keyword and filters from the
        // search screen.
        if (requestCode==1022
            &&resultCode==1023
        ){
            // A missing extra leaves the keyword empty, and a missing or mistyped filter list
            // becomes empty. With no filters, loadRecommendList sends no request.
            val newKeyword=data.getStringExtra("SEARCH_KEYWORD").orEmpty()
            keyword=newKeyword
            // 用户选择的筛选项列表（可能包含多项，但当前只取第一项的 type）
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            filterItems=data.getSerializableExtra("SEARCH_SELECTED_FILTER_ITEMS") as? ArrayList<FilterItem> ?: arrayListOf()
            // An empty keyword shows placeholder text in grey (#9F9F9F); a real keyword is shown
            // in dark text (#333333).
            binding.hintView.setText(keyword.ifEmpty { "请输入关键词" })
            val mine=if (keyword.isEmpty()){"#9F9F9F"}else{"#333333"}
            binding.hintView.setTextColor(Color.parseColor(mine))
            if (filterItems.isNotEmpty()){
                // The title follows the first filter's text, which is the same item whose type
                // drives the query.
                binding.titleView.setText(filterItems.first().text)
            }

            // 触发自动刷新，执行下拉刷新监听中的加载逻辑
            binding.refreshLayout.autoRefresh()
        }
    }


    override fun onClick(v: View?) {
        when(v){
            // Matches by view identity. contentLayout is the only view bound to this listener.
            binding.contentLayout->{
                // Passes the current keyword and filters so the search screen starts from the
                // current state.
                AISearchHistoryActivity.startFromActivity(this,AiExploreType.AiAutoRecommend,keyword,filterItems)
            }
        }
    }

    // ==================== 生命周期 ====================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be assigned before any other setup, because every later step reads views
        // from it.
        binding = RefreshListWithHeaderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The loading popup is built once here and reused by every email lookup.
        loadingPop=XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asLoading()

        setToolbar(binding.footer.toolbar, binding.footer.toolbarTitle, this, "AI 自动推荐")

        // Registered before any detail page can be opened, so no collect broadcast is missed.
        registerCollectReceiver()

        // Seeds the default filter with text "产品" and type "1". It must be in place before
        // autoRefresh, or the first load would send no request.
        val item=FilterItem()
        item.text="产品"
        item.type="1"
        filterItems.add(item)

        // The refresh listener is set inside initRecyclerView, so it has to run before autoRefresh
        // below.
        initRecyclerView()
        bindClickListeners()

        binding.refreshLayout.autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver kept in collectReceiver; the null check means nothing is done
        // when none was registered.
        collectReceiver?.let {
            unregisterReceiver(it)
        }
    }

    companion object {
        /**
         * Builds an explicit intent with no extras; the page sets up its own default filter and
         * keyword.
         */
        fun start(context: Context) {
            val intent = Intent().apply {
                setClass(context, AIAutoRecommendActivity::class.java)
            }
            context.startActivity(intent)
        }
    }
}
