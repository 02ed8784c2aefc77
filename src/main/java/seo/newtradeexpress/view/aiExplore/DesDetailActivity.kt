/*
 * Shows one enterprise's description, taken from a serialized AIGetEnterpriseBean extra, and
 * offers two actions on it. Tapping the content opens a picker holding the company telephone, and
 * choosing that entry copies it. Tapping the action button requests the company's email list from
 * AIExploreApi while a loading popup is shown, then opens an email picker. Choosing an email goes
 * through EmailClickListener back to sendEmail, which opens SendEmailActivity. The loading popup
 * is built in onCreate, before any click can reach fetchEmails.
 */
package seo.newtradeexpress.view.aiExplore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.click.ItemClickListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import app.ui.binding.ActionRowBinding
import res.R
import seo.newtradeexpress.base.BaseActivity
import seo.newtradeexpress.bean.AIGetEnterpriseBean
import seo.newtradeexpress.bean.CustomPopBean
import seo.newtradeexpress.bean.EmailBean
import seo.newtradeexpress.bean.EmailListBean
import seo.newtradeexpress.component.ToolbarHost
import seo.newtradeexpress.net.AIExploreApi
import seo.newtradeexpress.net.StandardSimpleObserver
import seo.newtradeexpress.util.NumberUtils

class DesDetailActivity : BaseActivity(), ToolbarHost {
    companion object{
        /**
         * The bean travels as a Serializable extra under "enterpriseBean", and onCreate reads it
         * back with the same key and casts it, so the key and the type must stay in step on both
         * sides.
         */
        fun start(context: Context, bean: AIGetEnterpriseBean) {
            val intent = Intent()
            intent.setClass(context, DesDetailActivity::class.java)
            intent.putExtra("enterpriseBean", bean)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActionRowBinding
    private lateinit var loadingPop: LoadingPopupView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActionRowBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        // Back presses and outside touches cannot close this popup; only the dismiss calls in
        // onData and onFinish do.
        loadingPop = XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).hasShadowBg(false).asLoading()

        // 获取传入的企业数据
        val bean = intent.getSerializableExtra("enterpriseBean") as AIGetEnterpriseBean

        val toolbar = binding.includedItem.toolbar
        val toolbarTitle = binding.includedItem.toolbarTitle
        setToolbar(toolbar, toolbarTitle, this, "Description")

        // Line breaks and em tags are stripped before display. If page or content is null, the
        // chain yields null and the text view is given null.
        val content = bean.page?.content?.replace("\r", "")
            ?.replace("\n", "")
            ?.replace("\r\n", "")
            ?.replace("<em>", "")
            ?.replace("</em>", "")
            ?.replace("<\\/em>", "")
        binding.titleText.text = content
        binding.contentLayout.setOnClickListener { showPhonePopup(bean) }
        binding.actionButton.setOnClickListener { fetchEmails(bean) }
    }

    private fun fetchEmails(bean: AIGetEnterpriseBean) {
        val emailList = bean.emails

        // The request is sent with the first stored email, or an empty string when there is none,
        // together with the web address and the name, each of which falls back to an empty string.
        val text = if (emailList.isNullOrEmpty()) {
            ""
        } else {
            emailList.first()
        }

        loadingPop.show()
        AIExploreApi.instance
            .getCompanyEmailList(
                bean.companyInfo?.web_address ?: "", text,
                bean.companyInfo?.name ?: "",
                object : StandardSimpleObserver<EmailListBean> {
                    override fun onData(data: EmailListBean) {
                        super.onData(data)
                        // The loading popup is closed before the picker opens so the two popups do
                        // not stack; onFinish also dismisses it, which is the path that closes it
                        // when onData is not called.
                        loadingPop.dismiss()
                        // A null list becomes an empty list, so the picker can open with a count
                        // of zero. The same list object goes to both the popup and the listener.
                        val beans = ArrayList<EmailBean>(data.list ?: ArrayList())
                        XPopup.Builder(this@DesDetailActivity)
                            .isLightNavigationBar(true)
                            .asCustom(
                                EmailSelectPopup(
                                    this@DesDetailActivity,
                                    beans,
                                    "联系邮箱（" + beans.size + "）",
                                    EmailClickListener(this@DesDetailActivity, bean, beans)
                                )
                            )
                            .show()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        loadingPop.dismiss()
                    }
                })
    }

    private fun sendEmail(
        bean: AIGetEnterpriseBean,
        beans: ArrayList<EmailBean>,
        emailBean: EmailBean
    ) {
        // An empty list stops the method here, before SendEmailActivity is opened.
        if (beans.isEmpty()) return
        // The full list of candidate addresses is passed, followed by a one-item list that holds
        // the address the user picked.
        SendEmailActivity.start(
            this,
            bean.companyInfo?.name ?: "",
            beans, arrayListOf(emailBean)
        )
    }

    private fun showPhonePopup(
        bean: AIGetEnterpriseBean
    ) {
        // The list holds at most one number. A non-empty telephone gives a one-item list;
        // otherwise the list is empty and the method returns without showing a popup.
        val list = if (bean.companyInfo?.telephone.isNullOrEmpty()) {
            ArrayList<String>()
        } else {
            arrayListOf(bean.companyInfo?.telephone!!)
        }
        if (list.isEmpty()) return
        val phones = ArrayList<CustomPopBean>().apply {
            list.forEach {
                val customPopBean = CustomPopBean()
                customPopBean.text = it
                customPopBean.imageName = R.drawable.phone
                add(customPopBean)
            }
        }
        // The picker is created as an anonymous subclass. Selecting the entry copies its text
        // through NumberUtils.copyText.
        XPopup.Builder(this).isLightNavigationBar(true).asCustom(
            object : ItemPickerPopup<CustomPopBean>(
                this@DesDetailActivity, "电话号码（" + phones.size + "）",
                phones,
                object : ItemClickListener<CustomPopBean> {
                    override fun onClick(view: View, item: CustomPopBean) {
                        super.onClick(view, item)
                        NumberUtils.copyText(this@DesDetailActivity, item.text)
                    }
                }) {}
        ).show()
    }

    /**
     * Fixes the item type to EmailBean and passes its arguments on in the superclass order:
     * activity, title, items, listener.
     */
    class EmailSelectPopup : ItemPickerPopup<EmailBean> {
        constructor(
            activity: DesDetailActivity,
            beans: ArrayList<EmailBean>, text: String,
            clickListener: EmailClickListener
        ) : super(activity, text, beans, clickListener)

    }

    /**
     * Holds the activity, the enterprise bean and the email list so that a click can call
     * sendEmail. Because the class is nested in DesDetailActivity, it can reach that private
     * method.
     */
    class EmailClickListener :
        ItemClickListener<EmailBean> {
        private val activity: DesDetailActivity
        private val bean: AIGetEnterpriseBean
        private val beans: ArrayList<EmailBean>

        constructor(
            activity: DesDetailActivity,
            bean: AIGetEnterpriseBean, beans: ArrayList<EmailBean>
        ) {
            this.activity = activity
            this.bean = bean
            this.beans = beans
        }

        override fun onClick(view: View, item: EmailBean) {
            super.onClick(view, item)
            this.activity.sendEmail(this.bean, this.beans, item)
        }
    }
}
