/*
 * Binds a list of social-profile search results into expandable cards, one per SNSResultBean. Each
 * bind redraws the whole card from the bean: text fields, the collect icon, the send-state line,
 * the expanded or collapsed layout, and the enabled or disabled look of each contact button. Phone
 * numbers and emails are parsed out of JSON strings on every bind. Taps are passed to one
 * ItemClickListener as the bean plus an integer code, so the listener must branch on that code.
 * Expand and collapse are stored on the bean itself and redrawn with notifyItemChanged.
 */
package seo.newtradeexpress.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.tamsiree.rxkit.RxTextTool

import app.click.ItemClickListener
import app.ui.binding.InstagramItemBinding
import res.R

import seo.newtradeexpress.bean.SNSResultBean
import seo.newtradeexpress.util.StringUtil

/**
 * Reads items by index from dataList and keeps no copy, so the count and positions follow that
 * list. context is used only to load drawables.
 */
class InsHomePageSearchAdapter(
    val context: Context,
    private val dataList: List<SNSResultBean>,
    private val clickListener: ItemClickListener<SNSResultBean>
) : RecyclerView.Adapter<InsHomePageSearchAdapter.ViewHolder>() {

    /**
     * RecyclerView asks for this many rows, and each position is passed straight to bindItem.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(dataList[position], position)
    }

    /**
     * Inflates a new card detached from parent (false), because RecyclerView attaches the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            InstagramItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * An inner class, so it can reach the adapter's context, clickListener and notifyItemChanged.
     */
    inner class ViewHolder(private val binding: InstagramItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The codes sent by these helpers (4 to 9), together with 1 to 3 set inline in bindItem,
         * give each tappable control its own number from 1 to 9, and the listener tells the
         * controls apart only by that number.
         */
        private fun onEmailClick(bean: SNSResultBean, view: View) {
            clickListener.onItemClick(view, bean, 4)
        }

        private fun onSecondEmailClick(bean: SNSResultBean, view: View) {
            clickListener.onItemClick(view, bean, 5)
        }

        private fun onChatClick(bean: SNSResultBean, view: View) {
            clickListener.onItemClick(view, bean, 6)
        }

        private fun onZanClick(bean: SNSResultBean, view: View) {
            clickListener.onItemClick(view, bean, 7)
        }

        private fun onHomeClick(bean: SNSResultBean, view: View) {
            clickListener.onItemClick(view, bean, 8)
        }

        private fun onMoreClick(bean: SNSResultBean, view: View) {
            clickListener.onItemClick(view, bean, 9)
        }
        
        /**
         * Every branch below sets both its on and off state, so a recycled holder shows nothing
         * left over from an earlier bean. Click listeners are also replaced on each bind, so they
         * refer to the current bean.
         */
        fun bindItem(bean: SNSResultBean, position: Int) {
            binding.topTitleLl.visibility = View.GONE
            binding.nameTv.text = bean.detail?.company_name
            // Only an explicit true shows the collected icon. Both null and false show the plain
            // one.
            if (bean.isCollect == true) {
                binding.collectIv.setImageResource(R.drawable.collect1)
            } else {
                binding.collectIv.setImageResource(R.drawable.collect)
            }
            // If category is not a String, it falls back to an empty string before being given to
            // orPlaceholder.
            binding.industryTv.text = StringUtil.orPlaceholder(bean.detail?.category as? String ?: "")
            binding.placeTv.text = StringUtil.orPlaceholder(bean.detail?.locality)
            binding.homeTv.text = StringUtil.orPlaceholder(bean.detail?.url)
            binding.introTv.text = StringUtil.orPlaceholder(bean.detail?.self_introduction)
            // The word and its colour are chosen by the same test, so a null isSendEmail shows the
            // not-sent word in the second colour.
            val str = if (bean.isSendEmail == true) "已发送" else "未发送"
            val color = if (bean.isSendEmail == true) Color.parseColor("#01A862") else Color.parseColor("#FF4F33")
            // Builds one styled line in three spans: a grey prefix, the state word in its chosen
            // colour, and a grey suffix.
            RxTextTool.getBuilder("状态：").setForegroundColor(Color.rgb(119, 119, 119)).append(str).setForegroundColor(color).append("邮件").setForegroundColor(Color.rgb(119, 119, 119)).into(binding.stateTv)
            // When expanded, the expand button hides but keeps its space (INVISIBLE) and the
            // bottom row appears. When collapsed, the bottom row is removed from the layout (GONE)
            // and the state line keeps its space.
            binding.expandBtn.visibility = if (bean.isExpand) View.INVISIBLE else View.VISIBLE
            binding.stateTv.visibility = if (bean.isExpand) View.VISIBLE else View.INVISIBLE
            binding.bottomLl.visibility =  if (bean.isExpand) View.VISIBLE else View.GONE
            
            // "phone" entries may be strings or nested lists; "whatsapp" is used only when "phone" is empty
            var phones = mutableListOf<String>()
            var phoneStr = bean.detail?.phones
            if (phoneStr != null) {
                // A phones string that is empty or not a JSON object counts as no phones.
                val hashMap = runCatching { Gson().fromJson(phoneStr, HashMap::class.java) }.getOrNull() as? HashMap<String, Any?> ?: HashMap()
                // Both keys are read with safe casts, so a key that is missing or not an array
                // gives null and is treated as empty.
                val phone = hashMap["phone"] as? List<*>
                val whatsapp = hashMap["whatsapp"] as? List<*>
                // Example: phone ["a", ["b", 5]] gives ["a", "b", ""] and whatsapp is ignored.
                // phone [] with whatsapp ["c", 1] gives ["c"].
                if (!phone.isNullOrEmpty()) {
                    for (p in phone) {
                        if (p is String) {
                            phones.add(p)
                        } else if (p is List<*>) {
                            // A nested element that is not a String becomes "", which still counts
                            // toward a non-empty list and so enables the phone button.
                            phones.addAll(p.map { it as? String ?: "" })
                        }
                    }
                } else if (!whatsapp.isNullOrEmpty()) {
                    // Unlike phone, whatsapp entries that are nested lists or other non-strings
                    // are skipped.
                    for (p in whatsapp) {
                        if (p is String) {
                            phones.add(p)
                        }
                    }
                }
            }
            // The phone button is enabled by the number of parsed entries, not by whether any
            // entry holds text.
            if (phones.isNotEmpty()) {
                binding.phoneRl.isEnabled = true
                binding.phoneRl.background = ContextCompat.getDrawable(context, R.drawable.list_btn_bg)
                binding.phoneTv.setTextColor(Color.parseColor("#2485E9"))
                val drawable = ContextCompat.getDrawable(context, R.drawable.phone_icon)
                // setCompoundDrawables uses the drawable's current bounds. Without setBounds the
                // icon has no size and does not show. The same pattern repeats for every icon
                // below.
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.phoneTv.setCompoundDrawables(drawable, null, null, null)
            } else {
                binding.phoneRl.isEnabled = false
                binding.phoneRl.background = ContextCompat.getDrawable(context, R.drawable.list_btn_bg_disable)
                binding.phoneTv.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable = ContextCompat.getDrawable(context, R.drawable.phone_icon_d)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.phoneTv.setCompoundDrawables(drawable, null, null, null)
            }
            // Enabled when website is neither null nor empty. This is a different field from url,
            // which feeds homeTv and the chat button.
            if (!bean.detail?.website.isNullOrEmpty()) {
                binding.websiteRl.isEnabled = true
                binding.websiteRl.background = ContextCompat.getDrawable(context, R.drawable.list_btn_bg)
                binding.websiteTv.setTextColor(Color.parseColor("#2485E9"))
                val drawable = ContextCompat.getDrawable(context, R.drawable.website_icon)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.websiteTv.setCompoundDrawables(drawable, null, null, null)
            } else {
                binding.websiteRl.isEnabled = false
                binding.websiteRl.background = ContextCompat.getDrawable(context, R.drawable.list_btn_bg_disable)
                binding.websiteTv.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable = ContextCompat.getDrawable(context, R.drawable.website_icon_d)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.websiteTv.setCompoundDrawables(drawable, null, null, null)
            }
            // the emails list is stored with single quotes, which Gson reads leniently
            val emails = mutableListOf<String>()
            var jsonStr = bean.detail?.emails
            if (jsonStr != null) {
                // A string that cannot be parsed, or that is not an array, gives an empty list.
                // Example: ["x@y", 3] gives ["x@y"] because non-string items are dropped.
                val arr = runCatching { Gson().fromJson(jsonStr, MutableList::class.java) }.getOrNull() as? List<Any> ?: emptyList()
                for (item in arr) {
                    if (item is String) {
                        emails.add(item)
                    }
                }
            }
            // Both email buttons depend on the same emails list, so they are always enabled or
            // disabled together.
            if (emails.isNotEmpty()) {
                binding.emailRl.isEnabled = true
                binding.emailRl.background = ContextCompat.getDrawable(context, R.drawable.list_btn_bg)
                binding.emailTv.setTextColor(Color.parseColor("#2485E9"))
                val drawable = ContextCompat.getDrawable(context, R.drawable.email_icon)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.emailTv.setCompoundDrawables(drawable, null, null, null)
            } else {
                binding.emailRl.isEnabled = false
                binding.emailRl.background = ContextCompat.getDrawable(context, R.drawable.list_btn_bg_disable)
                binding.emailTv.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable = ContextCompat.getDrawable(context, R.drawable.email_icon_disable)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.emailTv.setCompoundDrawables(drawable, null, null, null)
            }
            if (emails.isNotEmpty()) {
                binding.emailRl1.isEnabled = true
                binding.emailTv1.setTextColor(Color.parseColor("#666666"))
                val drawable = ContextCompat.getDrawable(context, R.drawable.email)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.emailTv1.setCompoundDrawables(drawable, null, null, null)
            } else {
                binding.emailRl1.isEnabled = false
                binding.emailTv1.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable = ContextCompat.getDrawable(context, R.drawable.email_d)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.emailTv1.setCompoundDrawables(drawable, null, null, null)
            }
            // The chat button depends on url and not on website, so a card can have chat enabled
            // while its website button is disabled.
            if (!bean.detail?.url.isNullOrEmpty()) {
                binding.chatRl.isEnabled = true
                binding.chatTv.setTextColor(Color.parseColor("#666666"))
                val drawable = ContextCompat.getDrawable(context, R.drawable.chat)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.chatTv.setCompoundDrawables(drawable, null, null, null)
            } else {
                binding.chatRl.isEnabled = false
                binding.chatTv.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable = ContextCompat.getDrawable(context, R.drawable.chat_d)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.chatTv.setCompoundDrawables(drawable, null, null, null)
            }
            // As with the collect icon, only true shows the liked label, colour and icon.
            if (bean.isThumbs == true) {
                binding.zanTv.text = "已赞"
                binding.zanTv.setTextColor(Color.parseColor("#2485E9"))
                val drawable = ContextCompat.getDrawable(context, R.drawable.good1)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.zanTv.setCompoundDrawables(drawable, null, null, null)

            } else {
                binding.zanTv.text = "赞"
                binding.zanTv.setTextColor(Color.parseColor("#666666"))
                val drawable = ContextCompat.getDrawable(context, R.drawable.good)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.zanTv.setCompoundDrawables(drawable, null, null, null)
            }
                
            // The expand state lives on the bean, so it survives view recycling. notifyItemChanged
            // rebinds this row so the visibility rules above take effect. The position used is the
            // one captured at this bind.
            binding.expandBtn.setOnClickListener() {
                bean.isExpand = true
                notifyItemChanged(position)
            }
            binding.noexpandRl.setOnClickListener() {
                bean.isExpand = false
                notifyItemChanged(position)
            }
            
            // Codes 1 to 3 are sent inline here, and the same listener receives them alongside the
            // helper codes 4 to 9.
            binding.collectIv.setOnClickListener() {
                clickListener.onItemClick(it, bean, 1)
            }

            binding.phoneRl.setOnClickListener() {
                clickListener.onItemClick(it, bean, 2)
            }

            binding.websiteRl.setOnClickListener() {
                clickListener.onItemClick(it, bean, 3)
            }

            // A disabled button (set above) does not deliver clicks, so for empty emails or a
            // missing url this code is not sent.
            binding.emailRl.setOnClickListener() {onEmailClick(bean, it)}

            binding.emailRl1.setOnClickListener() {onSecondEmailClick(bean, it)}

            binding.chatRl.setOnClickListener() {onChatClick(bean, it)}

            binding.zanRl.setOnClickListener() {onZanClick(bean, it)}

            // homeTv has no enabled or disabled handling, so code 8 is sent even when it shows
            // only the placeholder.
            binding.homeTv.setOnClickListener() {onHomeClick(bean, it)}

            binding.moreBtn.setOnClickListener() {onMoreClick(bean, it)}
        }
    }
}
