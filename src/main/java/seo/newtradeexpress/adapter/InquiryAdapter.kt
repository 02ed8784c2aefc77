package seo.newtradeexpress.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.InquiryItemBinding
import util.SizeUtil
import okhttp3.ResponseBody
import resources.AppResources
import seo.newtradeexpress.bean.InquiryCellBean
import seo.newtradeexpress.net.SimpleObserver
import seo.newtradeexpress.net.TradeApi
import seo.newtradeexpress.util.AppConstants
import seo.newtradeexpress.view.MainActivity
import seo.newtradeexpress.view.inquiry.InquiryDetailActivity
import seo.newtradeexpress.view.inquiry.InquiryType

/**
 * Lists inquiries of one InquiryType. When removable is true, a row is removed once the server
 * confirms it was opened, instead of just losing its unread dot. setRead gets the id after a tab
 * counter was decremented. setSelected is used only while an item is in edit mode.
 */
class InquiryAdapter(
    val context: Context,
    var data: ArrayList<InquiryCellBean>,
    private val removable: Boolean,
    val type: InquiryType,
    val setRead: (Int) -> Unit,
    val setSelected: (Int, Boolean) -> Unit
) : RecyclerView.Adapter<InquiryAdapter.InquiryViewHolder>() {

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = InquiryViewHolder(
        InquiryItemBinding.inflateWithParent(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            parent,
            false
        )
    )

    override fun onBindViewHolder(
        holder: InquiryViewHolder,
        position: Int
    ) {
        // The adapter is passed down so the network callbacks can change data and send change
        // notifications.
        holder.bind(context, position, data[position], this, removable, setRead, setSelected, type)
    }

    class InquiryViewHolder(
        val binding: InquiryItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            context: Context,
            position: Int,
            item: InquiryCellBean,
            adapter: InquiryAdapter,
            removable: Boolean,
            setRead: (Int) -> Unit,
            setSelected: (Int, Boolean) -> Unit,
            type: InquiryType
        ) {
            if (type == InquiryType.INQUIRY) {
                binding.ratingBar.visibility = View.VISIBLE
                binding.tagText.visibility = View.GONE

                // The avatar tint cycles through colorResIds by position. With 5 colours, position
                // 7 uses index 2.
                val avatarDrawable = context.getDrawable(AppResources.BackgroundRes.DEFAULT_AVATAR)?.mutate()
                avatarDrawable?.setTint(
                    context.resources.getColor(
                        AppConstants.colorResIds[position % AppConstants.colorResIds.size]
                    )
                )
                binding.avatarText.background = avatarDrawable
                // The first letter is only taken when email is non-empty, because indexing an
                // empty string throws.
                if (item.email.isNotEmpty()) {
                    binding.avatarText.text = item.email[0].uppercaseChar().toString()
                }
                binding.nameText.text = item.email
                binding.contentText.text = item.content
                // The first ten characters of createTime are kept. createTime must be at least
                // that long, or substring throws.
                binding.dateText.text = item.createTime.substring(0, 10)

                // Ratings above 5 are capped at 5. Lower values are passed through unchanged.
                if (item.star > 5f) {
                    binding.ratingBar.rating = 5f
                } else {
                    binding.ratingBar.rating = item.star
                }

                // Removable lists never show the unread dot, because opened items leave the list.
                if (removable) {
                    binding.unreadDot.visibility = View.GONE
                } else {
                    if (item.isScan) {
                        binding.unreadDot.visibility = View.GONE
                    } else {
                        binding.unreadDot.visibility = View.VISIBLE
                    }
                }

                binding.staffText.visibility =
                    if ((item.staffRealName?.length ?: 0) > 0) View.VISIBLE
                    else View.GONE

                // The staff label is shifted further right (93dp instead of 67dp) when the edit
                // icon is shown, so the two don't overlap.
                with(binding.staffText.layoutParams as ViewGroup.MarginLayoutParams) {
                    marginStart = SizeUtil.dpToPx(if (item.isEdited) 93 else 67)
                    binding.staffText.layoutParams = this
                }
                if ((item.staffRealName?.length ?: 0) > 0) {
                    // Comma-separated staff names are shown as "a | b".
                    with(item.staffRealName!!.split(",")) {
                        binding.staffText.text = this.joinToString(" | ")
                    }
                }

                binding.editIcon.visibility = if (item.isEdited) View.VISIBLE else View.GONE
                // Exactly one of the two selection icons is visible, chosen by isSelected.
                binding.unselectedIcon.visibility =
                    if (item.isSelected) View.GONE else View.VISIBLE
                binding.selectedIcon.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            } else {
                binding.ratingBar.visibility = View.GONE
                binding.tagText.visibility = View.VISIBLE
                binding.staffText.visibility = View.GONE

                val avatarDrawable = context.getDrawable(AppResources.BackgroundRes.DEFAULT_AVATAR)?.mutate()
                avatarDrawable?.setTint(
                    context.resources.getColor(
                        AppConstants.colorResIds[position % AppConstants.colorResIds.size]
                    )
                )
                binding.avatarText.background = avatarDrawable
                if (item.fromCountry.isNotEmpty()) {
                    binding.avatarText.text =
                        item.fromCountry[0].uppercaseChar().toString()
                }
                binding.nameText.text = item.fromText
                binding.contentText.text = item.fromPagePath
                binding.dateText.text = item.createTime.substring(0, 10)

                // Each known location type sets its own label, a new 5px-rounded background, and a
                // text colour.
                when (item.pageLocationType) {
                    0 -> {
                        binding.tagText.text = "其他"
                        with(GradientDrawable()) {
                            setColor(
                                ContextCompat.getColor(
                                    context,
                                    AppResources.ColorRes.OTHER_BG
                                )
                            )
                            this.cornerRadius = 5F
                            binding.tagText.background = this
                        }
                        binding.tagText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                AppResources.ColorRes.OTHER_TEXT
                            )
                        )
                    }

                    1 -> {
                        binding.tagText.text = "页面正文"
                        with(GradientDrawable()) {
                            setColor(
                                ContextCompat.getColor(
                                    context,
                                    AppResources.ColorRes.PAGE_BODY_BG
                                )
                            )
                            this.cornerRadius = 5F
                            binding.tagText.background = this
                        }
                        binding.tagText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                AppResources.ColorRes.PAGE_BODY_TEXT
                            )
                        )
                    }

                    2 -> {
                        binding.tagText.text = "PC端顶部"
                        with(GradientDrawable()) {
                            setColor(
                                ContextCompat.getColor(
                                    context,
                                    AppResources.ColorRes.PC_TOP_BG
                                )
                            )
                            this.cornerRadius = 5F
                            binding.tagText.background = this
                        }
                        binding.tagText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                AppResources.ColorRes.PC_TOP_TEXT
                            )
                        )
                    }

                    3 -> {
                        binding.tagText.text = "移动端底部"
                        with(GradientDrawable()) {
                            setColor(
                                ContextCompat.getColor(
                                    context,
                                    AppResources.ColorRes.MOBILE_BOTTOM_BG
                                )
                            )
                            this.cornerRadius = 5F
                            binding.tagText.background = this
                        }
                        binding.tagText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                AppResources.ColorRes.MOBILE_BOTTOM_TEXT
                            )
                        )
                    }

                    4 -> {
                        binding.tagText.text = "漂浮询盘"
                        with(GradientDrawable()) {
                            setColor(
                                ContextCompat.getColor(
                                    context,
                                    AppResources.ColorRes.FLOATING_INQUIRY_BG
                                )
                            )
                            this.cornerRadius = 5F
                            binding.tagText.background = this
                        }
                        binding.tagText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                AppResources.ColorRes.FLOATING_INQUIRY_TEXT
                            )
                        )
                    }
                }

                // Non-inquiry types use isRead for the unread state. The inquiry branch uses
                // isScan.
                if (removable) {
                    binding.unreadDot.visibility = View.GONE
                } else {
                    if (item.isRead) {
                        binding.unreadDot.visibility = View.GONE
                    } else {
                        binding.unreadDot.visibility = View.VISIBLE
                    }
                }
            }

            // In edit mode a tap only reports the current selection state and does not open
            // anything. Otherwise the detail screen opens at once without waiting for the mark
            // request. The request is sent only for items not yet scanned or read.
            binding.root.setOnClickListener {
                if (type == InquiryType.INQUIRY) {
                    if (item.isEdited) {
                        setSelected(item.id, item.isSelected)
                    } else {
                        if (!item.isScan) {
                            TradeApi.getInstance().fetchResponseByInt(
                                item.id,
                                InquiryMarkScannedCallback(removable, adapter, item, position, this, setRead)
                            )
                        }
                        InquiryDetailActivity.start(context, item, type)
                    }
                } else {
                    if (!item.isRead) {
                        // Non-inquiry types are marked by itemId together with the type code, not
                        // by id.
                        TradeApi.getInstance().fetchByTwoInts(
                            item.itemId,
                            type.type,
                            InquiryMarkReadCallback(removable, adapter, item, position, this, type, setRead)
                        )
                    }
                    InquiryDetailActivity.start(context, item, type)
                }
            }
        }

        /**
         * Handles a successful "scanned" response for an INQUIRY row. position and holder are
         * taken from the bind that started the request.
         */
        class InquiryMarkScannedCallback(
            private val removable: Boolean,
            private val adapter: InquiryAdapter,
            private val item: InquiryCellBean,
            private val position: Int,
            private val holder: InquiryViewHolder,
            private val setRead: (Int) -> Unit
        ) : SimpleObserver<ResponseBody> {
            override fun onNext(t: ResponseBody) {
                // Removal uses the item object but notifies at the position taken at bind time.
                if (removable) {
                    adapter.data.remove(item)
                    adapter.notifyItemRemoved(position)
                } else {
                    holder.binding.unreadDot.visibility = View.GONE
                    // The flag is written through data[position], not through item.
                    adapter.data[position].isScan = true
                    adapter.notifyItemChanged(position)
                }
                // homeTabId is never decremented below zero, and setRead is only called when it
                // was decremented.
                if (MainActivity.homeTabId > 0) {
                    MainActivity.homeTabId -= 1
                    setRead(item.id)
                }
            }

            // Failures are ignored; the item simply stays unscanned.
            override fun onError(e: Throwable) {
            }
        }

        /**
         * Handles a successful "read" response for EMAIL, WHATSAPP and SKYPE rows. Each type
         * decrements its own MainActivity counter, and only while that counter is positive.
         */
        class InquiryMarkReadCallback(
            private val removable: Boolean,
            private val adapter: InquiryAdapter,
            private val item: InquiryCellBean,
            private val position: Int,
            private val holder: InquiryViewHolder,
            private val type: InquiryType,
            private val setRead: (Int) -> Unit
        ) : SimpleObserver<ResponseBody> {
            override fun onNext(t: ResponseBody) {
                if (removable) {
                    adapter.data.remove(item)
                    adapter.notifyItemRemoved(position)
                } else {
                    holder.binding.unreadDot.visibility = View.GONE
                    adapter.data[position].isRead = true
                    adapter.notifyItemChanged(position)
                }
                // Every other type changes no counter and does not call setRead.
                when (type) {
                    InquiryType.EMAIL -> {
                        if (MainActivity.monitoringTabId > 0) {
                            MainActivity.monitoringTabId -= 1
                            setRead(item.itemId)
                        }
                    }

                    InquiryType.WHATSAPP -> {
                        if (MainActivity.mineTabId > 0) {
                            MainActivity.mineTabId -= 1
                            setRead(item.itemId)
                        }
                    }

                    InquiryType.SKYPE -> {
                        if (MainActivity.messageTabId > 0) {
                            MainActivity.messageTabId -= 1
                            setRead(item.itemId)
                        }
                    }

                    else -> {}
                }
            }

            // Failures are ignored; the item simply stays unread.
            override fun onError(e: Throwable) {
            }
        }
    }
}
