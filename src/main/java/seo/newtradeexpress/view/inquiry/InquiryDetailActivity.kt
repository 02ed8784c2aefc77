/*
 * Shows the details of one record passed in through the launching Intent as a vertical list of
 * icon, title and value rows, with the set of rows chosen by an integer type extra (0 for an
 * inquiry, 1 to 3 for the email, phone and Skype kinds). start packs the record and the type code
 * into the Intent. onCreate picks the toolbar title by type, then bindInquiryData adds the rows
 * through addInfoRow. Only for type 0 does the options menu get an assign action, which opens an
 * InfoDialog: choosing a staff member in EmployeeSelectDialog stores it in selectedEmploy, and
 * confirming sends the assignment, rewrites the staff row in place and broadcasts the new staff
 * names. Closing the dialog clears the selection.
 */
package seo.newtradeexpress.view.inquiry

import res.AppResources.DrawableRes
import res.AppResources.Id
import res.AppResources.Layout2
import res.AppResources.MenuRes
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.TextView
import app.ui.binding.ActivityInquiryDetailBinding
import app.ui.binding.AssignStaffBinding
import app.click.ItemClickListener
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.tamsiree.rxui.view.dialog.RxDialogLoading
import okhttp3.ResponseBody
import toast.ToastUtil
import seo.newtradeexpress.base.BaseActivity
import seo.newtradeexpress.bean.EmployBean
import seo.newtradeexpress.bean.InquiryCellBean
import seo.newtradeexpress.component.EmployeeSelectDialog
import seo.newtradeexpress.component.InfoDialog
import seo.newtradeexpress.component.ToolbarHost
import seo.newtradeexpress.net.SimpleObserver
import seo.newtradeexpress.net.TradeApi
import seo.newtradeexpress.view.WebActivity

class InquiryDetailActivity : BaseActivity(), ToolbarHost {
    private lateinit var binding: ActivityInquiryDetailBinding
    /**
     * Staff member chosen in the picker. onAssignConfirm reads it, and the picker uses it to
     * preselect the same entry when reopened. It is reset to null whenever the assign dialog
     * closes, so each dialog session starts with nothing chosen.
     */
    private var selectedEmploy: EmployBean? = null
    /**
     * Row that shows the assigned staff. Only type 0 sets it, and type 0 is also the only type
     * with the assign menu, so onAssignConfirm can rewrite its text after a successful assignment.
     */
    private lateinit var assignStaffBinding: AssignStaffBinding

    /**
     * Appends the six browse-record rows shared by types 1 to 3. pageLocationType indexes
     * pageLocationTypes, so a value of 2 shows "PC顶部". Only the page path row is made clickable.
     */
    private fun addBrowseRecordRows(bean: InquiryCellBean) {
        addInfoRow(DrawableRes.ic_browse_record, "浏览记录", pageLocationTypes.get(bean.pageLocationType))
        addInfoRow(DrawableRes.ic_page_path, "页面路径", bean.fromPagePath, isLink = true)
        addInfoRow(
            DrawableRes.ic_source,
            "来源",
            if (bean.isFromMobile) "移动端" else "PC端",
            multiLine = true
        )
        addInfoRow(DrawableRes.ic_ip, "IP", bean.fromIp)
        addInfoRow(DrawableRes.ic_country, "国家", bean.fromCountry)
        // Reshapes createTime for display by replacing the T separator with a space and dropping
        // everything from the first dot, so "YYYY-MM-DDThh:mm:ss.fff" becomes "YYYY-MM-DD
        // hh:mm:ss".
        addInfoRow(
            DrawableRes.ic_time,
            "时间",
            bean.createTime.replace("T", " ").substringBefore(".")
        )
    }

