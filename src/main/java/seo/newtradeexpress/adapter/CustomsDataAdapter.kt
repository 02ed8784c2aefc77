/*
 * Binds customs records into expandable cards. The title carries a colored country tag, and the
 * content shows either the supplier or the buyer with a contact line. Per-row UI state lives on
 * each CustomsDataBean: curIndex picks supplier (0) or buyer (1), and isExpand shows the bottom
 * section. The holder's click handlers change that state and call notifyItemChanged, so the row
 * rebinds and bind redraws it from the bean. A tap on the whole row goes to the ItemClickListener
 * instead.
 */
package seo.newtradeexpress.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.spgl.utils.TimeUtils
import app.ui.binding.ItemDetailBinding2
import java.util.ArrayList
import app.click.ItemClickListener
import res.AppResources
import seo.newtradeexpress.bean.CustomsDataBean
import seo.newtradeexpress.component.RoundedTagSpan
import seo.newtradeexpress.util.StringUtil
import util.SizeUtil

class CustomsDataAdapter(
    val context: Context,
    private val dataList: ArrayList<CustomsDataBean>,
    private val clickListener: ItemClickListener<CustomsDataBean>
) : RecyclerView.Adapter<CustomsDataAdapter.CustomsDataViewHolder>() {

    override fun getItemCount() = dataList.size
    override fun onBindViewHolder(holder: CustomsDataViewHolder, position: Int) {
        val data = dataList[position]
        holder.bind(data, position)
        // The listener is set on every bind, so it captures the bean now at this position rather
        // than one from a recycled row.
        holder.itemView.setOnClickListener { onItemClicked(data, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomsDataViewHolder {
        return CustomsDataViewHolder(ItemDetailBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    private fun onItemClicked(data: CustomsDataBean, view: View) {
        clickListener.onItemClick(view, data)
    }

    /**
     * The class is inner so its handlers can reach the adapter's context and notifyItemChanged.
     */
    inner class CustomsDataViewHolder(binding: ItemDetailBinding2) : RecyclerView.ViewHolder(binding.root) {

        private val bottomLayout = binding.bottomLl
        private val expandButton = binding.expendBtn
        private val titleView = binding.titleTv
        private val originView = binding.originCountryTv
        private val timeView = binding.timeTv
        private val goodsView = binding.goodsTv
        private val weightView = binding.weightTv
        private val supplierView = binding.supplierTv
        private val buyerView = binding.buyerTv
        private val contentView = binding.contentTv
        /**
         * curIndex is used as an index into this list, so 0 must be the supplier tab and 1 the
         * buyer tab.
         */
        private val tagViews = arrayListOf(supplierView, buyerView)

        private fun clearTextStyles(textViews: ArrayList<TextView>) {
            for (view in textViews) {
                view.setTextColor(Color.BLACK)
                view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
        }

        private fun onSupplierClick(bean: CustomsDataBean, position: Int, v: View) {
            bean.curIndex = 0
            // Rebinding this row redraws the tab highlight and the content text from the updated
            // bean.
            notifyItemChanged(position)
        }

        private fun onBuyerClick(bean: CustomsDataBean, position: Int, v: View) {
            bean.curIndex = 1
            notifyItemChanged(position)
        }

        private fun onExpandClick(bean: CustomsDataBean, position: Int, v: View) {
            bean.isExpand = !bean.isExpand
            notifyItemChanged(position)
        }

        fun bind(item: CustomsDataBean, position: Int) {

            // The country is padded with a space on each side, and those spaces fall inside the
            // tag span below.
            val country = " ${StringUtil.orPlaceholder(item.country)} "
            val titleText = StringBuilder()
                .append(item.buyers ?: "")
                .append(" ")
                .append(country)
                .toString()
            val title = SpannableString(titleText)

            val tagSpan = RoundedTagSpan(context, "#2485E9".toColorInt(), country, 11f)
            tagSpan.setTextColor(Color.WHITE)
            tagSpan.setCornerRadius(2.5f)
            // The span covers the padded country found by indexOf. For example, buyers "ABC" with
            // a country shown as "US" gives "ABC  US ", which tags indexes 4 to 8.
            title.setSpan(tagSpan, titleText.indexOf(country), titleText.indexOf(country) + country.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            titleView.text = title

            originView.text = item.originOfCountry
            timeView.text = StringUtil.orPlaceholder(TimeUtils.convertDate(item.arrivalDate ?: "", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"))
            goodsView.text = item.remark
            weightView.text = "${item.weight}${item.weightUnit}"
            // nameLine ends with a newline so the contact sits on its own line. Its length also
            // marks where the name styling stops.
            val nameLine = "${if (item.curIndex == 0) item.suppliers else item.buyers}\n"
            val contactLine = "    " + StringUtil.orPlaceholder(if (item.curIndex == 0) item.supContact else item.buyContact)
            val contentText = nameLine + contactLine
            val content: Spannable = SpannableString(contentText)
            content.setSpan(ForegroundColorSpan(Color.BLACK), 0, nameLine.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            content.setSpan(AbsoluteSizeSpan(SizeUtil.toSp(14)), 0, nameLine.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // This is the start of the contact line inside the combined text, used both to style
            // it and to place the icon.
            val integer = contentText.indexOf(contactLine)
            content.setSpan(ForegroundColorSpan("#2485E9".toColorInt()), integer, integer + contactLine.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            content.setSpan(AbsoluteSizeSpan(SizeUtil.toSp(11)), integer, integer + contactLine.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The icon replaces the first two leading spaces of the contact line
            val drawable = context.getResources().getDrawable(AppResources.DrawableRes.contactIcon)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            // The image span covers the first two of the four leading spaces, which leaves two
            // spaces between the icon and the contact text.
            content.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_CENTER), integer, integer + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            contentView.text = content

            expandButton.isSelected = item.isExpand
            // Both states are set on each bind, so a recycled row does not keep another record's
            // expansion.
            bottomLayout.visibility = if (item.isExpand) View.VISIBLE else View.GONE

            // Both tags are reset first, then only the current one is highlighted. Without the
            // reset, a recycled row could show both tags in bold.
            clearTextStyles(tagViews)
            tagViews[item.curIndex].setTextColor("#1977FF".toColorInt())
            tagViews[item.curIndex].setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

            // position is captured at bind time, and these handlers notify that index.
            supplierView.setOnClickListener { v -> onSupplierClick(item, position, v) }
            buyerView.setOnClickListener { v -> onBuyerClick(item, position, v) }
            expandButton.setOnClickListener { v -> onExpandClick(item, position, v) }
        }
    }
}
