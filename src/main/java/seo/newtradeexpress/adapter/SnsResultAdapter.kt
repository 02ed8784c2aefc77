/*
 * Shows a list of SNSResultBean search results as expandable cards in a RecyclerView. The adapter
 * turns each list position into a ViewHolder.bind call, and bind fills every field of a
 * LinkedinItemBinding row from the bean's detail. Whether a card is expanded is stored in
 * bean.isExpand rather than in the view, so it is kept when rows are recycled. Tapping expand or
 * collapse flips that flag and calls notifyItemChanged, which runs bind again for that row. Every
 * other tap goes to clickListener with an integer code that tells the caller which control was
 * pressed.
 */
package seo.newtradeexpress.adapter

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.click.ItemClickListener
import com.google.gson.internal.LinkedTreeMap
import com.tamsiree.rxkit.RxTextTool
import app.ui.binding.LinkedinItemBinding
import res.R
import seo.newtradeexpress.bean.SNSResultBean
import seo.newtradeexpress.util.StringUtil

/**
 * The adapter offers no way to replace or change dataList, so the item count and contents stay
 * whatever the caller passed in.
 */
class SnsResultAdapter(
    val context: Context,
    val dataList: List<SNSResultBean>,
    private val clickListener: ItemClickListener<SNSResultBean>
) :
    RecyclerView.Adapter<SnsResultAdapter.ViewHolder>() {

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // the parent still lets the root's layout params be resolved.
        val mBind =
            LinkedinItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(mBind)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is captured by the expand and collapse listeners inside bind, which hand it
        // back to notifyItemChanged.
        holder.bind(dataList[position], position)
    }

    /**
     * An inner class, so bind can read the adapter's context and call notifyItemChanged on the
     * adapter.
     */
    inner class ViewHolder(binding: LinkedinItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private val topTitleLayout = binding.topTitleLl
        private val nameView = binding.nameTv
        private val collectIcon = binding.collectIv
        private val peopleNumView = binding.peopleNumTv
        private val scaleNumView = binding.scaleNumTv
        private val industryView = binding.industryTv
        private val placeView = binding.placeTv
        private val stateView = binding.stateTv
        private val introView = binding.introTv
        private val recommendReasonView = binding.recommendReasonTv
        private val moreButton = binding.moreBtn
        private val expandButton = binding.expandBtn
        private val noExpandLayout = binding.noexpandRl
        private val bottomLayout = binding.bottomLl
        private val phoneLayout = binding.phoneRl
        private val phoneView = binding.phoneTv
        private val websiteLayout = binding.websiteRl
        private val websiteView = binding.websiteTv
        private val emailLayout = binding.emailRl
        private val emailView = binding.emailTv
        private val emailLayout1 = binding.emailRl1
        private val emailView1 = binding.emailTv1

        /**
         * Holders are reused for other rows, so each view set here is given a value in both
         * branches; a branch that skipped a view would leave the previous row's state showing.
         */
        fun bind(bean: SNSResultBean, position: Int) {
            topTitleLayout.visibility = View.GONE
            val detail = bean.detail
            nameView.text = detail?.name
            if (bean.isCollect == true) {
                collectIcon.setImageResource(R.drawable.linkedin_collect_cover)
            } else {
                collectIcon.setImageResource(R.drawable.linkedin_collect_uncover)
            }
            // Missing counts stay null and go through StringUtil.orPlaceholder rather than being
            // turned into the text "null" by the string template.
            peopleNumView.text = "LinkedIn会员数：${StringUtil.orPlaceholder(detail?.people_num)}"
            scaleNumView.text = "规模：${StringUtil.orPlaceholder(detail?.employee_num)}"
            // A missing detail or industry list gives null here; otherwise the entries are joined
            // with single spaces.
            industryView.text = StringUtil.orPlaceholder(detail?.industry?.joinToString(" "))
            // Only the first address entry is used. It must be a Gson LinkedTreeMap, and its
            // "address" value must be a String. For example, [{address: "Shanghai"}, …] shows
            // "Shanghai", while an empty list, a null list or a non-string value gives "".
            placeView.text = StringUtil.orPlaceholder(
                detail?.address?.let {
                    if (it.isNotEmpty()) {
                        val linkedHashMap = it[0]
                        if (linkedHashMap is LinkedTreeMap<*, *>) {
                            linkedHashMap["address"] as? String ?: ""
                        } else {
                            ""
                        }
                    } else {
                        ""
                    }
                } ?: ""
            )
            introView.text = StringUtil.orPlaceholder(detail?.description)

            // Each highlight entry is rendered as "keyword: <key>  <value>  "
            val reason = detail?.highlight?.let {
                // Entries are appended in list order, and a key or value that is not a String
                // becomes "". For [{key: "pump", value: "steel"}], the result is the label
                // followed by "pump  steel  ". A null or empty list leaves the result empty.
                var reason = ""
                if (it.isNotEmpty()) {
                    it.forEach { m ->
                        reason +=
                            "关键词：" + ((m["key"] as? String) ?: "") + "  " + ((m["value"] as? String) ?: "") + "  "
                    }
                }
                reason
            } ?: ""
            // The reason text is placed between span tags, and the whole string is parsed by
            // Html.fromHtml before it is set on the view.
            recommendReasonView.text =
                Html.fromHtml("<span style=\"font-family: '-apple-system', 'PingFangSC-Regular'; font-size: 11\">" + StringUtil.orPlaceholder(reason) + "</span>")

            (if (bean.isSendEmail == true) "已发送" else "未发送").let {
                // Three segments are built: a gray label, the status word, and a gray suffix. Each
                // setForegroundColor follows the segment it colors, and the status color depends
                // on isSendEmail.
                RxTextTool.getBuilder("状态：").setForegroundColor(Color.rgb(0x77, 0x77, 0x77))
                    .append(it).setForegroundColor(
                        Color.parseColor(
                            if (bean.isSendEmail == true) {
                                "#01A862"
                            } else {
                                "#FF4F33"
                            }
                        )
                    )
                    .append("邮件").setForegroundColor(Color.rgb(0x77, 0x77, 0x77))
                    .into(stateView)
            }

            // INVISIBLE, unlike GONE, keeps the space of the hidden control, so the top row keeps
            // its width while the expand button and the state line swap places.
            if (bean.isExpand) {
                expandButton.visibility = View.INVISIBLE
                stateView.visibility = View.VISIBLE
            } else {
                expandButton.visibility = View.VISIBLE
                stateView.visibility = View.INVISIBLE
            }
            if (bean.isExpand) {
                bottomLayout.visibility = View.VISIBLE
            } else {
                // GONE removes the contact area from the layout, so a collapsed card takes up less
                // height.
                bottomLayout.visibility = View.GONE
            }

            // Both null and empty phone give the disabled look. A disabled view does not run its
            // click listener, so code 2 is only sent when a phone number exists.
            if (!detail?.phone.isNullOrEmpty()) {
                phoneLayout.isEnabled = true
                phoneLayout.background = ContextCompat.getDrawable(context, R.color.linkedin_box_blue_background)
                phoneView.setTextColor(Color.parseColor("#2485E9"))
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set to its minimum size. If the drawable is null, no bounds are set and the left
                // icon is cleared.
                val drawable = ContextCompat.getDrawable(context, R.drawable.linkedin_phone_number_icon_enable)
                // 设置图片的宽高
                drawable?.setBounds(
                    0, 0, drawable?.minimumWidth.apply { } ?: 0, drawable?.minimumHeight.apply { }
                        ?: 0
                )
                phoneView.setCompoundDrawables(drawable, null, null, null) // 设置左边图标
            } else {
                phoneLayout.isEnabled = false
                phoneLayout.background = ContextCompat.getDrawable(context, R.color.linkedin_box_ghost_background)
                phoneView.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable = ContextCompat.getDrawable(context, R.drawable.linkedin_phone_number_icon_disable)
                // 设置图片的宽高
                drawable?.setBounds(
                    0, 0, drawable?.minimumWidth.apply { } ?: 0, drawable?.minimumHeight.apply { }
                        ?: 0
                )
                phoneView.setCompoundDrawables(drawable, null, null, null) // 设置左边图标
            }

            // Same enabled and disabled styling as the phone block, keyed on the website; code 3
            // is only sent when it is enabled.
            if (!detail?.website.isNullOrEmpty()) {
                websiteLayout.isEnabled = true
                websiteLayout.background = ContextCompat.getDrawable(context, R.color.linkedin_box_blue_background)
                websiteView.setTextColor(Color.parseColor("#2485E9"))
                val drawable = ContextCompat.getDrawable(context, R.drawable.linkedin_website_icon_enable)
                // 设置图片的宽高
                drawable?.setBounds(
                    0, 0, drawable?.minimumWidth.apply { } ?: 0, drawable?.minimumHeight.apply { }
                        ?: 0
                )
                websiteView.setCompoundDrawables(drawable, null, null, null) // 设置左边图标
            } else {
                websiteLayout.isEnabled = false
                websiteLayout.background = ContextCompat.getDrawable(context, R.color.linkedin_box_ghost_background)
                websiteView.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable = ContextCompat.getDrawable(context, R.drawable.linkedin_website_icon_disable)
                // 设置图片的宽高
                drawable?.setBounds(
                    0, 0, drawable?.minimumWidth.apply { } ?: 0, drawable?.minimumHeight.apply { }
                        ?: 0
                )
                websiteView.setCompoundDrawables(drawable, null, null, null) // 设置左边图标
            }

            // The value is kept only if it is a String; any other type, or null, counts as no
            // email and disables both email rows below.
            val emailStr = detail?.email as? String ?: ""
            if (emailStr.isNotEmpty()) {
                emailLayout.isEnabled = true
                emailLayout.background = ContextCompat.getDrawable(context, R.color.linkedin_box_blue_background)
                emailView.setTextColor(Color.parseColor("#2485E9"))
                val drawable = ContextCompat.getDrawable(context, R.drawable.linkedin_email_icon_enable)
                // 设置图片的宽高
                drawable?.setBounds(
                    0, 0, drawable?.minimumWidth.apply { } ?: 0, drawable?.minimumHeight.apply { }
                        ?: 0
                )
                emailView.setCompoundDrawables(drawable, null, null, null) // 设置左边图标
            } else {
                emailLayout.isEnabled = false
                emailLayout.background = ContextCompat.getDrawable(context, R.color.linkedin_box_ghost_background)
                emailView.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable = ContextCompat.getDrawable(context, R.drawable.linkedin_email_icon_disable)
                // 设置图片的宽高
                drawable?.setBounds(
                    0, 0, drawable?.minimumWidth.apply { } ?: 0, drawable?.minimumHeight.apply { }
                        ?: 0
                )
                emailView.setCompoundDrawables(drawable, null, null, null) // 设置左边图标
            }

            // The second email row uses the same condition but changes only the text color and the
            // icon, not the background.
            if (emailStr.isNotEmpty()) {
                emailLayout1.isEnabled = true
                emailView1.setTextColor(Color.parseColor("#666666"))
                val drawable = ContextCompat.getDrawable(context, R.drawable.background_send_email_enable)
                // 设置图片的宽高
                drawable?.setBounds(
                    0, 0, drawable?.minimumWidth.apply { } ?: 0, drawable?.minimumHeight.apply { }
                        ?: 0
                )
                emailView1.setCompoundDrawables(drawable, null, null, null) // 设置左边图标
            } else {
                emailLayout1.isEnabled = false
                emailView1.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable = ContextCompat.getDrawable(context, R.drawable.background_send_email_disable)
                // 设置图片的宽高
                drawable?.setBounds(
                    0, 0, drawable?.minimumWidth.apply { } ?: 0, drawable?.minimumHeight.apply { }
                        ?: 0
                )
                emailView1.setCompoundDrawables(drawable, null, null, null) // 设置左边图标
            }

            // The flag is set on the bean, and notifyItemChanged(position) triggers a rebind that
            // applies the expanded branches above.
            expandButton.setOnClickListener {
                bean.isExpand = true
                notifyItemChanged(position)
            }
            // Collapsing works the same way, through the flag and a rebind of the position
            // captured when bind ran.
            noExpandLayout.setOnClickListener{
                bean.isExpand = false
                notifyItemChanged(position)
            }

            // isCollect is not changed here, so the collect icon only changes when this row is
            // bound again.
            collectIcon.setOnClickListener {
                clickListener.onItemClick(it, bean, 1)
            }

            // Codes 2 to 5 match the phone, website, email and second email rows. Each of these
            // fires only while its layout is enabled.
            phoneLayout.setOnClickListener {
                clickListener.onItemClick(it, bean, 2)
            }

            websiteLayout.setOnClickListener {
                clickListener.onItemClick(it, bean, 3)
            }

            emailLayout.setOnClickListener {
                clickListener.onItemClick(it, bean, 4)
            }

            emailLayout1.setOnClickListener {
                clickListener.onItemClick(it, bean, 5)
            }

            // Codes 9 and 11 are not part of the 1 to 5 sequence; the caller tells the controls
            // apart by these numbers alone.
            moreButton.setOnClickListener {
                clickListener.onItemClick(it, bean, 9)
            }

            recommendReasonView.setOnClickListener{
                clickListener.onItemClick(it, bean, 11)
            }
        }
    }
}