    /**
     * Inflates one row, fills it and appends it to infoContainer, so the order of calls is the
     * order on screen. It returns the binding so a caller can change the row later. The title
     * string alone selects star mode: only "询盘星级" hides the text and shows the rating bar. The
     * rating is capped at 5, so 7 shows 5 stars and 3.5 stays 3.5.
     */
    @SuppressLint("InflateParams")
    private fun addInfoRow(
        @androidx.annotation.DrawableRes iconRes: Int,
        title: String,
        value: String,
        rating: Float = 0f,
        multiLine: Boolean = false,
        isLink: Boolean = false
    ): AssignStaffBinding {
        val row = AssignStaffBinding.inflate(layoutInflater)
        Glide.with(this).load(iconRes).into(row.icon)
        row.titleView.text = title

        if (title == "询盘星级") {
            row.valueView.visibility = View.INVISIBLE
            row.ratingBar.visibility = View.VISIBLE
            if (rating > 5f) {
                row.ratingBar.rating = 5f
            } else {
                row.ratingBar.rating = rating
            }
        } else {
            row.valueView.visibility = View.VISIBLE
            row.ratingBar.visibility = View.GONE
            row.valueView.text = value
        }

        // Both containers exist in the row layout, and exactly one is made visible depending on
        // multiLine.
        if (multiLine) {
            row.multiLineView.visibility = View.VISIBLE
            row.singleLineView.visibility = View.GONE
        } else {
            row.multiLineView.visibility = View.GONE
            row.singleLineView.visibility = View.VISIBLE
        }

        // A link is only coloured and given a click handler when value is non-empty, so an empty
        // path stays plain, inert text.
        if (isLink && !TextUtils.isEmpty(value)) {
            row.valueView.setTextColor(Color.parseColor("#397CEA"))
            row.valueView.setOnClickListener {
                openLinkInWeb(value, it)
            }
        }

        binding.infoContainer.addView(row.root)
        return row
    }

    /**
     * Opens the URL in WebActivity with an empty string as the title.
     */
    private fun openLinkInWeb(url: String, view: View) {
        WebActivity.start(this, "", url)
    }

    /**
     * Reads the record and type from the Intent. The type defaults to 0 when the extra is absent,
     * and a type outside 0 to 3 adds no rows. In the star row, yourName is passed as the value but
     * is hidden in star mode, so only bean.star is shown.
     */
    private fun bindInquiryData() {
        val bean = intent.getSerializableExtra(DETAIL_BEAN_KEY) as InquiryCellBean
        val inquiryType = intent.getIntExtra(INQUIRY_TYPE_KEY, 0)
        when (inquiryType) {
            0 -> {
                addInfoRow(DrawableRes.ic_star, "询盘星级", bean.yourName, rating = bean.star)
                addInfoRow(DrawableRes.ic_name, "姓名", bean.yourName)
                addInfoRow(DrawableRes.ic_email, "邮箱", bean.email)
                addInfoRow(DrawableRes.ic_mobile, "手机", bean.contactPhone, multiLine = true)
                addInfoRow(DrawableRes.ic_company, "公司", bean.companyName)
                addInfoRow(DrawableRes.ic_title, "标题", bean.title)
                addInfoRow(DrawableRes.ic_product, "产品", bean.proName, multiLine = true)
                addInfoRow(DrawableRes.ic_ip, "IP", bean.fromIp)
                addInfoRow(DrawableRes.ic_country, "国家", bean.fromCountry)
                addInfoRow(
                    DrawableRes.ic_time,
                    "时间",
                    bean.createTime.replace("T", " ").substringBefore(".")
                )
                addInfoRow(DrawableRes.ic_content, "内容", bean.content, multiLine = true)
                addInfoRow(
                    DrawableRes.ic_source,
                    "来源",
                    bean.pagePath,
                    isLink = true
                )
                // Stored staff names are comma separated and shown joined with " | ", so "A,B"
                // appears as "A | B". A null or empty value shows an empty row.
                val assignText = if (bean.staffRealName != null && bean.staffRealName.isNotEmpty()) {
                    bean.staffRealName.split(",").joinToString(" | ")
                } else {
                    ""
                }
                // The returned row is kept so a later assignment can update its text without
                // rebuilding the list.
                assignStaffBinding = addInfoRow(DrawableRes.ic_staff, "分配员工", assignText)
            }
            1 -> {
                addInfoRow(DrawableRes.ic_email, "所属Email", bean.fromText)
                addBrowseRecordRows(bean)
            }
            2 -> {
                addInfoRow(DrawableRes.ic_phone, "所属电话", bean.fromText)
                addBrowseRecordRows(bean)
            }
            3 -> {
                addInfoRow(DrawableRes.ic_skype, "所属Skype", bean.fromText)
                addBrowseRecordRows(bean)
            }
        }
    }

