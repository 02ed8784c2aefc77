/*
 * Shows a pie-chart summary as the first list row, followed by one ranked progress row per
 * InquiryAnalyzeBean. getItemViewType gives type 0 to position 0 and type 1 to every other
 * position, and onCreateViewHolder inflates the matching binding. onBindViewHolder then casts the
 * holder back and shifts positions down by one to index data. chartArray is fixed at construction,
 * while data is a public var, so a caller that replaces data must call a RecyclerView notify
 * method to refresh the rows.
 */
package seo.newtradeexpress.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.ui.binding.PieChartBinding
import app.ui.binding.ProgressStatusRowBinding
import resources.AppResources
import seo.newtradeexpress.bean.InquiryAnalyzeBean
import seo.newtradeexpress.view.home.chart.ChartHelper
import toast.ToastUtil

class InquiryAnalyzeAdapter(
    val activity: Activity,
    private val chartArray: IntArray,
    var data: ArrayList<InquiryAnalyzeBean>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The extra one is the chart row, so an empty data list still yields one row.
     */
    override fun getItemCount(): Int {
        return data.size + 1
    }

    /**
     * These casts rely on getItemViewType and onCreateViewHolder agreeing that position 0 is the
     * chart; if they disagree, a ClassCastException is thrown.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            (holder as ChartViewHolder).bindChart(activity, chartArray)
        } else {
            (holder as ItemViewHolder).bind(activity, position - 1, data[position - 1])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return if (viewType == 0) {
            val chartBinding = PieChartBinding.inflate(inflater, parent, false)
            ChartViewHolder(chartBinding)
        } else {
            val itemBinding = ProgressStatusRowBinding.inflate(inflater, parent, false)
            ItemViewHolder(itemBinding)
        }
    }

    class ItemViewHolder(val binding: ProgressStatusRowBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * position is the index into data, not the adapter position. Indexes 0 to 2 show a rank
         * image and hide the number, and later indexes show their 1-based rank, so index 3 shows
         * 4. Each branch sets both views' visibility because holders are reused across rows.
         */
        fun bind(ctx: Context, position: Int, detailBean: InquiryAnalyzeBean) {
            when (position) {
                0 -> {
                    binding.iconView.setVisibility(View.VISIBLE)
                    binding.subtitleText.setVisibility(View.GONE)
                    Glide.with(ctx).load(AppResources.DrawableRes.rankFirst).into(binding.iconView)
                }

                1 -> {
                    binding.iconView.setVisibility(View.VISIBLE)
                    binding.subtitleText.setVisibility(View.GONE)
                    Glide.with(ctx).load(AppResources.DrawableRes.rankSecond)
                        .into(binding.iconView)
                }

                2 -> {
                    binding.iconView.setVisibility(View.VISIBLE)
                    binding.subtitleText.setVisibility(View.GONE)
                    Glide.with(ctx).load(AppResources.DrawableRes.rankThird)
                        .into(binding.iconView)
                }

                else -> {
                    binding.iconView.setVisibility(View.GONE)
                    binding.subtitleText.setVisibility(View.VISIBLE)
                    binding.subtitleText.text = (position + 1).toString()
                }
            }

            binding.statusText.text = detailBean.countryName
            // A null point counts as 0. point is read as a fraction: 0.456 gives a progress of 45,
            // because toInt truncates, and the text 45.60%.
            val progress = if (detailBean.point != null) {
                detailBean.point!!
            } else {
                0.0
            }
            binding.progressBar.progress = (progress * 100).toInt()
            binding.valueText.text = String.format("%.2f", progress * 100) + "%"
            binding.titleText.text = detailBean.pointCount.toString()
        }
    }

    class ChartViewHolder(val binding: PieChartBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * A one-element array holding a negative value marks a failed load: an error toast shows
         * and the chart is swapped for the title view. Otherwise indexes 0 and 1 are read, so at
         * least two entries are expected.
         */
        fun bindChart(activity: Activity, chartArray: IntArray) {
            if (chartArray.size == 1 && chartArray[0] < 0) {
                ToastUtil.showError("获取占比数据信息失败")
                binding.chart.setVisibility(View.GONE)
                binding.titleView.setVisibility(View.VISIBLE)
                return
            }

            binding.chart.setVisibility(View.VISIBLE)
            binding.titleView.setVisibility(View.GONE)
            // A zero total would make the shares below divide by zero, so the chart keeps its
            // no-data text and the percentage labels are left unset.
            val total: Int = chartArray.sum()
            if (total == 0) {
                ToastUtil.showWarning("各项数据皆为空，无法生成表格")
                binding.chart.setNoDataText("各项数据皆为空，无法生成表格")
                return
            }

            // The list order pairs each color with a chartArray entry and with the two labels
            // passed to ChartHelper; divider2 and divider1 reuse the same colors.
            val colors: List<Int> = listOf<Int>(
                ContextCompat.getColor(activity, AppResources.ColorRes.pcColor),
                ContextCompat.getColor(activity, AppResources.ColorRes.mobileColor)
            )
            binding.divider2.setBackgroundColor(colors[0])
            // Each share is its count over the total: [30, 10] gives 75.00% here and 25.00% for
            // the second value.
            binding.footerView.text =
                String.format("%.2f", chartArray[0] / total.toDouble() * 100) +
                        "%"

            binding.divider1.setBackgroundColor(colors[1])
            binding.valueView.text =
            String.format("%.2f", (chartArray[1] / total.toDouble()) * 100) + "%"
            ChartHelper.setupPieChart(
                activity, binding.chart, chartArray,
                arrayOf("PC端", "移动端"), colors
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else {
            1
        }
    }

}
