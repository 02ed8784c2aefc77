/*
 * Shows result cards for contacts, each with name, job, country, company, email, a favorite icon,
 * a colored send-status line and an email-contact button. bind sets every view on each call,
 * including both the enabled and disabled styles, because holders are reused across rows. Taps are
 * not handled here. They go to the ItemClickListener with the bean and a code: 1 for the favorite
 * icon, 4 for the email text and 5 for the contact button.
 */
package seo.newtradeexpress.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tamsiree.rxkit.RxTextTool
import app.ui.binding.LinResultBinding
import app.click.ItemClickListener
import res.AppResources
import seo.newtradeexpress.bean.LinResultBean
import seo.newtradeexpress.util.StringUtil

class LinResultAdapter(
    val context: Context,
    val dataList : MutableList<LinResultBean>,
    private val clickListener: ItemClickListener<LinResultBean>
) : RecyclerView.Adapter<LinResultAdapter.LinResultViewHolder>() {

    inner class LinResultViewHolder(binding: LinResultBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val nameTv: TextView
        private val collectIv: ImageView
        private val positionTv: TextView
        private val placeTv: TextView
        private val companyTv: TextView
        private val emailTv: TextView
        private val sendEmailTv: TextView
        private val emailContactRl: RelativeLayout
        private val emailContactTv: TextView

        init {
            nameTv = binding.nameTv
            collectIv = binding.collectIv
            positionTv = binding.positionTv
            placeTv = binding.placeTv
            companyTv = binding.companyTv
            emailTv = binding.emailTv
            sendEmailTv = binding.stateTv
            emailContactRl = binding.emailContactRl
            emailContactTv = binding.emailContactTv
        }

        fun bind(bean: LinResultBean, i: Int) {
            nameTv.setText(bean.detail?.name)
            // 收藏了 没收藏
            if(bean.isCollect != null && bean.isCollect == true) {
                collectIv.setImageResource(AppResources.DrawableRes.collectedIcon)
            } else { // 未收藏
                collectIv.setImageResource(AppResources.DrawableRes.uncollectedIcon)
            }
            // These four fields pass through StringUtil.orPlaceholder, but the name above is set
            // as is, so a missing name shows as empty text.
            positionTv.setText(StringUtil.orPlaceholder(bean.detail?.job_function))
            placeTv.setText(StringUtil.orPlaceholder(bean.detail?.cn_country))
            companyTv.setText(StringUtil.orPlaceholder(bean.detail?.company_name))
            emailTv.setText(StringUtil.orPlaceholder(bean.detail?.email))
            // 一个【绿色】【发送邮件】往后分开设置颜色
            val sendEmailText = if (bean.isSendEmail != null && bean.isSendEmail == true)  "已发送" else "未发送"
            val sendEmailColor = Color.parseColor(if (bean.isSendEmail != null && bean.isSendEmail == true ) "#01A862" else "#FF4F33")
            val greyColor = Color.rgb(119, 119, 119)

            // Builds one spanned string of three segments and writes it into sendEmailTv: a grey
            // label, the status word in the status color, then a grey suffix.
            RxTextTool.getBuilder("状态：")
                .setForegroundColor(greyColor)
                .append(sendEmailText)
                .setForegroundColor(sendEmailColor)
                .append("邮件")
                .setForegroundColor(greyColor)
                .into(sendEmailTv)


            val email = bean.detail?.email;
            // With no email, the contact button is disabled, so tapping it does not fire code 5.
            // Its background, text color and icon also switch to the disabled look.
            if(email.isNullOrEmpty()) {
                emailContactRl.run {
                    setEnabled(false)
                    setBackground(ContextCompat.getDrawable(this@LinResultAdapter.context, AppResources.BackgroundRes.emailContactDisabledBackground))
                }
                emailContactTv.run {
                    setTextColor(Color.parseColor("#BBBBBB"))
                    val draw = ContextCompat.getDrawable(this@LinResultAdapter.context, AppResources.DrawableRes.emailContactDisabledIcon);
                    if (draw != null) {
                        // setCompoundDrawables uses the drawable's own bounds, so without this
                        // setBounds the icon would have zero size and not appear.
                        draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
                    };
                    setCompoundDrawables(draw, null, null, null);
                }
            } else {
                emailContactRl.run {
                    // Re-enabled explicitly because this holder may last have shown a row without
                    // an email.
                    isEnabled = true
                    background = ContextCompat.getDrawable(this@LinResultAdapter.context, AppResources.BackgroundRes.emailContactBackground)
                }
                emailContactTv.run {
                    setTextColor(Color.WHITE);
                    val draw = ContextCompat.getDrawable(this@LinResultAdapter.context, AppResources.DrawableRes.emailContactIcon);
                    if (draw != null) {
                        draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
                    };
                    setCompoundDrawables(draw, null, null, null);
                }
            }

            // Listeners are set again on each bind so that each lambda captures the current bean,
            // not the one from the holder's previous row.
            collectIv.setOnClickListener{ clickListener.onItemClick(it, bean, 1) }
            emailTv.setOnClickListener{ clickListener.onItemClick(it, bean, 4) }
            emailContactRl.setOnClickListener{ clickListener.onItemClick(it, bean, 5) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): LinResultViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        //先获取binding对象，findViewById的方式会让代码特别冗余
        val binding: LinResultBinding = LinResultBinding.inflate(inflater, parent, false)

        return LinResultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LinResultViewHolder, i: Int) {
        holder.bind(dataList[i], i);
    }

    override fun getItemCount(): Int = dataList.size

}