    private fun onAssignClick(view: View) {
        showAssignDialog()
    }

    /**
     * A fresh dialog is built on every menu click. Its content click opens the staff picker, its
     * action button confirms the assignment, and its dismiss listener clears selectedEmploy.
     */
    private fun showAssignDialog() {
        val dialog = InfoDialog(this)
        dialog.setOnDismissListener { onAssignDialogDismiss(it) }
        dialog.setContentClickListener { onStaffListClick(dialog, it) }
        dialog.setActionClickListener { onAssignConfirm(dialog, it) }
        dialog.show()
    }

    private fun onAssignDialogDismiss(di: DialogInterface) {
        selectedEmploy = null
    }

    private fun onStaffListClick(dialog: InfoDialog, view: View) {
        loadStaffAndShowPicker(dialog)
    }

    /**
     * Stops with a warning when nothing is chosen. Otherwise it shows a loading dialog and sends a
     * one-element id list with the chosen employee's id.
     */
    private fun onAssignConfirm(dialog: InfoDialog, view: View) {
        if (selectedEmploy == null) {
            ToastUtil.showWarning("请选择员工")
            return
        }

        val loadingDialog = RxDialogLoading(this)
        loadingDialog.show()

        val bean = intent.getSerializableExtra(DETAIL_BEAN_KEY) as InquiryCellBean
        TradeApi.getInstance().fetchByIdsWithType(arrayListOf(bean.id), selectedEmploy?.employId!!, object : SimpleObserver<ResponseBody> {
            override fun onNext(t: ResponseBody) {
                // Both dialogs close on any response before state is checked. A rejected
                // assignment therefore also ends the dialog session and clears selectedEmploy
                // through the dismiss listener.
                loadingDialog.dismiss()
                dialog.dismiss()

                val gson = Gson()
                // The body is parsed into an untyped map, where Gson reads JSON numbers as Double.
                // That is why state is cast to Double and compared after toInt, so 1.0 becomes 1.
                val baseDto = gson.fromJson(t.string(), HashMap::class.java)
                val state = baseDto["state"] as Double
                if (state.toInt() == 1) {
                    // 分配成功
                    // 发送广播
                    val intent = Intent()
                    intent.setAction("android.intent.action.ASSIGN_STAFF_SUCCESS_ACTION")
                    intent.putExtra("inquiryId", bean.id)
                    // The chosen name is appended only if it is not already among the
                    // comma-separated names. For example, "A,B" plus C gives "A,B,C", while "A,B"
                    // plus B stays "A,B". With no prior names, the result is just the chosen name.
                    val staffRealNameString: String
                    if (bean.staffRealName != null && bean.staffRealName.isNotEmpty()) {
                        val split = bean.staffRealName.split(",")
                        if (!split.contains(selectedEmploy?.realName!!)) {
                            staffRealNameString = bean.staffRealName + "," + selectedEmploy?.realName!!
                        } else {
                            staffRealNameString = bean.staffRealName
                        }
                    } else {
                        staffRealNameString = selectedEmploy?.realName!!
                    }
                    bean.staffRealName = staffRealNameString
                    intent.putExtra("staffRealName", staffRealNameString)
                    // The broadcast carries the inquiry id and the full comma-separated name list,
                    // so receivers can update their own copy of the record.
                    sendBroadcast(intent)

                    // Uses the same " | " display formatting as bindInquiryData.
                    val assignText = if (bean.staffRealName != null && bean.staffRealName.isNotEmpty()) {
                        bean.staffRealName.split(",").joinToString(" | ")
                    } else {
                        ""
                    }
                    assignStaffBinding.valueView.text = assignText
                } else {
                    // When state is not 1, the server's message field is shown as is. A missing
                    // field prints "null" through the string template.
                    val message = baseDto["message"]
                    ToastUtil.showMessage("$message")
                }
            }

            // On failure only the loading dialog closes. The assign dialog and its selection stay,
            // so the user can confirm again.
            override fun onError(e: Throwable) {
                super.onError(e)
                loadingDialog.dismiss()
            }
        })
    }

