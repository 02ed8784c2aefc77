/*
 * Shows the details of one work item that is passed in through the launch intent. It first fills
 * in the item's cover, name, creation time and duration summary, then starts two network requests
 * whose callbacks fill in the counters and the four charts. Both callbacks share one counter, so
 * the pull-to-refresh view on binding.o is finished only when the second answer arrives.
 * bindWorkInfo sets durationText before either request starts, and bindStatsData reuses it to
 * rebuild the summary line.
 */
package com.brinovio.spgl.ui.statistics.workDetail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.bean.VideoChartsBean
import app.bean.VideoRecordBean
import app.bean.WorksItemBean
import app.ui.binding.WorkDetailBinding
import com.bumptech.glide.Glide
import com.brinovio.spgl.component.ToolbarHost
import com.brinovio.spgl.net.NetCallback
import com.brinovio.spgl.net.VideoApiClient
import com.brinovio.spgl.ui.statistics.charts.ChartStyler
import com.brinovio.spgl.utils.TimeUtils
import kotlin.jvm.internal.Ref

class WorkDetailActivity : com.brinovio.spgl.base.BaseActivity(), ToolbarHost {
    private lateinit var binding: WorkDetailBinding
    private var durationText: String? = null
    companion object Launcher {
        private const val EXTRA_BEAN_KEY = "BEAN_KEY"
        /**
         * Number of requests that loadData starts; the refresh view is finished once the shared
         * counter reaches this value.
         */
        private const val REQUEST_COUNT = 2
        /**
         * Puts the bean in the intent under EXTRA_BEAN_KEY; loadData reads it back from the same
         * key with getSerializableExtra.
         */
        fun start(context: Context, bean: WorksItemBean) {
            val intent = Intent().apply {
                setClass(context, WorkDetailActivity::class.java)
                putExtra(EXTRA_BEAN_KEY, bean)
            }
            context.startActivity(intent)
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned before loadData runs, because bindWorkInfo and both
        // callbacks write into its views.
        binding = WorkDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.t.toolbar
        val title = binding.t.toolbarTitle
        setToolbar(toolbar, title,this, "")

        loadData()
    }

    private fun loadData() {
        val bean = intent.getSerializableExtra(EXTRA_BEAN_KEY) as WorksItemBean
        bindWorkInfo(bean)

        // Shared between both callbacks; the refresh state is only updated once both requests have answered
        val requestCount = Ref.IntRef()
        // Both requests send the work's id as a string, and their answers may arrive in either
        // order.
        VideoApiClient.getInstance().getMediaDetail(bean.id.toString(), StatsCallback(requestCount, this))
        VideoApiClient.getInstance().getVideoDetail(bean.id.toString(), ChartCallback(requestCount, this))
    }

    private class StatsCallback(
        private val requestCount: Ref.IntRef,
        private val activity: WorkDetailActivity
    ) : NetCallback<VideoRecordBean> {
        override fun onSuccess(t: VideoRecordBean) {
            super.onSuccess(t)
            // Both callbacks share this counter, and only the one that answers second ends the
            // refresh. The last responder alone decides between finishRefresh() and
            // finishRefresh(false), so an earlier failure is not reflected if the second request
            // succeeds.
            requestCount.element++
            if (requestCount.element >= REQUEST_COUNT){
                activity.binding.o.finishRefresh()
            }
            // The counters are bound after the refresh state is settled; if this request fails,
            // they keep whatever they showed before.
            activity.bindStatsData(t)
        }

        /**
         * A failure leaves the stats views untouched and only counts toward ending the refresh.
         */
        override fun onFailure() {
            super.onFailure()
            requestCount.element++
            if (requestCount.element >= REQUEST_COUNT){
                activity.binding.o.finishRefresh(false)
            }
        }
    }

    private class ChartCallback(
        private val requestCount: Ref.IntRef,
        private val activity: WorkDetailActivity
    ) : NetCallback<VideoChartsBean> {
        /**
         * Mirrors StatsCallback for the chart request, so either callback can be the one that
         * closes the refresh.
         */
        override fun onSuccess(t: VideoChartsBean) {
            super.onSuccess(t)
            requestCount.element++
            if (requestCount.element >= REQUEST_COUNT){
                activity.binding.o.finishRefresh()
            }
            activity.bindChartData(t)
        }

        override fun onFailure() {
            super.onFailure()
            requestCount.element++
            if (requestCount.element >= REQUEST_COUNT){
                activity.binding.o.finishRefresh(false)
            }
        }
    }

    @Suppress("DEPRECATION")
    @SuppressLint("SetTextI18n")
    private fun bindWorkInfo(bean: WorksItemBean) {
        // A null image path is passed to Glide as an empty string.
        Glide.with(this).load(bean.imagePath ?: "").into(binding.b)
        binding.s.text = bean.nickName ?: "-"
        binding.q.text = "创建时间：${TimeUtils.convertIsoDate(bean.createTime ?: "-")}"

        // durationText is stored so bindStatsData can rebuild line i later; this first version
        // uses the item's embedded record average, or 0 when that record is null.
        durationText = TimeUtils.formatMinutesSeconds(bean.videoTime ?: 0L)
        binding.i.text = "作品时长${durationText}，观看者平均播放${TimeUtils.formatDurationChinese((bean.videoRecord?.vPlayAvg ?: 0L))}"
    }

    @SuppressLint("SetTextI18n")
    private fun bindStatsData(stats: VideoRecordBean) {
        binding.n.text = stats.vPlay.toString()
        binding.j.text = stats.vLike.toString()
        binding.g.text = stats.vComment.toString()
        binding.p.text = stats.vShare.toString()

        // Replaces the summary written by bindWorkInfo with the average from the stats response; a
        // null vPlayAvg shows as 0.
        binding.i.text = "作品时长${durationText}，观看者平均播放${TimeUtils.formatDurationChinese((stats.vPlayAvg ?: 0L))}"
    }

    private fun bindChartData(chart: VideoChartsBean) {
        val nameList = chart.names
        // For labels a to g this gives "发布7日内效果(a-g)". An empty or null list prints "null"
        // in both places.
        val dayTitle = String.format("发布7日内效果(%s-%s)", nameList?.firstOrNull(), nameList?.lastOrNull())
        binding.h.text = dayTitle

        // All four charts use the same name list as their labels, each paired with one metric
        // series; a null list becomes an empty one.
        ChartStyler.drawIntChart(this, binding.e, chart.names ?: arrayListOf(), chart.numbersPlay ?: arrayListOf())
        ChartStyler.drawIntChart(this, binding.d, chart.names ?: arrayListOf(), chart.numbersLike ?: arrayListOf())
        ChartStyler.drawIntChart(this, binding.c, chart.names ?: arrayListOf(), chart.numbersComment ?: arrayListOf())
        ChartStyler.drawIntChart(this, binding.f, chart.names ?: arrayListOf(), chart.numbersShare ?: arrayListOf())
    }
}
