/*
 * Binds each AIAutoRecommendBean to a DetailRowsBinding row showing company details, collected and
 * email-sent state, and phone and website buttons. Every tap goes to the ItemClickListener with an
 * integer code. onCreateViewHolder inflates a row, and RecommendViewHolder looks up its views
 * once. onBindViewHolder fills those views for the item at that position and re-installs all six
 * click handlers. The private on*Click methods differ only in the code they pass: 0 for the row, 1
 * collect, 2 phone, 3 website, 4 email and 9 intro.
 */
package seo.newtradeexpress.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.click.ItemClickListener
import com.bumptech.glide.Glide
import com.brinovio.spgl.utils.TimeUtils
import com.tamsiree.rxkit.RxTextTool
import app.ui.binding.DetailRowsBinding
import resources.AppResources
import seo.newtradeexpress.bean.AIAutoRecommendBean
import seo.newtradeexpress.net.AIExploreApi
import seo.newtradeexpress.util.StringUtil

class RecommendAdapter(
    val context: Context, private val items: List<AIAutoRecommendBean>,
    private val listener: ItemClickListener<AIAutoRecommendBean>
) : RecyclerView.Adapter<RecommendAdapter.RecommendViewHolder>() {

    /**
     * Caches the row's views once per inflation, so binding does no view lookups.
     */
    inner class RecommendViewHolder(binding: DetailRowsBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {

        val companyName: TextView = binding.companyNameTv
        val country: ImageView = binding.countryIv
        val collect: ImageView = binding.collectIv
        val source: TextView = binding.fromTv
        val moneyAmount: TextView = binding.moneyNumTv
        val peopleCount: TextView = binding.peopleNumTv
        val date: TextView = binding.dateTv
        val intro: LinearLayout = binding.introLl
        val introText: TextView = binding.introTv
        val state: TextView = binding.stateTv

        val phone: RelativeLayout = binding.phoneRl
        val phoneText: TextView = binding.phoneTv

        val website: RelativeLayout = binding.websiteRl
        val websiteText: TextView = binding.websiteTv

        val email: RelativeLayout = binding.emailRl
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecommendViewHolder, position: Int) {
        val item = items[position]

        // The flag image URL is built from country_cn; a missing detail or companyInfo passes null
        // into the builder.
        Glide.with(context)
            .load(
                AIExploreApi.buildCountryImageUrl(
                    item.detail?.companyInfo?.country_cn
                )
            )
            .into(holder.country)
        holder.companyName.text = item.detail?.companyName
        // The first label is chosen only when hgsj is non-null and non-empty; a null detail falls
        // through to the second label.
        holder.source.setText(
            if (item.detail?.hgsj!=null && item.detail?.hgsj!!.isNotEmpty()
            ) {
                "来自海关数据"
            } else {
                "来自精准搜索"
            }
        )
        // Revenue and its unit go through StringUtil.orPlaceholder separately, so the text always
        // starts with $ and a space always separates the two parts.
        holder.moneyAmount.text =
            "$" + StringUtil.orPlaceholder(item.detail?.companyInfo?.revenue) +
                    " " + StringUtil.orPlaceholder(item.detail?.companyInfo?.revenue_unit)
        holder.peopleCount.text =
            StringUtil.orPlaceholder(item.detail?.companyInfo?.employee_num)
        // create_date is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss'Z' and reformatted to
        // yyyy-MM-dd. A null date is passed as an empty string, and the result then goes through
        // orPlaceholder.
        holder.date.text =
            StringUtil.orPlaceholder(
                TimeUtils.convertDate(
                    item.detail?.companyInfo?.create_date ?: "",
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    "yyyy-MM-dd"
                )
            )
        holder.introText.text =
            StringUtil.orPlaceholder(item.detail?.companyInfo?.description)

        // isCollect is a nullable Boolean, so null counts as not collected; the same == true test
        // decides the email status below.
        if (item.isCollect == true) {
            holder.collect.setImageResource(AppResources.DrawableRes.collected)
        } else {
            holder.collect.setImageResource(AppResources.DrawableRes.notCollected)
        }

        val sendStatus = if (item.isSendEmail == true) {
            "已发送"
        } else {
            "未发送"
        }

        val sendStatusColor = Color.parseColor(
            if (item.isSendEmail == true) {
                "#01A862"
            } else {
                "#FF4F33"
            }
        )

        // Each setForegroundColor colors the segment added just before it, so only the status word
        // takes sendStatusColor while the label and the suffix stay gray.
        RxTextTool.getBuilder("状态：")
            .setForegroundColor(Color.rgb(119, 119, 119))
            .append(sendStatus)
            .setForegroundColor(sendStatusColor)
            .append("邮件")
            .setForegroundColor(Color.rgb(119, 119, 119))
            .into(holder.state)

        // Listeners are set on every bind so they capture this position's item, not one left from
        // an earlier use of the recycled holder. The lambdas declare View? to match the listener
        // type, and the platform passes the clicked view.
        holder.itemView.setOnClickListener { v: View? ->
            onItemClick(
                item,
                v!!
            )
        }
        holder.collect.setOnClickListener { v: View? ->
            onCollectClick(
                item,
                v!!
            )
        }
        holder.intro.setOnClickListener { v: View? ->
            onIntroClick(
                item,
                v!!
            )
        }
        holder.phone.setOnClickListener { v: View? ->
            onPhoneClick(
                item,
                v!!
            )
        }
        holder.website.setOnClickListener { v: View? ->
            onWebsiteClick(
                item,
                v!!
            )
        }
        // Unlike phone and website, the email row gets no enabled or style change here, so it
        // stays as the layout defines it.
        holder.email.setOnClickListener { v: View? ->
            onEmailClick(
                item,
                v!!
            )
        }

        // 电话按钮
        if (!item.detail?.companyInfo?.telephone.isNullOrEmpty()) {
            // The phone row is enabled only when telephone is non-null and non-empty. Both
            // branches set the enabled flag, background, text color and icon, because a recycled
            // holder may still carry the other state.
            holder.phone.isEnabled = true
            holder.phone.setBackground(
                ContextCompat.getDrawable(
                    context,
                    AppResources.BackgroundRes.buttonEnabled
                )
            )
            holder.phoneText.setTextColor(Color.parseColor("#2485E9"))
            val d = ContextCompat.getDrawable(
                context,
                AppResources.DrawableRes.phoneEnabled
            )
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without bounds the icon would not show. If the drawable is
            // missing, ?. skips setBounds and null is passed, which clears the icon.
            d?.setBounds(0, 0, d.minimumWidth, d.minimumHeight)
            holder.phoneText.setCompoundDrawables(d, null, null, null)
        } else {
            holder.phone.isEnabled = false
            holder.phone.setBackground(
                ContextCompat.getDrawable(
                    context,
                    AppResources.BackgroundRes.buttonDisabled
                )
            )
            holder.phoneText.setTextColor(Color.parseColor("#BBBBBB"))
            val d = ContextCompat.getDrawable(
                context,
                AppResources.DrawableRes.phoneDisabled
            )
            d?.setBounds(0, 0, d.minimumWidth, d.minimumHeight)
            holder.phoneText.setCompoundDrawables(d, null, null, null)
        }

        // 网站按钮
        if (!item.detail?.companyInfo?.web_address.isNullOrEmpty()) {
            // Same rule as the phone row, keyed on web_address: an address gives the enabled
            // background, #2485E9 text and the enabled icon, and its absence gives the disabled
            // set with #BBBBBB text.
            holder.website.setEnabled(true)
            holder.website.setBackground(ContextCompat.getDrawable(context, AppResources.BackgroundRes.buttonEnabled))
            holder.websiteText.setTextColor(Color.parseColor("#2485E9"))
            val d = ContextCompat.getDrawable(
                context,
                AppResources.DrawableRes.websiteEnabled
            )
            d?.setBounds(0, 0, d.minimumWidth, d.minimumHeight)
            holder.websiteText.setCompoundDrawables(d, null, null, null)
        } else {
            holder.website.setEnabled(false)
            holder.website.setBackground(ContextCompat.getDrawable(context, AppResources.BackgroundRes.buttonDisabled))
            holder.websiteText.setTextColor(Color.parseColor("#BBBBBB"))
            val d = ContextCompat.getDrawable(
                context,
                AppResources.DrawableRes.websiteDisabled
            )
            d?.setBounds(0, 0, d.minimumWidth, d.minimumHeight)
            holder.websiteText.setCompoundDrawables(d, null, null, null)
        }
    }

    /**
     * The code is the only thing telling the listener which control was tapped, so listener
     * implementations must use the same numbers.
     */
    private fun onItemClick(detailBaseBean: AIAutoRecommendBean, view: View) {
        // 传递点击事件给外部监听器
        listener.onClick(view, detailBaseBean, 0)
    }

    private fun onCollectClick(detailBaseBean: AIAutoRecommendBean, view: View) {
        // 传递点击事件给外部监听器
        listener.onClick(view, detailBaseBean, 1)
    }

    private fun onIntroClick(detailBaseBean: AIAutoRecommendBean, view: View) {
        // 传递点击事件给外部监听器
        listener.onClick(view, detailBaseBean, 9)
    }

    private fun onPhoneClick(detailBaseBean: AIAutoRecommendBean, view: View) {
        // 传递点击事件给外部监听器
        listener.onClick(view, detailBaseBean, 2)
    }

    private fun onWebsiteClick(detailBaseBean: AIAutoRecommendBean, view: View) {
        // 传递点击事件给外部监听器
        listener.onClick(view, detailBaseBean, 3)
    }

    private fun onEmailClick(detailBaseBean: AIAutoRecommendBean, view: View) {
        // 传递点击事件给外部监听器
        listener.onClick(view, detailBaseBean, 4)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendViewHolder {
        // attachToParent is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        val binding = DetailRowsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecommendViewHolder(binding)
    }
}
