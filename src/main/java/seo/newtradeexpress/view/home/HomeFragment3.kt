/*
 * Home dashboard fragment that shows two bar charts with their colour tags, a business card panel
 * and shortcut tiles, and refreshes them by pull-to-refresh. Each refresh starts three independent
 * requests: home data for the tags and charts, the current business for the card panels, and scan
 * counts that are written into static tab counters on MainActivity. The `business` field is the
 * shared state. loadBusiness fills it, while the broadcast receiver and submitContact patch it in
 * place. onClick, updateContactViews and the Flutter page launchers read it. Subscriptions are
 * handed to addDisposable so the DisposableFragment base can dispose of them.
 */
package seo.newtradeexpress.view.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.binding.ChartDashboardBinding
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.brinovio.spgl.utils.GsonUtils
import io.flutter.embedding.android.FlutterActivityLaunchConfigs.BackgroundMode
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import seo.newtradeexpress.R
import seo.newtradeexpress.adapter.ColorLabelAdapter
import seo.newtradeexpress.base.BaseFlutterBoostActivity
import seo.newtradeexpress.base.DisposableFragment
import seo.newtradeexpress.bean.BusinessBean
import seo.newtradeexpress.bean.FlowBean
import seo.newtradeexpress.bean.HomeDataBean
import seo.newtradeexpress.bean.RankBean
import seo.newtradeexpress.component.RadioOptionDialog
import seo.newtradeexpress.net.SimpleObserver
import seo.newtradeexpress.net.StandardSimpleObserver
import seo.newtradeexpress.net.TradeApi
import seo.newtradeexpress.view.MainActivity
import seo.newtradeexpress.view.aiExplore.AIExploreActivity
import seo.newtradeexpress.view.home.chart.ChartHelper
import seo.newtradeexpress.view.home.chart.KeyWordActivity
import seo.newtradeexpress.view.inquiry.InquiryActivity
import seo.newtradeexpress.view.marketing.EmployManagerActivity

