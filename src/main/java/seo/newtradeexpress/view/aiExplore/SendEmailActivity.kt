/*
 * Compose screen for sending an email about one company. It takes the company id and the candidate
 * and preselected receiver lists from the launching Intent, lets the user pick a sender and
 * receivers through popups, and posts subject and body through AIExploreApi. start() writes three
 * extras that onCreate reads back by the same keys, after which refreshViews() sets the receiver
 * line and the click handlers. The picker dialogs write their results straight into
 * selectedSender, selectedReceiverEmailList and binding, which is why those members are internal.
 * Any options menu item triggers sendEmail(), which checks every field before the request and
 * closes the screen on success.
 */
package seo.newtradeexpress.view.aiExplore

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.lxj.xpopup.XPopup
import app.ui.binding.ActivitySendEmailBinding
import res.R
import seo.newtradeexpress.base.BaseActivity
import seo.newtradeexpress.bean.EmailBean
import seo.newtradeexpress.bean.MyEmailListBean
import seo.newtradeexpress.component.ToolbarHost
import seo.newtradeexpress.net.AIExploreApi
import seo.newtradeexpress.net.StandardSimpleObserver
import toast.ToastUtil

class SendEmailActivity : BaseActivity(), ToolbarHost {

    companion object Launcher {

        /**
         * 跳转发邮件页面的快捷方式
         *
         * @param companyId - 公司ID
         * @param receiverEmailList - 收件人邮箱列表
         * @param selectedReceiverEmailList - 初始选中的收件人邮箱列表
         */
        fun start(
            context: Context,
            companyId: String,
            receiverEmailList: ArrayList<EmailBean>,
            selectedReceiverEmailList: ArrayList<EmailBean>
        ) {
            val intent = Intent()
            intent.setClass(context, SendEmailActivity::class.java)
            // These keys must match the ones read in onCreate; the lists travel as Serializable
            // extras, so their EmailBean items must be serializable too.
            intent.putExtra("companyId", companyId)
            intent.putExtra("receiverEmailList", receiverEmailList)
            intent.putExtra("selectedReceiverEmailList", selectedReceiverEmailList)
            context.startActivity(intent)
        }
    }

    private lateinit var companyId: String

    private lateinit var receiverEmailList: ArrayList<EmailBean> // 收件人列表
    internal lateinit var selectedReceiverEmailList: ArrayList<EmailBean> // 已选择的收件人列表
    /**
     * Starts as an EmailBean with every field null, so its email stays null until
     * SenderPickerDialog sets a choice, and sendEmail rejects that state.
     */
    internal var selectedSender: EmailBean = EmailBean(null, null, null, null, null) // 已选择的发件人

    internal lateinit var binding: ActivitySendEmailBinding // 视图绑定对象

    /** 加载我的邮箱列表，弹框选择发件人 */
    private fun showSenderPicker() {
        AIExploreApi.instance.getMyEmailList(object : StandardSimpleObserver<MyEmailListBean> {

            override fun onData(t: MyEmailListBean) {
                super.onData(t)

                // 构建所有可选的邮箱列表
                val emailList = ArrayList<EmailBean>()
                // Each address string from t.list becomes a new EmailBean with 1 as its last
                // argument, marked selected when it equals the current sender's address; a null
                // list yields an empty picker.
                t.list?.forEach { email ->
                    val emailBean = EmailBean(email, null, null, null, null, 1)

                    // 如果邮箱地址和已选择邮箱地址相同 - 选中该邮箱
                    if (email == selectedSender.email) {
                        emailBean.isSelected = true
                    }

                    emailList.add(emailBean)
                }

                // The current sender is passed as the preselected list; before any choice that is
                // the all-null placeholder bean.
                XPopup.Builder(this@SendEmailActivity)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(SenderPickerDialog(this@SendEmailActivity, emailList, arrayListOf(selectedSender)))
                    .show()
            }
        })
    }

