/*
 * Renders a list of LinResultBean records as RecyclerView cards, each with a profile summary,
 * status lines and a row of action buttons. onCreateViewHolder inflates the item binding, and
 * onBindViewHolder passes the record at that position to ViewHolder.bind, which fills every view
 * from the bean's nullable detail fields. The only state shared across binds is the bean itself:
 * the expand and collapse buttons flip its isExpand flag and ask the adapter to redraw that one
 * row. Every other tap is forwarded to the ItemClickListener with an integer code that tells the
 * receiver which control was pressed.
 */
package seo.newtradeexpress.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.LinkedTreeMap
import com.tamsiree.rxkit.RxTextTool
import app.ui.binding.LinResultItemBinding
import app.click.ItemClickListener
import res.R
import seo.newtradeexpress.bean.LinResultBean
import seo.newtradeexpress.util.StringUtil

/**
 * dataList is kept as the same mutable list the caller passed in, and positions index it directly,
 * so a caller that edits the list must also notify the adapter.
 */
class LinResultAdapter2(val context: Context, val dataList: MutableList<LinResultBean>, private val clickListener: ItemClickListener<LinResultBean>) : RecyclerView.Adapter<LinResultAdapter2.ViewHolder>() {

    /**
     * 重写的方法
     */
    override fun getItemCount() = dataList.size

    /**
     * The position is passed into bind so that the expand and collapse listeners can redraw this
     * row later.
     */
    override fun onBindViewHolder(holder: ViewHolder, p: Int) = holder.bind(dataList[p], p)

