/*
 * Binds a list of AIGetEnterpriseBean results into RecyclerView rows built from ItemDetailBinding,
 * one row per list element. onCreateViewHolder inflates a row and wraps its views in
 * EnterpriseViewHolder, and onBindViewHolder fills that holder from the element at the position: a
 * tagged title, cleaned page text, company name, address and country flag, social links, and phone
 * and website buttons. Taps on social links pass the link to WebActivity.start, while taps on the
 * row and its action areas go back to the ItemClickListener with the element and a numeric code.
 * Because holders are recycled, every bind sets each visibility and enabled state in both
 * branches.
 */
package seo.newtradeexpress.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemDetailBinding
import app.click.ItemClickListener
import com.bumptech.glide.Glide
import res.AppResources.BackgroundRes
import res.AppResources.DrawableRes
import seo.newtradeexpress.bean.AIGetEnterpriseBean
import seo.newtradeexpress.component.RoundedTagSpan
import seo.newtradeexpress.net.AIExploreApi
import seo.newtradeexpress.util.StringUtil
import seo.newtradeexpress.view.WebActivity

/**
 * context supplies drawables and Glide loads and is the launch context handed to
 * WebActivity.start; dataList is only read by position.
 */
class EnterpriseAdapter(
    val context: Context,
    private val dataList: List<AIGetEnterpriseBean>,
    private val clickListener: ItemClickListener<AIGetEnterpriseBean>
) : RecyclerView.Adapter<EnterpriseAdapter.EnterpriseViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EnterpriseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemDetailBinding.inflate(inflater, parent, false)

        return EnterpriseViewHolder(itemBinding)
    }

    override fun getItemCount() = dataList.count()

    override fun onBindViewHolder(
        holder: EnterpriseViewHolder,
        position: Int
    ) {
        val data = dataList[position]

        // Strips the highlight tags from the page title, including the JSON-escaped closing form;
        // a missing page or title leaves null, which the title line below turns into an empty
        // tail.
        val detailUrl = data.page?.title?.replace("<em>", "")
            ?.replace("</em>", "")
            ?.replace("<\\/em>", "")
        // The text is the tag word with a space on each side, one more space, then the cleaned
        // title, so for the page title "Acme <em>Tools</em>" it becomes " keywords  Acme Tools",
        // 21 characters.
        val title = "${" keywords "}${' '}${detailUrl ?: ""}"
        val spanString = SpannableString(title)

        // The first 10 characters, " keywords ", are handed to RoundedTagSpan as its text, and
        // setSpan below covers the same 0 to 10 range, so changing the tag word means changing
        // both places.
        val tagSpan = RoundedTagSpan(
            context,
            Color.parseColor("#01A862"),
            title.substring(0, " keywords ".length),
            11f
        )
        tagSpan.setTextColor(Color.WHITE)
        tagSpan.setCornerRadius(2.5f)
        spanString.setSpan(tagSpan, 0, " keywords ".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        holder.title.text = spanString

        // Removes line breaks and the same highlight tags from the page content before it is shown
        // as the intro text.
        val content = data.page?.content?.replace("\r", "")?.replace("\n", "")
            ?.replace("\r\n", "")
            ?.replace("<em>", "")
            ?.replace("</em>", "")
            ?.replace("<\\/em>", "")

        holder.introText.text = StringUtil.orPlaceholder(content)
        holder.companyName.text = StringUtil.orPlaceholder(data.companyInfo?.name)
        Glide.with(context).load(AIExploreApi.buildCountryImageUrl(data.companyInfo?.country_cn))
            .into(holder.countryFlag)
        holder.place.text = StringUtil.orPlaceholder(data.companyInfo?.address?.replace("\n"," "))

        // These start empty on every bind, so a recycled row whose new element lacks a given
        // social form hides that link view further down.
        var facebookUrl = ""
        var instagramUrl = ""
        var linkedInUrl = ""

        if (!data.socials.isNullOrEmpty()) {
            holder.homesLayout.visibility = View.VISIBLE
            holder.noHomeText.visibility = View.INVISIBLE

            // Social form codes: 1 Facebook, 4 Instagram, 2 LinkedIn
            data.socials.forEach {
                // When several socials share a form, the last one in the list wins; a null url
                // becomes an empty string and so hides that link.
                if (it.form == 1) {
                    facebookUrl = it.url.orEmpty()
                }

                if (it.form == 4) {
                    instagramUrl = it.url.orEmpty()
                }

                if (it.form == 2) {
                    linkedInUrl = it.url.orEmpty()
                }
            }

            holder.facebookText.text = facebookUrl
            holder.instagramText.text = instagramUrl
            holder.linkedInText.text = linkedInUrl
        } else {
            // Link texts from an earlier bind are not cleared on this path; the layout holding
            // them is hidden instead.
            holder.homesLayout.visibility = View.GONE
            holder.noHomeText.visibility = View.VISIBLE
        }

        holder.facebookText.visibility = if (facebookUrl.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        holder.instagramText.visibility = if (instagramUrl.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        holder.linkedInText.visibility = if (linkedInUrl.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Each listener captures the URL string from this bind, so a recycled row opens the link
        // of its current element.
        holder.facebookText.setOnClickListener {
            WebActivity.start(context, "", facebookUrl)
        }

        holder.instagramText.setOnClickListener {
            WebActivity.start(context, "", instagramUrl)
        }

        holder.linkedInText.setOnClickListener {
            WebActivity.start(context, "", linkedInUrl)
        }

        // The row and each action area send a distinct code to onAction (0 row, 9 intro, 2 phone,
        // 3 website, 4 email), which is how the listener tells the taps apart.
        holder.itemView.setOnClickListener {
            clickListener.onAction(it, data, 0)
        }

        holder.introLayout.setOnClickListener {
            clickListener.onAction(it, data, 9)
        }

        holder.phoneLayout.setOnClickListener {
            clickListener.onAction(it,data,2)
        }

        holder.websiteLayout.setOnClickListener {
            clickListener.onAction(it,data,3)
        }

        holder.emailLayout.setOnClickListener {
            clickListener.onAction(it,data,4)
        }

        val phone = data.companyInfo?.telephone
        // A missing or empty telephone disables the phone area, so the click listener set above
        // does not fire, and swaps in the disabled background, grey text and icon.
        if (phone.isNullOrEmpty()){
            holder.phoneLayout.isEnabled = false
            holder.phoneLayout.background = ContextCompat.getDrawable(context, BackgroundRes.bg_action_disabled)
            holder.phoneText.setTextColor(Color.parseColor("#BBBBBB"))
            val image = ContextCompat.getDrawable(context, DrawableRes.ic_phone_disabled)
            // setCompoundDrawables draws with the drawable's current bounds, which start at zero
            // size, so they are set to its minimum size first or the icon would not show.
            image?.setBounds(0, 0, image.minimumWidth, image.minimumHeight)
            holder.phoneText.setCompoundDrawables(image, null, null, null)
        } else {
            holder.phoneLayout.isEnabled = true
            holder.phoneLayout.background = ContextCompat.getDrawable(context, BackgroundRes.bg_action_enabled)
            holder.phoneText.setTextColor(Color.parseColor("#2485E9"))
            val image = ContextCompat.getDrawable(context, DrawableRes.ic_phone_enabled)
            image?.setBounds(0, 0, image.minimumWidth, image.minimumHeight)
            holder.phoneText.setCompoundDrawables(image, null, null, null)
        }

        // The same enabled and disabled switch as the phone area, keyed on the page URL; this code
        // never disables the email area.
        val website = data.page?.url
        if (website.isNullOrEmpty()){
            holder.websiteLayout.isEnabled = false
           holder.websiteLayout.background = ContextCompat.getDrawable(context, BackgroundRes.bg_action_disabled)
            holder.websiteText.setTextColor(Color.parseColor("#BBBBBB"))
            val image = ContextCompat.getDrawable(context, DrawableRes.ic_website_disabled)
            image?.setBounds(0, 0, image.minimumWidth, image.minimumHeight)
            holder.websiteText.setCompoundDrawables(image, null, null, null)
        } else {
            holder.websiteLayout.isEnabled = true
           holder.websiteLayout.background = ContextCompat.getDrawable(context, BackgroundRes.bg_action_enabled)
            holder.websiteText.setTextColor(Color.parseColor("#2485E9"))
            val image = ContextCompat.getDrawable(context, DrawableRes.ic_website_enabled)
            image?.setBounds(0, 0, image.minimumWidth, image.minimumHeight)
            holder.websiteText.setCompoundDrawables(image, null, null, null)
        }

    }

    /**
     * Keeps the binding's views once per row, so every later bind reuses the same references.
     */
    inner class EnterpriseViewHolder(binding: ItemDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val title: TextView = binding.titleTv
        val introLayout:LinearLayout = binding.introLl
        val introText:TextView = binding.introTv
        val companyName: TextView = binding.companyNameTv
        val countryFlag: ImageView = binding.countryIv
        val place: TextView = binding.placeTv
        val homesLayout: LinearLayout = binding.homesLl
        val noHomeText: TextView = binding.noHomeTv
        val facebookText: TextView = binding.fbHomeTv
        val instagramText: TextView = binding.insHomeTv
        val linkedInText: TextView = binding.linHomeTv
        val phoneLayout: RelativeLayout = binding.phoneRl
        val phoneText: TextView = binding.phoneTv
        val websiteLayout: RelativeLayout = binding.websiteRl
        val websiteText: TextView = binding.websiteTv
        val emailLayout: RelativeLayout = binding.emailRl
    }


}
