/*
 * A bottom popup that lists the emails in dataList and marks as selected those whose email text
 * matches an entry in selectedList. The isSelected flags are set directly on the dataList items,
 * and the same list is handed to EmailListAdapter for display. Confirm collects every flagged item
 * in dataList order, passes the new list to onSelectionConfirmed and then dismisses. Cancel calls
 * onCancel and dismisses. Subclasses react by overriding these two open callbacks.
 */
package seo.newtradeexpress.view.aiExplore

import android.content.Context
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.click.ItemClickListener
import res.R
import seo.newtradeexpress.adapter.EmailListAdapter
import seo.newtradeexpress.bean.EmailBean

open class EmailSelectPopup(context: Context, private val title: String, private val isMultiSelect: Boolean, private val dataList: ArrayList<EmailBean>, private val selectedList: ArrayList<EmailBean>) : BottomPopupView(context) {
    private var adapter: EmailListAdapter? = null

    override fun getImplLayoutId(): Int { return R.layout.popup_email_select }
    /**
     * The height is capped at 0.45 times XPopupUtils.getScreenHeight(context), e.g. 2000 gives 900.
     */
    override fun getMaxHeight(): Int { return (XPopupUtils.getScreenHeight(context) * 0.45f).toInt() }

    override fun onCreate() {
        super.onCreate()
        val tvPopupTitle = findViewById<TextView>(R.id.tv_popup_title)
        val rvEmails = findViewById<RecyclerView>(R.id.rv_emails)
        val btnCancel = findViewById<Button>(R.id.btn_cancel)
        val btnConfirm = findViewById<Button>(R.id.btn_confirm)
        // 标记已选中的邮箱
        for (tag in selectedList) {
            // The match compares email strings only, and break marks just the first item with that
            // email. Flags are only ever set here, so an item that is already flagged stays
            // selected even if selectedList no longer holds it.
            for (email in dataList) {
                if (email.email == tag.email) {
                    email.isSelected = true
                    break
                }
            }
        }
        tvPopupTitle.text = title
        rvEmails.layoutManager = LinearLayoutManager(context)
        adapter = EmailListAdapter(context, dataList, isMultiSelect, EmailItemListener())
        rvEmails.adapter = adapter
        // Cancel leaves the isSelected flags on the dataList items as they are.
        btnCancel.setOnClickListener {
            onCancel()
            dismiss()
        }
        btnConfirm.setOnClickListener {
            val selectedEmails = ArrayList<EmailBean>()
            // The result follows dataList order, not selectedList order, and holds the same item
            // objects rather than copies.
            for (email in dataList) {
                if (email.isSelected) {
                    selectedEmails.add(email)
                }
            }
            // The subclass callback runs before dismiss(), so it sees the popup still open.
            onSelectionConfirmed(selectedEmails)
            dismiss()
        }
    }

    // 子类重写的回调方法
    open fun onCancel() {}
    open fun onSelectionConfirmed(selectedList: ArrayList<EmailBean>) {}

    // 内部点击监听器类
    class EmailItemListener : ItemClickListener<EmailBean>
}
