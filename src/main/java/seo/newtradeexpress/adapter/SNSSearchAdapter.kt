/*
 * Turns a list of social-media search results into RecyclerView rows. Each result gets one of
 * three row layouts chosen from its type string, and any other type gets a blank placeholder row.
 * getItemViewType maps the string to an int, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the holder back using the same string, so the three mappings must stay in
 * step. Each holder fills text and icons from the result's detail, enables or greys out contact
 * buttons depending on whether the data exists, and forwards taps to the shared listener as
 * numeric action codes. Expanded state is stored in the result bean itself, so a toggle changes
 * the bean and asks the adapter to rebind that one position.
 */
package seo.newtradeexpress.adapter

import app.click.ItemClickListener
import app.ui.binding.FacebookItemBinding
import app.ui.binding.InstagramItemBinding
import app.ui.binding.LinkedinItemBinding
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.tamsiree.rxkit.RxTextTool
import res.AppResources
import seo.newtradeexpress.bean.SNSResultBean
import seo.newtradeexpress.util.StringUtil

/**
 * Holds the results and the listener that receives every coded button tap from all three row
 * kinds. The expand and collapse handlers write isExpand into the beans in dataList, so that flag
 * is shared with whatever else holds the same bean objects.
 */
class SNSSearchAdapter(
    val context: Context,
    private val dataList: List<SNSResultBean>,
    private val clickListener: ItemClickListener<SNSResultBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The count comes straight from the list with nothing filtered out, so results of unknown type
     * still take a slot as blank placeholder rows.
     */
    override fun getItemCount(): Int = dataList.size

    /**
     * Matching is exact and case-sensitive. For example, the types "linkedin", "facebook" and
     * "Facebook" give view types 2, 0 and -1, and the last one becomes a placeholder row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            dataList[position].type == "facebook" -> 0
            dataList[position].type == "instagram" -> 1
            dataList[position].type == "linkedin" -> 2
            else -> -1
        }
    }

    /**
     * Each cast relies on onCreateViewHolder having built the holder from the view type of the
     * same string. A new type string added here without matching branches in getItemViewType and
     * onCreateViewHolder would throw a ClassCastException at bind time. Results of any other type
     * match no branch, so their placeholder stays blank.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = dataList[position]
        when (bean.type) {
            "linkedin" -> (holder as LinkedinViewHolder).bindLinkedin(bean, position)
            "facebook" -> (holder as FacebookViewHolder).bindFacebook(bean, position)
            "instagram" -> (holder as InstagramViewHolder).bindInstagram(bean, position)
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself. The numbers 0, 1
     * and 2 must match the values returned by getItemViewType for the same type strings.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> FacebookViewHolder(FacebookItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            1 -> InstagramViewHolder(InstagramItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            2 -> LinkedinViewHolder(LinkedinItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> PlaceholderViewHolder(View(context))
        }
    }

    /**
     * A bare View built from the adapter's context, so an unknown result type still gets a valid
     * holder; no bind method ever writes to it.
     */
    inner class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Caches the Facebook row's child views once per holder, so binding a recycled holder only
     * reassigns values instead of looking the views up again.
     */
    inner class FacebookViewHolder(binding: FacebookItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private val icon = binding.iconIv
        private val name = binding.nameTv
        private val collectIcon = binding.collectIv
        private val fans = binding.fansTv
        private val like = binding.likeTv
        private val industry = binding.industryTv
        private val place = binding.placeTv
        private val home = binding.homeTv
        private val state = binding.stateTv
        private val intro = binding.introTv
        private val product = binding.productTv
        private val moreButton = binding.moreBtn
        private val expandButton = binding.expandBtn
        private val noExpandLayout = binding.noexpandRl
        private val bottomLayout = binding.bottomLl
        private val phoneLayout = binding.phoneRl
        private val phone = binding.phoneTv
        private val websiteLayout = binding.websiteRl
        private val website = binding.websiteTv
        private val emailLayout = binding.emailRl
        private val email = binding.emailTv
        private val emailLayout1 = binding.emailRl1
        private val email1 = binding.emailTv1
        private val chatLayout = binding.chatRl
        private val chat = binding.chatTv
        private val zanLayout = binding.zanRl
        private val zan = binding.zanTv

        /**
         * Fills one Facebook row from bean and wires up its buttons. position is captured by the
         * expand and collapse listeners to tell the adapter which row to rebind. Each toggle below
         * sets both its on and its off state, because a recycled holder may still show the
         * previous result's icons, colors and enabled flags.
         */
        fun bindFacebook(bean: SNSResultBean, position: Int) {
            // A null logo or a failed load shows the default logo. Loading into a recycled
            // ImageView also replaces any Glide request still pending on it from the holder's
            // previous result.
            Glide.with(context)
                .load(bean.detail?.logo)
                .error(AppResources.DrawableRes.ic_default_logo)
                .into(icon)
            // A null detail or a null name sets the text to null, which the TextView displays as
            // empty.
            name.text = bean.detail?.name
            // isCollect is nullable, so only an explicit true shows the collected icon; null and
            // false both show the uncollected one.
            if (bean.isCollect == true) {
                collectIcon.setImageResource(AppResources.DrawableRes.ic_collected)
            } else {
                collectIcon.setImageResource(AppResources.DrawableRes.ic_uncollected)
            }
            // A missing follow or like count is shown as empty, leaving just the label. Follow and
            // like counts are not passed through nullToEmpty.
            fans.text = "${bean.detail?.follow ?: ""}粉丝"
            like.text = "${bean.detail?.like ?: ""}点赞"
            // Facebook sends category as a list, which is joined with single spaces. For example,
            // ["Retail", "Shoes"] becomes "Retail Shoes". A value that is not a List, such as a
            // plain string, gives an empty industry.
            industry.text = StringUtil.nullToEmpty(bean.detail?.category?.let { category ->
                (category as? List<*>)?.joinToString(" ")
            } ?: "")
            place.text = StringUtil.nullToEmpty(bean.detail?.locality)
            // The home text shows the Facebook link, and the chat button further down is enabled
            // by this same field.
            home.text = StringUtil.nullToEmpty(bean.detail?.facebook_link)
            product.text = StringUtil.nullToEmpty(bean.detail?.products)
            intro.text = StringUtil.nullToEmpty(bean.detail?.about)

            // Only isSendEmail == true counts as sent; null shows the same unsent word and color
            // as false.
            val stateStr = if (bean.isSendEmail == true) "已发送" else "未发送"
            val color = if (bean.isSendEmail == true) "#01A862" else "#FF4F33"
            // Builds one span-styled line from three pieces. Each piece is colored by the
            // setForegroundColor call that follows it: the label and the trailing word get the
            // fixed gray, and the middle word gets the sent or unsent color chosen above.
            RxTextTool.getBuilder("状态：").setForegroundColor(Color.rgb(0x77, 0x77, 0x77))
                .append(stateStr).setForegroundColor(Color.parseColor(color))
                .append("邮件").setForegroundColor(Color.rgb(0x77, 0x77, 0x77)).into(state)

            // When collapsed, the status line uses INVISIBLE so it keeps its space, and the bottom
            // action bar uses GONE so the row shrinks. When expanded, these are reversed and the
            // expand button is hidden while still keeping its space.
            expandButton.visibility = if (bean.isExpand) View.INVISIBLE else View.VISIBLE
            state.visibility = if (bean.isExpand) View.VISIBLE else View.INVISIBLE
            bottomLayout.visibility = if (bean.isExpand) View.VISIBLE else View.GONE

            // isNullOrEmpty treats a null detail, a null phone and an empty phone string alike. It
            // disables the button so touch taps do not reach its listener, and applies the
            // disabled background, text color and icon.
            if (bean.detail?.phone.isNullOrEmpty()) {
                phoneLayout.isEnabled = false
                phoneLayout.background = ContextCompat.getDrawable(context, AppResources.BackgroundRes.bg_disabled)
                phone.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_phone_disabled)
                // setCompoundDrawables draws nothing unless the drawable already has bounds, so
                // they are set to its minimum size. The null-safe call skips this step if the
                // resource lookup returns null.
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                phone.setCompoundDrawables(drawable, null, null, null)
            } else {
                phoneLayout.isEnabled = true
                phoneLayout.background = ContextCompat.getDrawable(context, AppResources.BackgroundRes.bg_enabled)
                phone.setTextColor(Color.parseColor("#2485E9"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_phone_enabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                phone.setCompoundDrawables(drawable, null, null, null)
            }

            // The website button uses the same enabled and disabled styling as the phone button,
            // keyed only on whether the website string is null or empty.
            if (bean.detail?.website.isNullOrEmpty()) {
                websiteLayout.isEnabled = false
                websiteLayout.background = ContextCompat.getDrawable(context, AppResources.BackgroundRes.bg_disabled)
                website.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_website_disabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                website.setCompoundDrawables(drawable, null, null, null)
            } else {
                websiteLayout.isEnabled = true
                websiteLayout.background = ContextCompat.getDrawable(context, AppResources.BackgroundRes.bg_enabled)
                website.setTextColor(Color.parseColor("#2485E9"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_website_enabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                website.setCompoundDrawables(drawable, null, null, null)
            }

            // For Facebook rows the email field holds a list. Anything else, including a single
            // string, casts to null here and disables both email buttons, because this one list
            // drives the primary and the secondary email button.
            val emailList = bean.detail?.email as? List<*>
            if (emailList.isNullOrEmpty()) {
                emailLayout.isEnabled = false
                emailLayout.background = ContextCompat.getDrawable(context, AppResources.BackgroundRes.bg_disabled)
                email.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_email_disabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                email.setCompoundDrawables(drawable, null, null, null)
            } else {
                emailLayout.isEnabled = true
                emailLayout.background = ContextCompat.getDrawable(context, AppResources.BackgroundRes.bg_enabled)
                email.setTextColor(Color.parseColor("#2485E9"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_email_enabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                email.setCompoundDrawables(drawable, null, null, null)
            }

            // The secondary email button changes only its text color and icon and keeps its
            // background, unlike the primary email button above.
            if (emailList.isNullOrEmpty()) {
                emailLayout1.isEnabled = false
                email1.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_email1_disabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                email1.setCompoundDrawables(drawable, null, null, null)
            } else {
                emailLayout1.isEnabled = true
                email1.setTextColor(Color.parseColor("#666666"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_email1_enabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                email1.setCompoundDrawables(drawable, null, null, null)
            }

            // Chat is enabled by the Facebook link, not by any contact field, so a page with a
            // link but no phone or email can still be chatted with.
            if (bean.detail?.facebook_link.isNullOrEmpty()) {
                chatLayout.isEnabled = false
                chat.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_chat_disabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                chat.setCompoundDrawables(drawable, null, null, null)
            } else {
                chatLayout.isEnabled = true
                chat.setTextColor(Color.parseColor("#666666"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_chat_enabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                chat.setCompoundDrawables(drawable, null, null, null)
            }

            // isThumbs drives both the label and the icon, and only an explicit true shows the
            // liked state.
            if (bean.isThumbs == true) {
                zan.text = "已赞"
                zan.setTextColor(Color.parseColor("#2485E9"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_zan_checked)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                zan.setCompoundDrawables(drawable, null, null, null)
            } else {
                zan.text = "赞"
                zan.setTextColor(Color.parseColor("#666666"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_zan_unchecked)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                zan.setCompoundDrawables(drawable, null, null, null)
            }

            // Each clickable element reports its own action code to the listener
            expandButton.setOnClickListener { view -> expandItem(bean, this@SNSSearchAdapter, position, view) }
            // Expand sets isExpand and collapse clears it, and each rebinds only this position.
            // Because setOnClickListener replaces the previous listener, a recycled holder does
            // not keep reporting taps for the result it showed before.
            noExpandLayout.setOnClickListener { view -> collapseItem(bean, this@SNSSearchAdapter, position, view) }
            // Codes sent by this row: collect 1, phone 2, website 3, email 4, secondary email 5,
            // chat 6, zan 7, home 8, more 9, product 10.
            collectIcon.setOnClickListener { view -> onCollectClick(this@SNSSearchAdapter, bean, view) }
            phoneLayout.setOnClickListener { view -> onPhoneClick(this@SNSSearchAdapter, bean, view) }
            websiteLayout.setOnClickListener { view -> onWebsiteClick(this@SNSSearchAdapter, bean, view) }
            emailLayout.setOnClickListener { view -> onEmailClick(this@SNSSearchAdapter, bean, view) }
            emailLayout1.setOnClickListener { view -> onEmailSecondaryClick(this@SNSSearchAdapter, bean, view) }
            chatLayout.setOnClickListener { view -> onChatClick(this@SNSSearchAdapter, bean, view) }
            zanLayout.setOnClickListener { view -> onZanClick(this@SNSSearchAdapter, bean, view) }
            home.setOnClickListener { view -> onHomeClick(this@SNSSearchAdapter, bean, view) }
            moreButton.setOnClickListener { view -> onMoreClick(this@SNSSearchAdapter, bean, view) }
            product.setOnClickListener { view -> onProductClick(this@SNSSearchAdapter, bean, view) }
        }

        /**
         * Writes the flag into the bean rather than the holder, because holders are reused across
         * positions. notifyItemChanged then makes RecyclerView call onBindViewHolder for this
         * position, which reads isExpand and applies the new visibility.
         */
        private fun expandItem(bean: SNSResultBean, adapter: SNSSearchAdapter, position: Int, view: View) {
            bean.isExpand = true
            adapter.notifyItemChanged(position)
        }

        /**
         * Mirror of expandItem: clears the flag and rebinds the same position, so the bottom
         * action bar is removed again.
         */
        private fun collapseItem(bean: SNSResultBean, adapter: SNSSearchAdapter, position: Int, view: View) {
            bean.isExpand = false
            adapter.notifyItemChanged(position)
        }

        /**
         * Collecting does not flip isCollect here. The listener receives code 1, and the icon
         * changes only on a later bind that sees an updated isCollect.
         */
        private fun onCollectClick(adapter: SNSSearchAdapter, bean: SNSResultBean, view: View) {
            adapter.clickListener.onItemClick(view, bean, 1)
        }

        /**
         * The phone layout is disabled when there is no phone string, so touch taps send code 2
         * only from rows whose phone button was enabled during bind.
         */
        private fun onPhoneClick(adapter: SNSSearchAdapter, bean: SNSResultBean, view: View) {
            adapter.clickListener.onItemClick(view, bean, 2)
        }

        /**
         * Code 3 is sent only from an enabled website button, which requires a non-empty website
         * string.
         */
        private fun onWebsiteClick(adapter: SNSSearchAdapter, bean: SNSResultBean, view: View) {
            adapter.clickListener.onItemClick(view, bean, 3)
        }

        /**
         * Codes 4 and 5 both carry the same bean, so the listener can tell the primary and
         * secondary email buttons apart only by the code.
         */
        private fun onEmailClick(adapter: SNSSearchAdapter, bean: SNSResultBean, view: View) {
            adapter.clickListener.onItemClick(view, bean, 4)
        }

        /**
         * The secondary email button is enabled by the same email list as the primary one, so both
         * codes are available or neither is.
         */
        private fun onEmailSecondaryClick(adapter: SNSSearchAdapter, bean: SNSResultBean, view: View) {
            adapter.clickListener.onItemClick(view, bean, 5)
        }

        /**
         * For Facebook rows, code 6 requires a non-empty facebook_link, because that field decides
         * whether the chat layout is enabled.
         */
        private fun onChatClick(adapter: SNSSearchAdapter, bean: SNSResultBean, view: View) {
            adapter.clickListener.onItemClick(view, bean, 6)
        }

        /**
         * Code 7 reports a tap on the like button. The shown like state changes only when isThumbs
         * changes and the row is rebound.
         */
        private fun onZanClick(adapter: SNSSearchAdapter, bean: SNSResultBean, view: View) {
            adapter.clickListener.onItemClick(view, bean, 7)
        }

        /**
         * Code 8 comes from the home text showing the Facebook link. The home view has no enabled
         * toggle, so the tap is sent even when the text is empty.
         */
        private fun onHomeClick(adapter: SNSSearchAdapter, bean: SNSResultBean, view: View) {
            adapter.clickListener.onItemClick(view, bean, 8)
        }

        /**
         * All three row kinds send code 9 for their more button.
         */
        private fun onMoreClick(adapter: SNSSearchAdapter, bean: SNSResultBean, view: View) {
            adapter.clickListener.onItemClick(view, bean, 9)
        }

        /**
         * Code 10 is sent only from Facebook rows, because only they bind a product view.
         */
        private fun onProductClick(adapter: SNSSearchAdapter, bean: SNSResultBean, view: View) {
            adapter.clickListener.onItemClick(view, bean, 10)
        }
    }

    /**
     * Instagram rows have no logo, follower, like-count or product views, and they take the name
     * from company_name. Their phone and email buttons depend on JSON strings that are parsed
     * during each bind.
     */
    inner class InstagramViewHolder(binding: InstagramItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private val name = binding.nameTv
        private val collectIcon = binding.collectIv
        private val industry = binding.industryTv
        private val place = binding.placeTv
        private val home = binding.homeTv
        private val state = binding.stateTv
        private val intro = binding.introTv
        private val moreButton = binding.moreBtn
        private val expandButton = binding.expandBtn
        private val noExpandLayout = binding.noexpandRl
        private val bottomLayout = binding.bottomLl
        private val phoneLayout = binding.phoneRl
        private val phone = binding.phoneTv
        private val websiteLayout = binding.websiteRl
        private val website = binding.websiteTv
        private val emailLayout = binding.emailRl
        private val email = binding.emailTv
        private val emailLayout1 = binding.emailRl1
        private val email1 = binding.emailTv1
        private val chatLayout = binding.chatRl
        private val chat = binding.chatTv
        private val zanLayout = binding.zanRl
        private val zan = binding.zanTv

        /**
         * Follows bindFacebook but reads different detail fields. Category must be a string, the
         * home text shows url, the intro uses self_introduction, and the phone and email buttons
         * are enabled from parsed JSON rather than plain fields.
         */
        fun bindInstagram(bean: SNSResultBean, position: Int) {
            // A null company_name leaves the name text empty.
            name.text = bean.detail?.company_name
            if (bean.isCollect == true) {
                collectIcon.setImageResource(AppResources.DrawableRes.ic_collected)
            } else {
                collectIcon.setImageResource(AppResources.DrawableRes.ic_uncollected)
            }
            // This is the reverse of the Facebook row: a list-valued category casts to null here
            // and gives an empty industry.
            industry.text = StringUtil.nullToEmpty((bean.detail?.category as? String) ?: "")
            place.text = StringUtil.nullToEmpty(bean.detail?.locality)
            home.text = StringUtil.nullToEmpty(bean.detail?.url)
            intro.text = StringUtil.nullToEmpty(bean.detail?.self_introduction)

            val stateStr = if (bean.isSendEmail == true) "已发送" else "未发送"
            val color = if (bean.isSendEmail == true) "#01A862" else "#FF4F33"
            RxTextTool.getBuilder("状态：").setForegroundColor(Color.rgb(0x77, 0x77, 0x77))
                .append(stateStr).setForegroundColor(Color.parseColor(color))
                .append("邮件").setForegroundColor(Color.rgb(0x77, 0x77, 0x77)).into(state)

            expandButton.visibility = if (bean.isExpand) View.INVISIBLE else View.VISIBLE
            state.visibility = if (bean.isExpand) View.VISIBLE else View.INVISIBLE
            bottomLayout.visibility = if (bean.isExpand) View.VISIBLE else View.GONE

            // Phones come as a JSON object; WhatsApp numbers are used only when no phone numbers exist
            val phonesList = mutableListOf<Any>()
            // Gson parses into untyped maps and lists, so every field is checked with a safe cast.
            // Numbers in the JSON come back as Double and are skipped by the String checks. A
            // string that is empty or not a JSON object counts as no phones.
            bean.detail?.phones?.let { phones ->
                val phonesMap = runCatching { Gson().fromJson(phones, HashMap::class.java) }.getOrNull() as? Map<*, *> ?: return@let
                // A missing key, or a key whose value is not a JSON array, gives null here, which
                // the isNullOrEmpty checks treat like an empty list.
                val phoneArray = phonesMap["phone"] as? List<*>
                val whatsAppArray = phonesMap["whatsapp"] as? List<*>
                if (!phoneArray.isNullOrEmpty()) {
                    for (item in phoneArray) {
                        // Inside a nested list, a non-string entry becomes an empty string but is
                        // still added. So a phone value of [[5]] on its own still enables the
                        // phone button.
                        if (item is String) phonesList.add(item)
                        else if (item is List<*>) phonesList.addAll(item.map { it as? String ?: "" })
                    }
                } else if (!whatsAppArray.isNullOrEmpty()) {
                    // WhatsApp entries are taken only when they are strings; unlike the phone
                    // branch, nested lists here are skipped rather than flattened.
                    for (item in whatsAppArray) {
                        if (item is String) phonesList.add(item)
                    }
                }
            }

            // phonesList is only checked for emptiness. The numbers are not shown in this row; the
            // listener receives the bean, not this list.
            if (phonesList.isEmpty()) {
                phoneLayout.isEnabled = false
                phoneLayout.background = ContextCompat.getDrawable(context, AppResources.BackgroundRes.bg_disabled)
                phone.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_phone_disabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                phone.setCompoundDrawables(drawable, null, null, null)
            } else {
                phoneLayout.isEnabled = true
                phoneLayout.background = ContextCompat.getDrawable(context, AppResources.BackgroundRes.bg_enabled)
                phone.setTextColor(Color.parseColor("#2485E9"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_phone_enabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                phone.setCompoundDrawables(drawable, null, null, null)
            }

            if (bean.detail?.website.isNullOrEmpty()) {
                websiteLayout.isEnabled = false
                websiteLayout.background = ContextCompat.getDrawable(context, AppResources.BackgroundRes.bg_disabled)
                website.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_website_disabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                website.setCompoundDrawables(drawable, null, null, null)
            } else {
                websiteLayout.isEnabled = true
                websiteLayout.background = ContextCompat.getDrawable(context, AppResources.BackgroundRes.bg_enabled)
                website.setTextColor(Color.parseColor("#2485E9"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_website_enabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                website.setCompoundDrawables(drawable, null, null, null)
            }

            // Emails arrive as a list literal with single quotes, which Gson reads leniently
            val emailsList = mutableListOf<Any>()
            bean.detail?.emails?.let { emails ->
                val emailsJson = runCatching { Gson().fromJson(emails, List::class.java) }.getOrNull() ?: return@let
                for (item in emailsJson) {
                    if (item is String) emailsList.add(item)
                }
            }

            // The primary email button is enabled only when at least one string email was parsed.
            if (emailsList.isEmpty()) {
                emailLayout.isEnabled = false
                emailLayout.background = ContextCompat.getDrawable(context, AppResources.BackgroundRes.bg_disabled)
                email.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_email_disabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                email.setCompoundDrawables(drawable, null, null, null)
            } else {
                emailLayout.isEnabled = true
                emailLayout.background = ContextCompat.getDrawable(context, AppResources.BackgroundRes.bg_enabled)
                email.setTextColor(Color.parseColor("#2485E9"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_email_enabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                email.setCompoundDrawables(drawable, null, null, null)
            }

            // Same secondary-button rule as in the Facebook row, keyed on the parsed list instead
            // of a raw field.
            if (emailsList.isEmpty()) {
                emailLayout1.isEnabled = false
                email1.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_email1_disabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                email1.setCompoundDrawables(drawable, null, null, null)
            } else {
                emailLayout1.isEnabled = true
                email1.setTextColor(Color.parseColor("#666666"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_email1_enabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                email1.setCompoundDrawables(drawable, null, null, null)
            }

            // Chat in Instagram rows depends on url, the same field shown as the home text.
            if (bean.detail?.url.isNullOrEmpty()) {
                chatLayout.isEnabled = false
                chat.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_chat_disabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                chat.setCompoundDrawables(drawable, null, null, null)
            } else {
                chatLayout.isEnabled = true
                chat.setTextColor(Color.parseColor("#666666"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_chat_enabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                chat.setCompoundDrawables(drawable, null, null, null)
            }

            if (bean.isThumbs == true) {
                zan.text = "已赞"
                zan.setTextColor(Color.parseColor("#2485E9"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_zan_checked)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                zan.setCompoundDrawables(drawable, null, null, null)
            } else {
                zan.text = "赞"
                zan.setTextColor(Color.parseColor("#666666"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_zan_unchecked)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                zan.setCompoundDrawables(drawable, null, null, null)
            }

            // The codes match the Facebook row except that 10 is never sent, because this layout
            // binds no product view.
            expandButton.setOnClickListener { view -> expandItem(bean, this@SNSSearchAdapter, position, view) }
            noExpandLayout.setOnClickListener { view -> collapseItem(bean, this@SNSSearchAdapter, position, view) }
            collectIcon.setOnClickListener { view -> onCollectClick(this@SNSSearchAdapter, bean, view) }
            phoneLayout.setOnClickListener { view -> onPhoneClick(this@SNSSearchAdapter, bean, view) }
            websiteLayout.setOnClickListener { view -> onWebsiteClick(this@SNSSearchAdapter, bean, view) }
            emailLayout.setOnClickListener { view -> onEmailClick(this@SNSSearchAdapter, bean, view) }
            emailLayout1.setOnClickListener { view -> onEmailSecondaryClick(this@SNSSearchAdapter, bean, view) }
            chatLayout.setOnClickListener { view -> onChatClick(this@SNSSearchAdapter, bean, view) }
            zanLayout.setOnClickListener { view -> onZanClick(this@SNSSearchAdapter, bean, view) }
            home.setOnClickListener { view -> onHomeClick(this@SNSSearchAdapter, bean, view) }
            moreButton.setOnClickListener { view -> onMoreClick(this@SNSSearchAdapter, bean, view) }
        }

        /**
         * Same flag-and-rebind as in the Facebook holder. The adapter argument is always the
         * enclosing adapter passed in from bindInstagram.
         */
        private fun expandItem(bean: SNSResultBean, adapter: SNSSearchAdapter, position: Int, view: View) {
            bean.isExpand = true
            adapter.notifyItemChanged(position)
        }

        private fun collapseItem(bean: SNSResultBean, adapter: SNSSearchAdapter, position: Int, view: View) {
            bean.isExpand = false
            adapter.notifyItemChanged(position)
        }

        /**
         * Code 1 for collect is shared with the other row kinds, so the listener handles
         * collecting without knowing the platform.
         */
        private fun onCollectClick(adapter: SNSSearchAdapter, bean: SNSResultBean, view: View) {
            adapter.clickListener.onItemClick(view, bean, 1)
        }

        /**
         * Touch taps reach this handler only when phonesList was non-empty during bind, because
         * otherwise the phone layout is disabled.
         */
        private fun onPhoneClick(adapter: SNSSearchAdapter, bean: SNSResultBean, view: View) {
            adapter.clickListener.onItemClick(view, bean, 2)
        }

        private fun onWebsiteClick(adapter: SNSSearchAdapter, bean: SNSResultBean, view: View) {
            adapter.clickListener.onItemClick(view, bean, 3)
        }

        /**
         * Code 4 and code 5 can both be sent only when the parsed emails list had at least one
         * string.
         */
        private fun onEmailClick(adapter: SNSSearchAdapter, bean: SNSResultBean, view: View) {
            adapter.clickListener.onItemClick(view, bean, 4)
        }

        private fun onEmailSecondaryClick(adapter: SNSSearchAdapter, bean: SNSResultBean, view: View) {
            adapter.clickListener.onItemClick(view, bean, 5)
        }

        /**
         * Code 6 can be sent only when url was non-empty, because the chat layout is disabled
         * otherwise.
         */
        private fun onChatClick(adapter: SNSSearchAdapter, bean: SNSResultBean, view: View) {
            adapter.clickListener.onItemClick(view, bean, 6)
        }

        private fun onZanClick(adapter: SNSSearchAdapter, bean: SNSResultBean, view: View) {
            adapter.clickListener.onItemClick(view, bean, 7)
        }

        /**
         * Code 8 here comes from the home text showing url. It is sent even when that text is
         * empty, since the home view is never disabled.
         */
        private fun onHomeClick(adapter: SNSSearchAdapter, bean: SNSResultBean, view: View) {
            adapter.clickListener.onItemClick(view, bean, 8)
        }

        private fun onMoreClick(adapter: SNSSearchAdapter, bean: SNSResultBean, view: View) {
            adapter.clickListener.onItemClick(view, bean, 9)
        }
    }

    /**
     * LinkedIn rows add a member count, a company size and a recommendation reason built from
     * highlights. They have no home, chat or like views.
     */
    inner class LinkedinViewHolder(binding: LinkedinItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private val name = binding.nameTv
        private val collectIcon = binding.collectIv
        private val peopleNum = binding.peopleNumTv
        private val scaleNum = binding.scaleNumTv
        private val industry = binding.industryTv
        private val place = binding.placeTv
        private val state = binding.stateTv
        private val intro = binding.introTv
        private val recommendReason = binding.recommendReasonTv
        private val moreButton = binding.moreBtn
        private val expandButton = binding.expandBtn
        private val noExpandLayout = binding.noexpandRl
        private val bottomLayout = binding.bottomLl
        private val phoneLayout = binding.phoneRl
        private val phone = binding.phoneTv
        private val websiteLayout = binding.websiteRl
        private val website = binding.websiteTv
        private val emailLayout = binding.emailRl
        private val email = binding.emailTv
        private val emailLayout1 = binding.emailRl1
        private val email1 = binding.emailTv1

        /**
         * Differs from the other binds: industry is a list joined with spaces, address is a list
         * of objects, email is a single string, and the highlight list becomes HTML-styled text.
         */
        fun bindLinkedin(bean: SNSResultBean, position: Int) {
            name.text = bean.detail?.name
            if (bean.isCollect == true) {
                collectIcon.setImageResource(AppResources.DrawableRes.ic_collected)
            } else {
                collectIcon.setImageResource(AppResources.DrawableRes.ic_uncollected)
            }
            // The member count and company size go through nullToEmpty, so a missing value
            // leaves just the label.
            peopleNum.text = "LinkedIn会员数：${StringUtil.nullToEmpty(bean.detail?.people_num)}"
            scaleNum.text = "规模：${StringUtil.nullToEmpty(bean.detail?.employee_num)}"
            // Example: ["Software", "IT"] shows "Software IT". A null industry list passes null
            // into nullToEmpty.
            industry.text = StringUtil.nullToEmpty(bean.detail?.industry?.joinToString(" "))
            // Only the first address is used. It must be a Gson LinkedTreeMap with a string
            // "address" entry, otherwise the place text is empty. takeIf turns an empty list into
            // null, so it[0] is never read from an empty list.
            place.text = StringUtil.nullToEmpty(
                bean.detail?.address?.takeIf { it.isNotEmpty() }?.let { (it[0] as? LinkedTreeMap<*, *>)?.get("address") as? String } ?: ""
            )
            intro.text = StringUtil.nullToEmpty(bean.detail?.description)

            // Example: highlights [{key:"a", value:"b"}, {key:"c"}] build "关键词：a  b  关键词：c    ",
            // because a missing value still adds its surrounding spaces. Non-string keys or values
            // count as empty, and a null highlight list leaves reason empty.
            var reason = ""
            bean.detail?.highlight?.let { highlights ->
                for (item in highlights) {
                    val key = (item["key"] as? String) ?: ""
                    reason += "关键词：$key"
                    val value = (item["value"] as? String) ?: ""
                    reason += "  $value  "
                }
            }
            // The reason is placed inside a span whose style attribute names a font family and
            // size. Html.fromHtml then turns the markup into styled text for the view.
            val reasonHtml = "<span style=\"font-family: '-apple-system', 'PingFangSC-Regular'; font-size: 11\">${StringUtil.nullToEmpty(reason)}</span>"
            recommendReason.text = Html.fromHtml(reasonHtml)

            // Status uses the same rule as the other rows: only an explicit true counts as sent.
            val stateStr = if (bean.isSendEmail == true) "已发送" else "未发送"
            val color = if (bean.isSendEmail == true) "#01A862" else "#FF4F33"
            RxTextTool.getBuilder("状态：").setForegroundColor(Color.rgb(0x77, 0x77, 0x77))
                .append(stateStr).setForegroundColor(Color.parseColor(color))
                .append("邮件").setForegroundColor(Color.rgb(0x77, 0x77, 0x77)).into(state)

            // Same expanded and collapsed visibility rules as the other rows, read from the bean's
            // isExpand flag.
            expandButton.visibility = if (bean.isExpand) View.INVISIBLE else View.VISIBLE
            state.visibility = if (bean.isExpand) View.VISIBLE else View.INVISIBLE
            bottomLayout.visibility = if (bean.isExpand) View.VISIBLE else View.GONE

            // For LinkedIn rows, phone is a plain string that is checked directly, with no JSON
            // parsing.
            if (bean.detail?.phone.isNullOrEmpty()) {
                phoneLayout.isEnabled = false
                phoneLayout.background = ContextCompat.getDrawable(context, AppResources.BackgroundRes.bg_disabled)
                phone.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_phone_disabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                phone.setCompoundDrawables(drawable, null, null, null)
            } else {
                phoneLayout.isEnabled = true
                phoneLayout.background = ContextCompat.getDrawable(context, AppResources.BackgroundRes.bg_enabled)
                phone.setTextColor(Color.parseColor("#2485E9"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_phone_enabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                phone.setCompoundDrawables(drawable, null, null, null)
            }

            // The website toggle is the same as in the other rows, keyed on whether the string is
            // null or empty.
            if (bean.detail?.website.isNullOrEmpty()) {
                websiteLayout.isEnabled = false
                websiteLayout.background = ContextCompat.getDrawable(context, AppResources.BackgroundRes.bg_disabled)
                website.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_website_disabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                website.setCompoundDrawables(drawable, null, null, null)
            } else {
                websiteLayout.isEnabled = true
                websiteLayout.background = ContextCompat.getDrawable(context, AppResources.BackgroundRes.bg_enabled)
                website.setTextColor(Color.parseColor("#2485E9"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_website_enabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                website.setCompoundDrawables(drawable, null, null, null)
            }

            // For LinkedIn rows the email is one string. A list or any other type casts to null,
            // becomes empty, and disables both email buttons.
            val emailText = (bean.detail?.email as? String) ?: ""
            if (emailText.isEmpty()) {
                emailLayout.isEnabled = false
                emailLayout.background = ContextCompat.getDrawable(context, AppResources.BackgroundRes.bg_disabled)
                email.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_email_disabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                email.setCompoundDrawables(drawable, null, null, null)
            } else {
                emailLayout.isEnabled = true
                emailLayout.background = ContextCompat.getDrawable(context, AppResources.BackgroundRes.bg_enabled)
                email.setTextColor(Color.parseColor("#2485E9"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_email_enabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                email.setCompoundDrawables(drawable, null, null, null)
            }

            // The secondary email button follows the same string, so it is enabled exactly when
            // the primary one is.
            if (emailText.isEmpty()) {
                emailLayout1.isEnabled = false
                email1.setTextColor(Color.parseColor("#BBBBBB"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_email1_disabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                email1.setCompoundDrawables(drawable, null, null, null)
            } else {
                emailLayout1.isEnabled = true
                email1.setTextColor(Color.parseColor("#666666"))
                val drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_email1_enabled)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                email1.setCompoundDrawables(drawable, null, null, null)
            }

            // This row binds no chat, zan or home listeners. The recommendation text sends code
            // 11, which only this row uses.
            expandButton.setOnClickListener { view -> expandItem(bean, this@SNSSearchAdapter, position, view) }
            noExpandLayout.setOnClickListener { view -> collapseItem(bean, this@SNSSearchAdapter, position, view) }
            collectIcon.setOnClickListener { view -> onCollectClick(this@SNSSearchAdapter, bean, view) }
            phoneLayout.setOnClickListener { view -> onPhoneClick(this@SNSSearchAdapter, bean, view) }
            websiteLayout.setOnClickListener { view -> onWebsiteClick(this@SNSSearchAdapter, bean, view) }
            emailLayout.setOnClickListener { view -> onEmailClick(this@SNSSearchAdapter, bean, view) }
            emailLayout1.setOnClickListener { view -> onEmailSecondaryClick(this@SNSSearchAdapter, bean, view) }
            moreButton.setOnClickListener { view -> onMoreClick(this@SNSSearchAdapter, bean, view) }
            recommendReason.setOnClickListener { view -> onRecommendClick(this@SNSSearchAdapter, bean, view) }
        }

        /**
         * Same flag-and-rebind as the other holders, so expanded state survives recycling because
         * it is stored in the bean.
         */
        private fun expandItem(bean: SNSResultBean, adapter: SNSSearchAdapter, position: Int, view: View) {
            bean.isExpand = true
            adapter.notifyItemChanged(position)
        }

        private fun collapseItem(bean: SNSResultBean, adapter: SNSSearchAdapter, position: Int, view: View) {
            bean.isExpand = false
            adapter.notifyItemChanged(position)
        }

        /**
         * Code 1 reports a collect tap, and the icon updates only on a later bind that sees an
         * updated isCollect.
         */
        private fun onCollectClick(adapter: SNSSearchAdapter, bean: SNSResultBean, view: View) {
            adapter.clickListener.onItemClick(view, bean, 1)
        }

        /**
         * Touch taps send code 2 only when the phone string was non-empty during bind.
         */
        private fun onPhoneClick(adapter: SNSSearchAdapter, bean: SNSResultBean, view: View) {
            adapter.clickListener.onItemClick(view, bean, 2)
        }

        private fun onWebsiteClick(adapter: SNSSearchAdapter, bean: SNSResultBean, view: View) {
            adapter.clickListener.onItemClick(view, bean, 3)
        }

        /**
         * Codes 4 and 5 both require a non-empty email string, because both email layouts are
         * disabled otherwise.
         */
        private fun onEmailClick(adapter: SNSSearchAdapter, bean: SNSResultBean, view: View) {
            adapter.clickListener.onItemClick(view, bean, 4)
        }

        private fun onEmailSecondaryClick(adapter: SNSSearchAdapter, bean: SNSResultBean, view: View) {
            adapter.clickListener.onItemClick(view, bean, 5)
        }

        /**
         * Code 9 is the same more-button code used by the Facebook and Instagram rows.
         */
        private fun onMoreClick(adapter: SNSSearchAdapter, bean: SNSResultBean, view: View) {
            adapter.clickListener.onItemClick(view, bean, 9)
        }

        /**
         * Code 11 is the only action code that comes from LinkedIn rows alone, sent by a tap on
         * the recommendation reason text.
         */
        private fun onRecommendClick(adapter: SNSSearchAdapter, bean: SNSResultBean, view: View) {
            adapter.clickListener.onItemClick(view, bean, 11)
        }
    }
}