    /**
     * attachToParent is false because RecyclerView attaches the item view itself when the row is
     * laid out.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(LinResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Declared inner so bind can reach the adapter's context and clickListener and call
     * notifyItemChanged.
     */
    inner class ViewHolder(binding: LinResultItemBinding) : RecyclerView.ViewHolder(binding.root) {
        // The binding's views are cached once per holder, so each rebind of a recycled holder
        // reuses them without looking them up again.
        private val nameTv = binding.nameTv
        private val companyNameTv = binding.companyNameTv
        private val collectIv = binding.collectIv
        private val positionTv = binding.positionTv
        private val levelTv = binding.levelTv
        private val titleTv = binding.titleTv
        private val mainIndustryTv = binding.mainIndustryTv
        private val sideIndustryTv = binding.sideIndustryTv
        private val placeTv = binding.placeTv
        private val homeTv = binding.homeTv
        private val stateTv = binding.stateTv
        private val expandBtn = binding.expandBtn
        private val noexpandRl = binding.noexpandRl
        private val bottomLl = binding.bottomLl
        private val websiteRl = binding.websiteRl
        private val websiteTv = binding.websiteTv
        private val emailRl = binding.emailRl
        private val emailTv = binding.emailTv
        private val introTv = binding.introTv
        private val moreBtn = binding.moreBtn
        private val recommendReasonTv = binding.recommendReasonTv
        private val emailRl1 = binding.emailRl1
        private val emailTv1 = binding.emailTv1
        private val chatRl = binding.chatRl
        private val chatTv = binding.chatTv
        private val zanRl = binding.zanRl
        private val zanTv = binding.zanTv

        @SuppressLint("SetTextI18n")
        fun bind(linResultBean: LinResultBean, position: Int) {
            nameTv.text = linResultBean.detail?.name
            companyNameTv.text = linResultBean.detail?.company_name
            // A null isCollect counts as not collected. Every visual property in bind is set in
            // both branches because holders are recycled, and a branch that skipped a view would
            // leave the previous record's state showing.
            if (linResultBean.isCollect != null && linResultBean.isCollect == true) collectIv.setImageResource(R.mipmap.collected) else collectIv.setImageResource(R.mipmap.uncollected)

            positionTv.text = StringUtil.orPlaceholder(linResultBean.detail?.job_function)
            levelTv.text = StringUtil.orPlaceholder(linResultBean.detail?.job_level)
            titleTv.text = StringUtil.orPlaceholder(linResultBean.detail?.title)

            var mainIndustry = ""
            // Joins the industry names with "/" and no trailing separator, so ["A","B","C"]
            // becomes "A/B/C". A null or empty list leaves the string empty before it goes through
            // StringUtil.orPlaceholder.
            if (linResultBean.detail?.main_industry != null && linResultBean.detail?.main_industry?.isNotEmpty()!!) {
                for (item in linResultBean.detail?.main_industry!!) {
                    mainIndustry = if (mainIndustry.isEmpty()){
                        mainIndustry + item
                    }else{
                        "$mainIndustry/$item"
                    }
                }
            }
            mainIndustryTv.text = StringUtil.orPlaceholder(mainIndustry)

            var subIndustry = ""
            // Same joining as for main_industry, applied to sub_industry, so ["X","Y"] becomes
            // "X/Y".
            if (linResultBean.detail?.sub_industry != null && linResultBean.detail?.sub_industry?.isNotEmpty()!!) {
                for (item in linResultBean.detail?.sub_industry!!) {
                    subIndustry = if (subIndustry.isEmpty()){
                        subIndustry + item
                    }else{
                        "$subIndustry/$item"
                    }
                }
            }
            sideIndustryTv.text = StringUtil.orPlaceholder(subIndustry)

            placeTv.text = StringUtil.orPlaceholder(linResultBean.detail?.cn_country)

            var link = ""
            if (linResultBean.detail?.social_media != null && linResultBean.detail?.social_media?.isNotEmpty()!!) {
                // Gson parses the nested social_media value as a LinkedTreeMap, so the code looks
                // up the "Linkedin" entry and then its "link" field. The safe casts turn any other
                // shape, or a missing key, into "". The link is also reused further down to decide
                // whether the chat row is enabled.
                val item = linResultBean.detail?.social_media!!["Linkedin"]
                link = (item as? LinkedTreeMap<*, *>)?.get("link") as? String ?: ""
            }

            homeTv.text = StringUtil.orPlaceholder(link)

            val description = linResultBean.detail?.company?.description
            introTv.text = StringUtil.orPlaceholder(description)


            var keywords = ""
            if (linResultBean.detail?.highlight != null && linResultBean.detail?.highlight?.isNotEmpty()!!) {
                for (item in linResultBean.detail?.highlight!!) {
                    // Each highlight entry appends "关键词：key  value  " with two-space gaps, and a
                    // key or value that is not a String becomes "". Two entries (a,b) and (c,d)
                    // give "关键词：a  b  关键词：c  d  ".
                    keywords += "关键词：${item["key"] as? String ?: ""}" + "  " + "${item["value"] as? String ?: ""}" + "  "
                }
            }
            // The keyword text is wrapped in a span carrying font styling and then parsed by
            // Html.fromHtml, so the keywords are read as HTML markup.
            val keyword = "<span style=\"font-family: '-apple-system', 'PingFangSC-Regular'; font-size: 11\">"+StringUtil.orPlaceholder(keywords)+"</span>"
            recommendReasonTv.text = Html.fromHtml(keyword)

            // A null isSendEmail counts as not sent. The status word and its green or red colour
            // are chosen from the same test, so they always agree.
            val s = if (linResultBean.isSendEmail != null && linResultBean.isSendEmail == true) "已发送" else "未发送"
            val color = Color.parseColor(if (linResultBean.isSendEmail != null && linResultBean.isSendEmail == true) "#01A862" else "#FF4F33")
            // Each setForegroundColor applies to the segment appended just before it. "状态：" and
            // "邮件" are grey, and only the status word in the middle takes the chosen colour.
            RxTextTool.getBuilder("状态：").setForegroundColor(Color.rgb(0x77,0x77,0x77)).append(s).setForegroundColor(color).append("邮件").setForegroundColor(Color.rgb(0x77,0x77,0x77)).into(stateTv)

            // When expanded, the expand button turns INVISIBLE and keeps its space, while bottomLl
            // switches between VISIBLE and GONE so the card's height changes.
            expandBtn.visibility = if (linResultBean.isExpand) View.INVISIBLE else View.VISIBLE
            stateTv.visibility = if (linResultBean.isExpand) View.VISIBLE else View.INVISIBLE
            bottomLl.visibility = if (linResultBean.isExpand) View.VISIBLE else View.GONE

            // The website row is enabled and styled blue only when domain is non-empty. A disabled
            // view does not fire its click listener, so code 3 is reported only for records that
            // have a domain.
            if (linResultBean.detail?.domain != null && !linResultBean.detail?.domain?.isNullOrEmpty()!!) {
                websiteRl.isEnabled = true
                websiteRl.background = ContextCompat.getDrawable(context, R.drawable.enabled)
                websiteTv.setTextColor(Color.parseColor("#2485E9"))
                val drawable = ContextCompat.getDrawable(context, R.mipmap.website_enabled)
                // setCompoundDrawables draws the drawable at its current bounds, so bounds are set
                // from its minimum size first. Without them the icon would have zero size and
                // would not appear.
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                websiteTv.setCompoundDrawables(drawable, null, null, null)
            } else {
                websiteRl.isEnabled = false
                websiteRl.background = ContextCompat.getDrawable(context, R.drawable.disabled)
                websiteTv.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable = ContextCompat.getDrawable(context, R.mipmap.website_disabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                websiteTv.setCompoundDrawables(drawable, null, null, null)
            }

            // The first email row follows the same enable and disable pattern as the website row,
            // keyed on a non-empty email field.
            if (linResultBean.detail?.email != null && !linResultBean.detail?.email?.isNullOrEmpty()!!) {
                emailRl.isEnabled = true
                emailRl.background = ContextCompat.getDrawable(context, R.drawable.enabled)
                emailTv.setTextColor(Color.parseColor("#2485E9"))
                val drawable = ContextCompat.getDrawable(context, R.mipmap.email_enabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                emailTv.setCompoundDrawables(drawable, null, null, null)
            } else {
                emailRl.isEnabled = false
                emailRl.background = ContextCompat.getDrawable(context, R.drawable.disabled)
                emailTv.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable = ContextCompat.getDrawable(context, R.mipmap.email_disabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                emailTv.setCompoundDrawables(drawable, null, null, null)
            }

            // The second email row uses the same email condition as the first but different icons
            // and text colour, and it leaves the background as it is.
            if (linResultBean.detail?.email != null && !linResultBean.detail?.email?.isNullOrEmpty()!!) {
                emailRl1.isEnabled = true
                emailTv1.setTextColor(Color.parseColor("#666666"))
                val drawable = ContextCompat.getDrawable(context, R.mipmap.email_enabled1)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                emailTv1.setCompoundDrawables(drawable, null, null, null)
            } else {
                emailRl1.isEnabled = false
                emailTv1.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable = ContextCompat.getDrawable(context, R.mipmap.email_disabled1)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                emailTv1.setCompoundDrawables(drawable, null, null, null)
            }


            // The chat row is enabled only when a LinkedIn link was found in social_media above.
            if (link.isNotEmpty()) {
                chatRl.isEnabled = true
                chatTv.setTextColor(Color.parseColor("#666666"))
                val drawable = ContextCompat.getDrawable(context, R.mipmap.chat_enabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                chatTv.setCompoundDrawables(drawable, null, null, null)
            } else {
                chatRl.isEnabled = false
                chatTv.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable = ContextCompat.getDrawable(context, R.mipmap.chat_disabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                chatTv.setCompoundDrawables(drawable, null, null, null)
            }

            // A null isThumbs counts as not liked. The label, colour and icon are all switched
            // together.
            if (linResultBean.isThumbs != null && linResultBean.isThumbs == true) {
                zanTv.text = "已赞"
                zanTv.setTextColor(Color.parseColor("#2485E9"))
                val drawable = ContextCompat.getDrawable(context, R.mipmap.thumbs_up)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                zanTv.setCompoundDrawables(drawable, null, null, null)
            } else {
                zanTv.text = "赞"
                zanTv.setTextColor(Color.parseColor("#666666"))
                val drawable = ContextCompat.getDrawable(context, R.mipmap.thumbs_neutral)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                zanTv.setCompoundDrawables(drawable, null, null, null)
            }

            // The expanded state is stored on the bean rather than the holder, so it survives
            // recycling. notifyItemChanged rebinds the row with the position given to this bind.
            expandBtn.setOnClickListener {
                linResultBean.isExpand = true
                notifyItemChanged(position)
            }

            // Collapsing reverses the expand step in the same way: it clears the flag and redraws
            // the row.
            noexpandRl.setOnClickListener {
                linResultBean.isExpand = false
                notifyItemChanged(position)
            }

            // All remaining taps go to the single clickListener with a code that identifies the
            // control: 1 collect, 3 website, 4 email, 5 second email, 6 chat, 7 like, 8 LinkedIn
            // link, 9 more, 11 recommendation reason.
            collectIv.setOnClickListener {
                clickListener.onItemClick(it, linResultBean,1)
            }
            websiteRl.setOnClickListener {
                clickListener.onItemClick(it, linResultBean,3)
            }
            emailRl.setOnClickListener {
                clickListener.onItemClick(it, linResultBean,4)
            }
            emailRl1.setOnClickListener {
                clickListener.onItemClick(it, linResultBean,5)
            }
            chatRl.setOnClickListener {
                clickListener.onItemClick(it, linResultBean,6)
            }
            zanRl.setOnClickListener {
                clickListener.onItemClick(it, linResultBean,7)
            }
            // homeTv is always clickable and reports code 8 even when no link was found.
            homeTv.setOnClickListener {
                clickListener.onItemClick(it, linResultBean,8)
            }
            moreBtn.setOnClickListener {
                clickListener.onItemClick(it, linResultBean,9)
            }
            // recommendReasonTv reports code 11 regardless of whether any keywords were built.
            recommendReasonTv.setOnClickListener {
                clickListener.onItemClick(it, linResultBean,11)
            }
        }
    }
}