class HomeFragment3 : DisposableFragment(), View.OnClickListener {
    private lateinit var binding: ChartDashboardBinding
    /**
     * Kept in a field so onDestroyView unregisters the same instance that registerActionReceiver
     * created.
     */
    private var actionReceiver: ActionReceiver? = null
    /**
     * Holds isVideo from the latest home response. It stays null until the first response arrives.
     */
    private var video: Boolean? = null
    /**
     * Latest business bean from fetchBusiness. It is null before the first load or when the server
     * returns none; every reader copes with null through safe calls.
     */
    private var business: BusinessBean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = ChartDashboardBinding.inflate(inflater, container, false)
        bindClickListeners(binding)
        // Each view creation registers a fresh receiver; onDestroyView is its matching unregister.
        registerActionReceiver()
        return binding.root
    }

    private fun bindClickListeners(binding: ChartDashboardBinding) {
        binding.linearFourth.setOnClickListener(this)
        binding.linearSixth.setOnClickListener(this)
        binding.linearThird.setOnClickListener(this)
        binding.linearSecond.setOnClickListener(this)
        binding.linearTop.setOnClickListener(this)
        binding.linearFirst.setOnClickListener(this)
        binding.linearFifth.setOnClickListener(this)
        binding.iconImage.setOnClickListener(this)
        binding.frameFirst.setOnClickListener(this)
        binding.frameThird.setOnClickListener(this)
        binding.frameSecond.setOnClickListener(this)
        binding.relativeTop.setOnClickListener(this)
        binding.innerRefreshLayout.setOnRefreshListener { loadHomeData(binding) }
        // autoRefresh fires the listener above, so the first data load starts as soon as the view
        // is created, with no separate call.
        binding.innerRefreshLayout.autoRefresh()
    }

    private fun registerActionReceiver() {
        val filter = IntentFilter()
        filter.addAction("android.intent.action.BUSINESS_CONTACT_SUCCESS_ACTION")
        filter.addAction("android.intent.action.BUSINESS_READED_SUCCESS_ACTION")
        filter.addAction("android.intent.action.BUSINESS_RECORD_SUCCESS_ACTION")
        actionReceiver = ActionReceiver()
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering these custom actions to this
        // receiver.
        requireContext().registerReceiver(
            actionReceiver,
            filter,
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (actionReceiver != null) {
            requireContext().unregisterReceiver(actionReceiver)
        }
    }

    inner class ActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Every branch compares the intent's businessId with the bean currently shown. A
            // missing extra defaults to -1, so it only matches a bean whose Id is -1. Broadcasts
            // for other businesses are ignored.
            when (intent?.action) {
                "android.intent.action.BUSINESS_CONTACT_SUCCESS_ACTION" -> {
                    val businessId = intent.getIntExtra("businessId", -1)
                    // Only a contact change redraws the card; the read and record branches just
                    // patch the bean for later readers.
                    business?.takeIf { it.Id == businessId }?.let {
                        it.isContact = true
                        updateContactViews()
                    }
                }
                "android.intent.action.BUSINESS_READED_SUCCESS_ACTION" -> {
                    val businessId = intent.getIntExtra("businessId", -1)
                    business?.takeIf { it.Id == businessId }?.let {
                        it.isRead = true
                    }
                }
                "android.intent.action.BUSINESS_RECORD_SUCCESS_ACTION" -> {
                    val businessId = intent.getIntExtra("businessId", -1)
                    // A missing recordText extra is null and still overwrites busRecord.
                    val recordMessage = intent.getStringExtra("recordText")
                    business?.takeIf { it.Id == businessId }?.let {
                        it.busRecord = recordMessage
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.frameSecond -> InquiryActivity.start(requireContext())
            R.id.frameThird -> KeyWordActivity.start(requireActivity())
            R.id.frameFirst -> FlowDetailActivity.start(requireContext())
            R.id.iconImage -> FlowAnalyzeActivity.start(requireContext())
            // The dialog opens unless the bean is marked contacted. updateContactViews also
            // disables linearFirst once contact is made.
            R.id.dashboardLinearFirst -> if (business?.isContact != true) { showContactDialog() }
            R.id.dashboardRelativeTop -> openBusinessHistory()
            R.id.dashboardLinearFourth -> submitRecord()
            R.id.dashboardLinearSixth -> AIExploreActivity.start(requireContext())
            R.id.linearNine -> EmployManagerActivity.launch(requireContext())
            R.id.dashboardLinearFifth -> openBlogManagement()
        }
    }

    /**
     * The business and scan-count requests start right after the home request is subscribed,
     * without waiting for it, so the three responses can arrive in any order.
     */
    private fun loadHomeData(binding: ChartDashboardBinding) {
        TradeApi.getInstance()
            .fetchHome(object : SimpleObserver<HomeDataBean> {

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addDisposable(d)
                }

                override fun onNext(data: HomeDataBean) {
                    video = data.isVideo
                    // 更新tab数字未读标识
                    MainActivity.homeTabId = data.scanCount
                    // 发送广播
                    val intent = Intent()
                    intent.action = "android.intent.action.UPDATE_INQUIRY_UNREAD_COUNT_ACTION"
                    // The broadcast carries no extras. The count travels through the static
                    // MainActivity.homeTabId, which is set just before the broadcast is sent.
                    requireContext().sendBroadcast(intent)

                    val flowBean = data.flowBean
                    // A missing bean or type list becomes empty. showTags then clears the tag row
                    // and gives the adapter an empty list.
                    val flowTags = flowBean?.type ?: emptyList()
                    val rankBean = data.rankBean
                    val rankTags = rankBean?.type ?: emptyList()

                    // Flow tags fill tagsLayout and rank tags fill the recycler view, each
                    // coloured by position from the same palette.
                    showTags(binding, flowTags, rankTags)

                    if (flowBean != null) {
                        renderFlowChart(flowBean)
                    }
                    if (rankBean != null) {
                        renderRankChart(rankBean)
                    }
                    // The successful path stops the refresh spinner here, after both charts are
                    // drawn.
                    binding.innerRefreshLayout.finishRefresh()
                }

                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    binding.innerRefreshLayout.finishRefresh(false)
                    super.onError(e)
                }
            })

        loadBusiness()
        loadScanCounts()
    }

    /**
     * The panel has three states. With no bean, both panels are hidden. If hasGet is true, the top
     * card shows with contact details. Otherwise only the bottom panel shows.
     */
    private fun loadBusiness() {
        TradeApi.getInstance().fetchBusiness(object : StandardSimpleObserver<BusinessBean?> {
            override fun onData(bean: BusinessBean?) {
                super.onData(bean)
                business = bean
                if (business == null) {
                    binding.relativeBottom.visibility = View.GONE
                    binding.relativeTop.visibility = View.GONE
                } else {
                    if (business?.hasGet == true) {
                        binding.relativeBottom.visibility = View.GONE
                        binding.relativeTop.visibility = View.VISIBLE
                        updateContactViews()
                    } else {
                        binding.relativeBottom.visibility = View.VISIBLE
                        binding.relativeTop.visibility = View.GONE
                    }
                }
            }

            override fun onFinish() {
                super.onFinish()
                // onFinish ends the refresh with the failure flag, independently of the home
                // request's own finishRefresh call.
                binding.innerRefreshLayout.finishRefresh(false)
            }
        })
    }

    /**
     * Rewrites the card from the current bean. When contacted, linearFirst is disabled so the
     * contact dialog cannot be reopened, and the icon and title switch to the contacted state.
     * linearFirst is made visible in both cases.
     */
    private fun updateContactViews() {
        binding.subtitleText.text = business?.busEmail
        binding.valueText.text = business?.busPur
        if (business?.isContact == true) {
            binding.linearFirst.isEnabled = false
            binding.coverImage.setImageResource(R.drawable.icon_contacted)
            binding.titleText.text = "已联系"
        } else {
            binding.linearFirst.isEnabled = true
            binding.coverImage.setImageResource(R.drawable.icon_contact)
            binding.titleText.text = "未联系"
        }
        binding.linearFirst.visibility = View.VISIBLE
    }

    private fun loadScanCounts() {
        TradeApi.getInstance().fetchObject(object : SimpleObserver<Any> {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                addDisposable(d)
            }

            // The response is untyped. Only a list is handled and anything else is ignored.
            // Elements are cast to Double and truncated by toInt(), so 3.0 becomes 3. A list
            // shorter than four elements throws IndexOutOfBoundsException.
            override fun onNext(data: Any) {
                @Suppress("UNCHECKED_CAST")
                if (data is ArrayList<*>) {
                    val result = data as ArrayList<Double>
                    // Positions map in fixed order: home, monitoring, mine and message tab counts.
                    MainActivity.homeTabId = result[0].toInt()
                    MainActivity.monitoringTabId = result[1].toInt()
                    MainActivity.mineTabId = result[2].toInt()
                    MainActivity.messageTabId = result[3].toInt()
                }
            }

            override fun onComplete() {
                super.onComplete()
            }

            override fun onError(e: Throwable) {
                binding.innerRefreshLayout.finishRefresh(false)
                super.onError(e)
            }
        })
    }

    private fun showContactDialog() {
        // The dialog cannot be dismissed by back or an outside touch. Both buttons close it first,
        // and only the positive button with the first option selected submits contact.
        val dialog = RadioOptionDialog(requireContext(), false)
        dialog.setNegativeListener { dialog.cancel() }
        dialog.setPositiveListener {
            dialog.cancel()
            if (dialog.isFirstSelected) {
                submitContact()
            }
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * chartColors is indexed by tag position, so tag i takes the colour of chart series i. More
     * tags than palette entries would throw an index error.
     */
    private fun showTags(binding: ChartDashboardBinding, tradeTags: List<String>, tagList: List<String>) {
        val chartColors = ChartHelper.getChartColors()
        binding.recyclerView.adapter = ColorLabelAdapter(requireContext(), tagList, chartColors)

        val flexboxLayoutManager = FlexboxLayoutManager(requireContext()).apply {
            // SPACE_BETWEEN spreads the recycler labels evenly across each wrapped row.
            justifyContent = JustifyContent.SPACE_BETWEEN
        }
        binding.recyclerView.layoutManager = flexboxLayoutManager

        // Clearing first stops repeated refreshes from stacking duplicate tags.
        binding.tagsLayout.removeAllViews()
        tradeTags.indices.forEach { index ->
            val tagView = LayoutInflater.from(context).inflate(R.layout.item_tag_deletable, binding.tagsLayout, false)
            val icon = tagView.findViewById<ImageView>(R.id.icon)
            val tagText = tagView.findViewById<TextView>(R.id.tagText)
            // Each tag gets its own color, so the drawable must not share tint state with the others
            val drawable = icon.drawable.mutate()
            drawable.setTint(ContextCompat.getColor(requireActivity(), chartColors[index]))
            icon.setImageDrawable(drawable)
            tagText.text = tradeTags[index]
            binding.tagsLayout.addView(tagView)
        }
    }

    private fun renderFlowChart(bean: FlowBean) {
        // Only the first ten characters of startTime are parsed as yyyy-MM-dd, and anything after
        // them is ignored. A string shorter than ten characters makes substring throw. Parsing
        // uses the device's default time zone.
        val start = SimpleDateFormat("yyyy-MM-dd").parse(bean.startTime.substring(0, 10))
        val format = SimpleDateFormat("MM-dd")

        // One label is made per column of the first series, each one day later than the previous.
        // Calendar.add rolls over month ends, so starting on the 31st with three columns gives 31,
        // 01 and 02 of the next month. An empty value list throws on value[0].
        val labels = bean.value[0].indices.map { index ->
            val calendar = GregorianCalendar()
            calendar.time = start
            calendar.add(Calendar.DATE, index)
            format.format(calendar.time)
        }
        // All series in bean.value share these labels.
        ChartHelper.setupBarChart(requireActivity(), binding.barChart, labels, bean.value)
    }

    private fun renderRankChart(bean: RankBean) {
        // Same labelling and setup as the flow chart, drawn on the second bar chart.
        val start = SimpleDateFormat("yyyy-MM-dd").parse(bean.startTime.substring(0, 10))
        val format = SimpleDateFormat("MM-dd")

        val labels = bean.value[0].indices.map { index ->
            val calendar = GregorianCalendar()
            calendar.time = start
            calendar.add(Calendar.DATE, index)
            format.format(calendar.time)
        }
        // Same rules as the flow chart: ten-character date prefix, one label per column of
        // value[0].
        ChartHelper.setupBarChart(requireActivity(), binding.secondBarChart, labels, bean.value)
    }

    private fun openBlogManagement() {
        // Any header missing from TradeApi.getHeaders() is passed to Flutter as an empty string
        // rather than omitted.
        val params = mapOf(
            "headers" to mapOf(
                "name" to (TradeApi.getHeaders()["name"] ?: ""),
                "atoken" to (TradeApi.getHeaders()["atoken"] ?: ""),
                "itoken" to (TradeApi.getHeaders()["itoken"] ?: ""),
                "uid" to (TradeApi.getHeaders()["uid"] ?: "")
            )
        )
        startActivity(
            FlutterBoostActivity.CachedEngineIntentBuilder(BaseFlutterBoostActivity::class.java)
                .backgroundMode(BackgroundMode.opaque).destroyEngineWithActivity(false)
                .url("blogMngPage")
                .urlParams(params).build(requireContext()))
    }

    private fun openBusinessDetail() {
        // Returns without opening anything when no business is loaded.
        if (business == null) {
            return
        }
        val params = mapOf(
            "headers" to mapOf(
                "name" to (TradeApi.getHeaders()["name"] ?: ""),
                "atoken" to (TradeApi.getHeaders()["atoken"] ?: ""),
                "itoken" to (TradeApi.getHeaders()["itoken"] ?: ""),
                "uid" to (TradeApi.getHeaders()["uid"] ?: "")
            ),
            "fromPage" to 1,
            "businessDetail" to GsonUtils.toJson(business)
        )
        startActivity(FlutterBoostActivity.CachedEngineIntentBuilder(BaseFlutterBoostActivity::class.java).backgroundMode(BackgroundMode.opaque).destroyEngineWithActivity(false).url("businessDetailPage").urlParams(params).build(requireContext()))
    }

    private fun openBusinessHistory() {
        // Sends the same four headers as the blog page, with no business data.
        val params = mapOf(
            "headers" to mapOf(
                "name" to (TradeApi.getHeaders()["name"] ?: ""),
                "atoken" to (TradeApi.getHeaders()["atoken"] ?: ""),
                "itoken" to (TradeApi.getHeaders()["itoken"] ?: ""),
                "uid" to (TradeApi.getHeaders()["uid"] ?: "")
            )
        )
        startActivity(FlutterBoostActivity.CachedEngineIntentBuilder(BaseFlutterBoostActivity::class.java).backgroundMode(BackgroundMode.opaque).destroyEngineWithActivity(false).url("businessHistoryPage").urlParams(params).build(requireContext()))
    }

    private fun submitRecord() {
        // Reads the field once into a local so the Id comes from a single snapshot of `business`.
        val buss = business
        val busId = buss?.Id!!
        TradeApi.getInstance().fetchStandard(busId, object : StandardSimpleObserver<Any?> {
            override fun onData(bean: Any?) {
                super.onData(bean)
                // On success the bean is reloaded from the server instead of patched locally, so
                // the panels match the server's state.
                loadBusiness()
            }
        })
    }

    private fun submitContact() {
        val buss = business
        val busId = buss?.Id!!
        TradeApi.getInstance().fetchStandardObject(busId, object : StandardSimpleObserver<Any?> {
            override fun onData(bean: Any?) {
                super.onData(bean)
                // Patched locally instead of reloading. The safe call means a bean cleared by a
                // refresh in the meantime is left untouched.
                business?.isContact = true
                updateContactViews()
            }
        })
    }
}
