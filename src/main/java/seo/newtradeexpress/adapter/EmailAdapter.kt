/*
 * Shows a list of sent-email records in a RecyclerView, one card per entity, with recipient,
 * sender, send-state icon and send date. Each holder fills its card in bind and wires a delete
 * area that calls the remote deleteEmail API. When that call reports data, the entity is removed
 * from dataList and RecyclerView is told the row is gone. The list passed in is held directly, so
 * the adapter and its caller share it.
 */
package seo.newtradeexpress.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.spgl.utils.TimeUtils
import app.ui.binding.CardItemBinding
import app.click.ItemClickListener
import res.AppResources
import seo.newtradeexpress.bean.EmailEntity
import seo.newtradeexpress.net.AIExploreApi
import seo.newtradeexpress.net.StandardSimpleObserver

class EmailAdapter(
    val context: Context,
    private val dataList : ArrayList<EmailEntity>,
    private val clickListener: ItemClickListener<EmailEntity>
) : RecyclerView.Adapter<EmailAdapter.EmailViewHolder>() {

    inner class EmailViewHolder(binding: CardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val receiveEmailTv: TextView
        private val stateIv: ImageView
        private val nameTv: TextView
        private val sendEmailTv: TextView
        private val sendTimeTv: TextView
        private val deleteRl: RelativeLayout

        init {
            receiveEmailTv = binding.receiveEmailTv
            stateIv = binding.stateIv
            nameTv = binding.nameTv
            sendEmailTv = binding.sendEmailTv
            sendTimeTv = binding.sendTimeTv
            deleteRl = binding.deleteRl
        }

        fun bind(bean: EmailEntity, i: Int) {
            receiveEmailTv.setText(bean.receiveUserEmail)
            val sendState : Int ? = bean.sendState
            // Cleared first because holders are reused, so a row with a state of null or 0 must
            // not keep the icon left by a previous row.
            stateIv.setImageDrawable(null)
            if(sendState == null || sendState == 0) {
                // 其他状态不设置图标
            }else if(sendState != null && sendState == 1) {
                stateIv.setImageResource(AppResources.DrawableRes.sendStateOneIcon)
            }else if(sendState != null && sendState ==2) {
                stateIv.setImageResource(AppResources.DrawableRes.sendStateTwoIcon)
            }
            // A null or empty recipient name falls back to a fixed placeholder text.
            nameTv.setText(if(bean.receiveUserName.isNullOrEmpty())  "无名称" else bean.receiveUserName)
            sendEmailTv.setText(bean.sendUserEmail)
            // A missing send time becomes an empty string before conversion. The parse pattern
            // expects a timestamp with a literal T and milliseconds, and only year/month/day are
            // shown.
            val time = bean.sendTime ?: ""
            sendTimeTv.setText("发送时间：${TimeUtils.convertDate(time, "yyyy-MM-dd'T'HH:mm:ss.SSS",
                "yyyy/MM/dd"
            )}")

            deleteRl.setOnClickListener {
                // A row whose entityId is null ignores the click; otherwise the id is converted to
                // an Int for the delete request.
                bean.entityId?.let { it1 ->
                    AIExploreApi.instance.deleteEmail(it1.toInt(), object : StandardSimpleObserver<Any?> {
                        override fun onData(t: Any?) {
                            super.onData(t)
                            // 按当前下标移除，绑定时的下标可能已过期
                            val index = dataList.indexOf(bean)
                            // A negative index means the entity has already left the list, for
                            // example after a second delete reply for the same row, so nothing is
                            // removed.
                            if (index >= 0) {
                                dataList.removeAt(index)
                                notifyItemRemoved(index)
                            }
                        }
                    })
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): EmailViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        //先获取binding对象，findViewById的方式会让代码特别冗余
        val binding: CardItemBinding = CardItemBinding.inflate(inflater, parent, false)

        return EmailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EmailViewHolder, i: Int) {
        holder.bind(dataList[i], i);
    }


    override fun getItemCount(): Int = dataList.size
}