    /** 刷新视图 */
    private fun refreshViews() {
        // 根据情况 显示多选图标
        binding.receiverArrow.visibility = if (receiverEmailList.size > 1) View.VISIBLE else View.GONE
        // The receiver row is tappable only with more than one candidate, so with one or none the
        // preselected receivers cannot be changed.
        binding.receiverLayout.isEnabled = receiverEmailList.size > 1

        // 根据情况 设置收件人说明文本
        if (receiverEmailList.isNotEmpty()) {
            // Every candidate receiver is stamped with type 2 before the picker sees it.
            receiverEmailList.forEach { email ->
                email.type = 2
            }

            /** 收件人说明文本列表 */
            val text = ArrayList<String>()
            // The label comes from the preselected receivers, not the full list, so candidates
            // with no preselection give an empty black label rather than the placeholder.
            selectedReceiverEmailList.forEach { email ->
                email.isSelected = true
                val name = if (email.name.isNullOrEmpty()) "无名称" else email.name
                text += "$name~${email.email ?: ""}"
            }
            binding.receiverText.text = text.joinToString(",")
            binding.receiverText.setTextColor(Color.BLACK)

        } else {
            binding.receiverText.text = "请选择"
            binding.receiverText.setTextColor(Color.parseColor("#999999"))
        }

        // 显示弹框，选择邮箱地址
        binding.senderLayout.setOnClickListener {
            showSenderPicker()
        }

        // 显示弹框，选择邮箱地址
        binding.receiverLayout.setOnClickListener {
            XPopup.Builder(this)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(ReceiverPickerDialog(this, receiverEmailList, selectedReceiverEmailList))
                .show()
        }
    }

    /** 标准发送邮件 */
    private fun sendEmail() {
        val senderEmail = selectedSender.email
        val theme: String = binding.subjectInput.text.toString()
        val content: String = binding.contentInput.text.toString()

        // With no company id the method returns without any message.
        if (companyId.isEmpty()) {
            return
        }

        // 验证发件人不能为空
        if (senderEmail.isNullOrEmpty()) {
            ToastUtil.showError("发件人不能为空")
            return
        }

        // 验证收件人不能为空
        if (selectedReceiverEmailList.isEmpty()) {
            ToastUtil.showError("收件人不能为空")
            return
        }

        // 验证主题不能为空
        if (theme.isEmpty()) {
            ToastUtil.showError("主题不能为空")
            return
        }

        // 验证内容不能为空
        if (content.isEmpty()) {
            ToastUtil.showError("内容不能为空")
            return
        }

        // 构建请求参数
        val receiverEmailList = ArrayList<String>()
        selectedReceiverEmailList.forEach { email ->
            email.isSelected = true
            val receiverName = if (email.name.isNullOrEmpty()) "无名称" else email.name
            receiverEmailList += "$receiverName~${email.email ?: ""}"
        }

        AIExploreApi.instance.sendEmail(companyId, theme, senderEmail, receiverEmailList, content,
            object : StandardSimpleObserver<Any?> {

                // The screen closes only from onData, and no other callback is overridden here.
                override fun onData(data: Any?) {
                    super.onData(data)
                    ToastUtil.showSuccess("发送成功")
                    this@SendEmailActivity.finish()
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 绑定视图
        binding = ActivitySendEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(binding.toolbarLayout.toolbar, binding.toolbarLayout.toolbarTitle, this, "写邮件")

        // 获取参数
        companyId = intent.getStringExtra("companyId") ?: ""
        @Suppress("UNCHECKED_CAST")
        receiverEmailList = intent.getSerializableExtra("receiverEmailList") as ArrayList<EmailBean>
        @Suppress("UNCHECKED_CAST")
        selectedReceiverEmailList = intent.getSerializableExtra("selectedReceiverEmailList") as ArrayList<EmailBean>

        // 初始化视图
        refreshViews()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.send_email, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // sendEmail runs for any item passed here, whatever its id.
        sendEmail()
        return super.onOptionsItemSelected(item)
    }
}
