/*
 * Binds WhatsPhoneBean company entries into RecyclerView rows with a collect icon, a styled
 * email-sent status, category, homepage and introduction. Each row shows up to two phone numbers,
 * taken from a JSON string in detail.phones. When there are more than two, a "more" text appears.
 * Rows expand and collapse by flipping the bean's isExpand and rebinding the row. Taps on collect,
 * homepage, more, contact and more-phones go to the ItemClickListener with an action code, while
 * taps on a shown number copy it.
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
import androidx.recyclerview.widget.RecyclerView
import app.click.ItemClickListener
import app.res.AppResources
import app.ui.binding.WhatsPhoneItemBinding
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.tamsiree.rxkit.RxTextTool
import seo.newtradeexpress.bean.WhatsPhoneBean
import seo.newtradeexpress.net.AIExploreApi
import seo.newtradeexpress.util.NumberUtils
import seo.newtradeexpress.util.StringUtil

class WhatsPhoneAdapter(
    val context: Context,
    private val dataList: List<WhatsPhoneBean>,
    private val clickListener: ItemClickListener<WhatsPhoneBean>,
) : RecyclerView.Adapter<WhatsPhoneAdapter.WhatsPhoneViewHolder>() {
    /**
     * These are prefix markers for the two phone rows, and only indices 0 and 1 are read.
     */
    val circleMarkers = arrayListOf("①", "②")

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: WhatsPhoneViewHolder, position: Int) {
        holder.bind(dataList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatsPhoneViewHolder {
        val binding = WhatsPhoneItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WhatsPhoneViewHolder(binding)
    }

    /**
     * The holder is inner so it can use the adapter's context and circleMarkers and call
     * notifyItemChanged. Its views are looked up once from the binding.
     */
    inner class WhatsPhoneViewHolder(binding: WhatsPhoneItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private val icon: ImageView = binding.iconIv
        private val name: TextView = binding.nameTv
        private val collect: ImageView = binding.collectIv
        private val phone1: TextView = binding.phoneTv1
        private val phone2: TextView = binding.phoneTv2
        private val phoneMore: TextView = binding.morePhoneTv
        private val line: View = binding.lineView
        private val yw: TextView = binding.cateTv
        private val home: TextView = binding.homeTv
        private val state: TextView = binding.stateTv
        private val abs: TextView = binding.introTv
        private val more: Button = binding.moreBtn
        private val ll: LinearLayout = binding.middleLl
        private val contactRl: RelativeLayout = binding.contactRl
        private val contactTv: TextView = binding.contactTv
        private val expandBtn: Button = binding.expandBtn
        private val noExpandRl: RelativeLayout = binding.noexpandRl

        fun bind(bean: WhatsPhoneBean, position: Int) {
            Glide.with(context).load(AIExploreApi.buildCountryImageUrl(bean.detail?.cn_country)).into(icon)
            name.text = bean.detail?.company_name

            // Only an explicit true counts as collected, so null shows the uncollected icon.
            if (bean.isCollect == true) {
                collect.setImageResource(AppResources.DrawableRes.icCollected)
            } else {
                collect.setImageResource(AppResources.DrawableRes.icUncollected)
            }

            val sendStatus = if (bean.isSendEmail == true) "已发送" else "未发送"
            // The status is one styled string with gray label and trailing text. The middle word
            // and its color depend on whether the email was sent.
            val boxtw =
                RxTextTool.getBuilder("状态：").setForegroundColor(Color.rgb(119, 119, 119)).append(sendStatus).setForegroundColor(Color.parseColor(if (bean.isSendEmail == true) "#01A862" else "#FF4F33")).append("邮件")
                    .setForegroundColor(Color.rgb(119, 119, 119))
            boxtw.into(state)
            yw.text = StringUtil.orPlaceholder(bean.detail?.category)
            home.text = StringUtil.orPlaceholder(bean.detail?.url)
            abs.text = StringUtil.orPlaceholder(bean.detail?.self_introduction)

            // mobile counts the numbers seen while filling whatMob and whatMob2. The two flags
            // record whether a first and a second number exist.
            var mobile = 0
            var whatMob = ""
            var whatMob2 = ""
            val gson = Gson()
            var isHaveMobile = false
            var isHaveWhatsApp = false
            //手机号
            val mobileList = arrayListOf<String>()

            var mobileNum = bean.detail?.phones

            if (mobileNum != null) {
                // phones holds a JSON object as a string. Malformed JSON is caught, and a null
                // result from Gson also becomes an empty map, so the lookups below just yield
                // null.
                val parseshoujiMobile: Map<*, *> = try {
                    gson.fromJson(mobileNum, HashMap::class.java)
                } catch (e: JsonParseException) {
                    null
                } ?: emptyMap<Any?, Any?>()
                val shouJis = parseshoujiMobile["phone"] as? List<*>
                val shouJisTwo = parseshoujiMobile["whatsapp"] as? List<*>

                // The phone list is used whenever it is non-empty. whatsapp entries are used only
                // when phone is missing or empty, and the two are never merged.
                if (!shouJis.isNullOrEmpty()) {
                    // phone entries may be strings or nested lists. Inside a nested list,
                    // non-strings become empty strings, while top-level entries of other types are
                    // skipped.
                    for (it in shouJis) {
                        when (it) {
                            is String -> {
                                mobileList.add(it)
                            }

                            is List<*> -> {
                                mobileList.addAll(it.map { jt ->
                                    (jt as? String) ?: ""
                                })
                            }
                        }
                    }
                } else if (!shouJisTwo.isNullOrEmpty() ) {

                    // Only string entries are taken from the whatsapp list.
                    for (it in shouJisTwo) {
                        when (it) {
                            is String -> {
                                mobileList.add(it)
                            }


                        }
                    }
                }

            }


            // Example: a list of a, b, c puts a in whatMob and b in whatMob2 and sets both flags.
            // isHaveMore becomes true because size 3 exceeds 2. A single number leaves whatMob2
            // empty and phone2 hidden.
            for (value in mobileList) {
                mobile++
                if (mobile == 1) {
                    whatMob = value
                    isHaveMobile = true
                }
                if (mobile == 2) {
                    whatMob2 = value
                    isHaveWhatsApp = true
                }
            }

            val isHaveMore = mobileList.size > 2

            phone1.visibility = if (isHaveMobile) View.VISIBLE else View.GONE
            phone2.visibility = if (isHaveWhatsApp) View.VISIBLE else View.GONE
            phoneMore.visibility = if (isHaveMore) View.VISIBLE else View.GONE
            phone1.text = circleMarkers[0] + " " + whatMob
            phone2.text = circleMarkers[1] + " " + whatMob2

            // When isExpand is true, the middle block, state and collapse area are shown, and the
            // expand button and divider are hidden. Null or false gives the collapsed layout. All
            // of this is set on every bind so recycled holders don't keep another row's layout.
            expandBtn.visibility = if (bean.isExpand == true) View.INVISIBLE else View.VISIBLE
            state.visibility = if (bean.isExpand == true) View.VISIBLE else View.INVISIBLE
            line.visibility = if (bean.isExpand == true) View.GONE else View.VISIBLE
            ll.visibility = if (bean.isExpand == true) View.VISIBLE else View.GONE
            noExpandRl.visibility = if (bean.isExpand == true) View.VISIBLE else View.GONE

            // The click only changes the bean's flag and rebinds the row at the position captured
            // in this bind, which redraws it through the visibility lines above.
            expandBtn.setOnClickListener {
                bean.isExpand = true
                notifyItemChanged(position)
            }
            noExpandRl.setOnClickListener {
                bean.isExpand = false
                notifyItemChanged(position)
            }
            // The action codes sent to the listener are 1 for collect, 8 for homepage, 9 for more,
            // and 2 for contact; the more-phones text reuses 2.
            collect.setOnClickListener { v ->
                clickListener.onItemClick(v, bean, 1)
            }
            home.setOnClickListener { v ->
                clickListener.onItemClick(v, bean, 8)
            }
            more.setOnClickListener { v ->
                clickListener.onItemClick(v, bean, 9)
            }
            contactRl.setOnClickListener { v ->
                clickListener.onItemClick(v, bean, 2)
            }
            phoneMore.setOnClickListener { v ->
                clickListener.onItemClick(v, bean, 2)
            }

            // Each listener copies the number captured in this bind, which is empty when that row
            // has no number.
            phone1.setOnClickListener {
                NumberUtils.copyText(context, whatMob)
            }
            phone2.setOnClickListener {
                NumberUtils.copyText(context, whatMob2)
            }

        }

    }

}