    /**
     * Fetches all employees each time the picker opens and keeps only those whose role is "客户员工".
     * The entry whose employId matches the current selection is marked selected so it appears
     * checked.
     */
    private fun loadStaffAndShowPicker(dialog: InfoDialog) {
        val loadingDialog = RxDialogLoading(this)
        loadingDialog.show()

        TradeApi.getInstance().fetchEmployees(object : SimpleObserver<ArrayList<EmployBean>> {
            override fun onNext(t: ArrayList<EmployBean>) {
                loadingDialog.dismiss()
                val employees = ArrayList(t.filter { it.roleName == "客户员工" })
                selectedEmploy?.let {
                    val selectedItem = employees.find { item ->
                        item.employId == it.employId
                    }
                    selectedItem?.selected = true
                }

                EmployeeSelectDialog(
                    this@InquiryDetailActivity,
                    employees,
                    object : ItemClickListener<EmployBean> {
                        // Picking an entry stores it as the selection and replaces the assign
                        // dialog's message with the name in a dark colour.
                        override fun onItemClick(view: View, value: EmployBean) {
                            selectedEmploy = value
                            dialog.messageText.text = selectedEmploy!!.realName
                            dialog.messageText.setTextColor(Color.parseColor("#333333"))
                        }
                    }
                ).show()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                loadingDialog.dismiss()
            }
        })
    }

    /**
     * The binding is inflated first because addInfoRow appends into binding.infoContainer. The
     * toolbar title follows the type, and setToolbar is not called for a type outside 0 to 3.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInquiryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val inquiryType = intent.getIntExtra(INQUIRY_TYPE_KEY, 0)
        when (inquiryType) {
            0 -> {
                setToolbar(binding.toolbarLayout.toolbar, binding.toolbarLayout.toolbarTitle, this, "询盘详情")
            }
            1 -> {
                setToolbar(binding.toolbarLayout.toolbar, binding.toolbarLayout.toolbarTitle, this, "E-mail详情")
            }
            2 -> {
                setToolbar(binding.toolbarLayout.toolbar, binding.toolbarLayout.toolbarTitle, this, "Whatsapp详情")
            }
            3 -> {
                setToolbar(binding.toolbarLayout.toolbar, binding.toolbarLayout.toolbarTitle, this, "Skype详情")
            }
        }

        bindInquiryData()
    }

    /**
     * Only type 0 gets the assign item. Its action view is a custom layout whose title is set to
     * "分配", and clicks are handled by a listener on that view.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inquiryType = intent.getIntExtra(INQUIRY_TYPE_KEY, 0)
        if (inquiryType == 0) {
            menuInflater.inflate(MenuRes.menu_assign, menu)

            val assignItem = menu?.findItem(Id.action_assign)!!
            assignItem.setActionView(LayoutInflater.from(this).inflate(Layout2.layout_menu_action, null))
            assignItem.getActionView()?.findViewById<TextView>(Id.action_title)!!.text = "分配"
            assignItem.actionView?.setOnClickListener {
                onAssignClick(it)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    companion object {
        private const val INQUIRY_TYPE_KEY = "INQUIRY_TYPE"
        private const val DETAIL_BEAN_KEY = "DETAIL_BEAN"

        /**
         * Labels indexed by pageLocationType in addBrowseRecordRows, where index 0 is "其他".
         */
        val pageLocationTypes = arrayListOf("其他", "页面正文", "PC顶部", "移动端底部", "漂浮询盘")

        /**
         * Stores the record and the type's integer code under the keys that onCreate and
         * bindInquiryData read back. CLEAR_TOP with SINGLE_TOP removes the activities above an
         * existing instance instead of stacking a second one.
         */
        fun start(
            context: Context,
            bean: InquiryCellBean,
            type: InquiryType
        ) {
            val intent = Intent()
            intent.setClass(context, InquiryDetailActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra(DETAIL_BEAN_KEY, bean)
            intent.putExtra(INQUIRY_TYPE_KEY, type.type)
            context.startActivity(intent)
        }
    }
}
