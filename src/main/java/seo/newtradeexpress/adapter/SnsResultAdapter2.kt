/*
 * Shows each SNSResultBean as a card in a RecyclerView list and sends taps on parts of the card to
 * a single ItemClickListener, tagged with an action code. onCreateViewHolder inflates one
 * FacebookItemBinding per holder. onBindViewHolder passes the bean at a position, plus that
 * position, to bind, which sets every view from the bean's detail fields and status flags. The
 * only per-row state kept across binds is the bean's isExpand flag: the expand and collapse
 * handlers flip it and ask the adapter to rebind that row, so a row stays expanded through
 * scrolling and view recycling. Each contact action is enabled or greyed out per row, depending on
 * whether its data is present.
 */
package seo.newtradeexpress.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tamsiree.rxkit.RxTextTool
import de.hdodenhof.circleimageview.CircleImageView
import app.click.ItemClickListener
import res.AppResources
import app.ui.binding.FacebookItemBinding
import seo.newtradeexpress.bean.SNSResultBean
import seo.newtradeexpress.util.StringUtil

/**
 * dataList is read by index and by size on each adapter callback. On every tap, clickListener
 * receives the tapped view, the row's bean and one of the ITEM_ codes below.
 */
class SnsResultAdapter2(
    val context: Context,
    private val dataList: List<SNSResultBean>,
    private val clickListener: ItemClickListener<SNSResultBean>,
) : RecyclerView.Adapter<SnsResultAdapter2.SnsResultViewHolder>() {

    /**
     * Action codes sent as the third argument of onItemClick so the listener can tell which part
     * of a row was tapped. The ten setOnClickListener calls in bind each send a different code,
     * from 1 to 10.
     */
    companion object {
        const val ITEM_COLLECT = 1

        const val ITEM_PHONE = 2

        const val ITEM_WEBSITE = 3

        const val ITEM_EMAIL = 4

        const val ITEM_EMAIL1 = 5

        const val ITEM_CHAT = 6

        const val ITEM_ZAN = 7

        const val ITEM_HOME = 8

        const val ITEM_MORE = 9

        const val ITEM_PRODUCT = 10
    }

    /**
     * This is an inner class so bind can use the adapter's context and call notifyItemChanged.
     * Each view is looked up once per holder from the binding and then reused on every rebind of
     * that holder.
     */
    inner class SnsResultViewHolder(binding: FacebookItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Hidden on every bind, so this row layout never shows the title strip.
         */
        private val topTitleLayout: LinearLayout = binding.topTitleLl

        private val iconImage: CircleImageView = binding.iconIv

        private val nameText: TextView = binding.nameTv


        /**
         * Its image follows isCollect, and a tap reports ITEM_COLLECT.
         */
        private val collectIcon: ImageView = binding.collectIv

        private val fansText: TextView = binding.fansTv

        private val likeText: TextView = binding.likeTv

        private val industryText: TextView = binding.industryTv

        private val placeText: TextView = binding.placeTv

        private val homeText: TextView = binding.homeTv

        private val stateText: TextView = binding.stateTv

        private val introText: TextView = binding.introTv

        private val productText: TextView = binding.productTv

        private val moreButton: Button = binding.moreBtn

        private val expandButton: Button = binding.expandBtn

        /**
         * A tap collapses the row; see the handler at the end of bind.
         */
        private val noExpandLayout: RelativeLayout = binding.noexpandRl

        private val bottomLayout: LinearLayout = binding.bottomLl


        private val phoneLayout: RelativeLayout = binding.phoneRl

        private val phoneText: TextView = binding.phoneTv


        private val websiteLayout: RelativeLayout = binding.websiteRl

        private val websiteText: TextView = binding.websiteTv


        private val emailLayout: RelativeLayout = binding.emailRl

        private val emailText: TextView = binding.emailTv


        /**
         * Second email entry. It shares the enabled state of emailLayout but keeps its own
         * background, and when enabled its text is grey (#666666) instead of blue.
         */
        private val emailLayout1: RelativeLayout = binding.emailRl1

        private val emailText1: TextView = binding.emailTv1


        private val chatLayout: RelativeLayout = binding.chatRl

        private val chatText: TextView = binding.chatTv


        /**
         * Its enabled state is never changed here, so it always passes taps on as ITEM_ZAN.
         */
        private val zanLayout: RelativeLayout = binding.zanRl

        private val zanText: TextView = binding.zanTv


        /**
         * Holders are recycled, so every condition below sets the view on both branches; dropping
         * an else would leave the previous row's state showing. index is the position at bind
         * time, and the expand and collapse handlers keep it.
         */
        fun bind(bean: SNSResultBean, index: Int) {

            topTitleLayout.visibility = View.GONE

            // Glide loads the logo asynchronously into the circular image and shows the
            // placeholder until the load finishes.
            Glide.with(context)
                .load(bean.detail?.logo)
                .placeholder(AppResources.DrawableRes.placeholderImage)
                .into(iconImage)

            nameText.text = bean.detail?.name

            // Both null and false show the unselected icon; only true shows the selected one.
            if (bean.isCollect == null) {
                collectIcon.setImageResource(AppResources.DrawableRes.collectUnselected)
            } else {
                if (bean.isCollect == true) {
                    collectIcon.setImageResource(AppResources.DrawableRes.collectSelected)
                } else {
                    collectIcon.setImageResource(AppResources.DrawableRes.collectUnselected)
                }
            }

            // A null count leaves only the suffix. For example, follow = 1200 gives "1200粉丝" and
            // null gives "粉丝".
            fansText.text = "${bean.detail?.follow ?: ""}粉丝"

            likeText.text = "${bean.detail?.like ?: ""}点赞"

            // category has no fixed type. Only a List is joined with spaces, so ["Retail",
            // "Shoes"] becomes "Retail Shoes". Any other value, null included, becomes "" and is
            // passed to orPlaceholder. The inner val is a different variable with the same name.
            val category: String =
                when (val category = bean.detail?.category) {
                    is List<*> -> category.joinToString(separator = " ")
                    else -> ""
                }

            industryText.text = StringUtil.orPlaceholder(category)

            placeText.text = StringUtil.orPlaceholder(bean.detail?.locality)

            // Shows the facebook_link text; a tap reports ITEM_HOME.
            homeText.text = StringUtil.orPlaceholder(bean.detail?.facebook_link)

            productText.text = StringUtil.orPlaceholder(bean.detail?.products)

            introText.text = StringUtil.orPlaceholder(bean.detail?.about)

            // A null flag counts as not sent. The label is built as three spans: the prefix and
            // the suffix in grey rgb(119,119,119), and the middle word in the send-state color.
            val isSend = bean.isSendEmail != null && bean.isSendEmail == true
            val sendStateText = if (isSend) "已发送" else "未发送"
            val emailColor = if (isSend) "#01A862" else "#FF4F33"
            RxTextTool.getBuilder("状态：")
                .setForegroundColor(Color.rgb(119, 119, 119))
                .append(sendStateText).setForegroundColor(Color.parseColor(emailColor))
                .append("邮件").setForegroundColor(Color.rgb(119, 119, 119))
                .into(stateText)

            // When expanded, the expand button turns INVISIBLE and keeps its space. When
            // collapsed, the state text is INVISIBLE and the bottom layout is GONE, so the row
            // gets shorter.
            expandButton.visibility = if (bean.isExpand) View.INVISIBLE else View.VISIBLE
            stateText.visibility = if (bean.isExpand) View.VISIBLE else View.INVISIBLE
            bottomLayout.visibility = if (bean.isExpand) View.VISIBLE else View.GONE

            val phoneList = bean.detail?.phone
            // A null or empty phone list disables the entry. A disabled view does not pass the tap
            // on to its listener, so ITEM_PHONE is then never reported.
            if (phoneList.isNullOrEmpty()) {
                phoneLayout.isEnabled = false
                phoneLayout.background =
                    ContextCompat.getDrawable(context, AppResources.BackgroundRes.disabledBackground)
                phoneText.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable =
                    ContextCompat.getDrawable(context, AppResources.DrawableRes.phoneDisabled)
                if (drawable != null) {
                    // setCompoundDrawables draws with the drawable's own bounds, unlike the
                    // WithIntrinsicBounds variant. Without setBounds the icon would have zero
                    // size. If getDrawable returns null, the text is shown without an icon.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                }
                phoneText.setCompoundDrawables(drawable, null, null, null)
            } else {
                phoneLayout.isEnabled = true
                phoneLayout.background =
                    ContextCompat.getDrawable(context, AppResources.BackgroundRes.enabledBackground)
                phoneText.setTextColor(Color.parseColor("#2485E9"))
                val drawable =
                    ContextCompat.getDrawable(context, AppResources.DrawableRes.phoneEnabled)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                }
                phoneText.setCompoundDrawables(drawable, null, null, null)
            }

            val websiteList = bean.detail?.website
            // Same enable or disable pattern as the phone entry, driven by the website list.
            if (websiteList.isNullOrEmpty()) {
                websiteLayout.isEnabled = false
                websiteLayout.background =
                    ContextCompat.getDrawable(context, AppResources.BackgroundRes.disabledBackground)
                websiteText.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable =
                    ContextCompat.getDrawable(context, AppResources.DrawableRes.websiteDisabled)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                }
                websiteText.setCompoundDrawables(drawable, null, null, null)
            } else {
                websiteLayout.isEnabled = true
                websiteLayout.background =
                    ContextCompat.getDrawable(context, AppResources.BackgroundRes.enabledBackground)
                websiteText.setTextColor(Color.parseColor("#2485E9"))
                val drawable =
                    ContextCompat.getDrawable(context, AppResources.DrawableRes.websiteEnabled)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                }
                websiteText.setCompoundDrawables(drawable, null, null, null)
            }

            // The safe cast treats a value that is not a List the same as a missing one, which
            // disables both email entries.
            val emailList = bean.detail?.email as? List<*>
            if (emailList.isNullOrEmpty()) {
                emailLayout.isEnabled = false
                emailLayout.background =
                    ContextCompat.getDrawable(context, AppResources.BackgroundRes.disabledBackground)
                emailText.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable =
                    ContextCompat.getDrawable(context, AppResources.DrawableRes.emailDisabled)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                }
                emailText.setCompoundDrawables(drawable, null, null, null)
            } else {
                emailLayout.isEnabled = true
                emailLayout.background =
                    ContextCompat.getDrawable(context, AppResources.BackgroundRes.enabledBackground)
                emailText.setTextColor(Color.parseColor("#2485E9"))
                val drawable =
                    ContextCompat.getDrawable(context, AppResources.DrawableRes.emailEnabled)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                }
                emailText.setCompoundDrawables(drawable, null, null, null)
            }

            // Reuses emailList, so the second email entry is always enabled or disabled together
            // with the first.
            if (emailList.isNullOrEmpty()) {
                emailLayout1.isEnabled = false
                emailText1.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable =
                    ContextCompat.getDrawable(context, AppResources.DrawableRes.email1Disabled)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                }
                emailText1.setCompoundDrawables(drawable, null, null, null)
            } else {
                emailLayout1.isEnabled = true
                emailText1.setTextColor(Color.parseColor("#666666"))
                val drawable =
                    ContextCompat.getDrawable(context, AppResources.DrawableRes.email1Enabled)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                }
                emailText1.setCompoundDrawables(drawable, null, null, null)
            }

            // The chat entry depends on facebook_link being a non-empty string, not on any list.
            val facebookLink = bean.detail?.facebook_link
            if (facebookLink.isNullOrEmpty()) {
                chatLayout.isEnabled = false
                chatText.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable =
                    ContextCompat.getDrawable(context, AppResources.DrawableRes.chatDisabled)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                }
                chatText.setCompoundDrawables(drawable, null, null, null)
            } else {
                chatLayout.isEnabled = true
                chatText.setTextColor(Color.parseColor("#666666"))
                val drawable =
                    ContextCompat.getDrawable(context, AppResources.DrawableRes.chatEnabled)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                }
                chatText.setCompoundDrawables(drawable, null, null, null)
            }

            // Only isThumbs == true shows the liked label in blue; null and false both show the
            // plain label in grey.
            if (bean.isThumbs != null && bean.isThumbs == true) {
                zanText.text = "已赞"
                zanText.setTextColor(Color.parseColor("#2485E9"))
                val drawable =
                    ContextCompat.getDrawable(context, AppResources.DrawableRes.zanSelected)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                }
                zanText.setCompoundDrawables(drawable, null, null, null)
            } else {
                zanText.text = "赞"
                zanText.setTextColor(Color.parseColor("#666666"))
                val drawable =
                    ContextCompat.getDrawable(context, AppResources.DrawableRes.zan)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                }
                zanText.setCompoundDrawables(drawable, null, null, null)
            }

            //执行展开操作
            expandButton.setOnClickListener {
                bean.isExpand = true
                notifyItemChanged(index)
            }

            //执行恢复操作
            noExpandLayout.setOnClickListener {
                bean.isExpand = false
                notifyItemChanged(index)
            }

            // These handlers only report the tap and do not change the bean. A new collect or like
            // state appears only after the bean is updated and the row is rebound.
            collectIcon.setOnClickListener {
                clickListener.onItemClick(it, bean, ITEM_COLLECT)
            }

            phoneLayout.setOnClickListener {
                clickListener.onItemClick(it, bean, ITEM_PHONE)
            }

            websiteLayout.setOnClickListener {
                clickListener.onItemClick(it, bean, ITEM_WEBSITE)
            }

            emailLayout.setOnClickListener {
                clickListener.onItemClick(it, bean, ITEM_EMAIL)
            }

            emailLayout1.setOnClickListener {
                clickListener.onItemClick(it, bean, ITEM_EMAIL1)
            }

            chatLayout.setOnClickListener {
                clickListener.onItemClick(it, bean, ITEM_CHAT)
            }

            zanLayout.setOnClickListener {
                clickListener.onItemClick(it, bean, ITEM_ZAN)
            }

            homeText.setOnClickListener {
                clickListener.onItemClick(it, bean, ITEM_HOME)
            }

            moreButton.setOnClickListener {
                clickListener.onItemClick(it, bean, ITEM_MORE)
            }

            productText.setOnClickListener {
                clickListener.onItemClick(it, bean, ITEM_PRODUCT)
            }
        }

    }

    /**
     * The row count is read from dataList on each call, so the list must not change size without
     * the adapter being notified.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Passes position along as well, because the expand and collapse handlers need it for
     * notifyItemChanged.
     */
    override fun onBindViewHolder(holder: SnsResultViewHolder, position: Int) {
        val bean = dataList[position]
        holder.bind(bean, position)
    }

    /**
     * viewType is ignored; every row uses the same layout. attachToRoot is false because the
     * RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SnsResultViewHolder {

        val binding =
            FacebookItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SnsResultViewHolder(binding)
    }
}
