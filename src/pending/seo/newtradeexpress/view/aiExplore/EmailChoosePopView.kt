/*
 * Bottom popup for choosing emails. onCreate() marks each entry of dataList whose email matches
 * one in selectedList, hands the list to EmailAdapter with the multiSelect flag, and wires the
 * buttons. Confirm collects every still-selected entry into a new list for onSelectionConfirmed,
 * then dismisses. Cancel calls onCancel, then dismisses. Subclasses override these two hooks to
 * receive the outcome.
 */
package seo.newtradeexpress.view.aiExplore

import android.content.Context
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

import java.util.ArrayList

import app.ui.adapter.EmailAdapter

import seo.newtradeexpress.R
import seo.newtradeexpress.bean.EmailBean

open class EmailChoosePopView(
    context: Context,
    private val title: String,  //标题
    private val multiSelect: Boolean,   //是否可以多选
    private val dataList: ArrayList<EmailBean>,
    private val selectedList: ArrayList<EmailBean>
): BottomPopupView(context) {

    private lateinit var mAdapter: EmailAdapter

    override fun onCreate() {
        super.onCreate()
        val titleTv = findViewById<TextView>(R.id.titleTv)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val cancelBtn = findViewById<Button>(R.id.cancelBtn)
        val sureBtn = findViewById<Button>(R.id.sureBtn)

        // Matching is by the email field, not object identity. The inner break stops at the first
        // match, so if dataList holds the same address twice only the first is marked. Flags that
        // are already true in dataList are never cleared here.
        for (it in selectedList){   //标记选择的项
            for (its in dataList){
                if (its.email == it.email){
                    its.isSelected = true
                    break
                }
            }
        }

        titleTv.text = title

        recyclerView.layoutManager = LinearLayoutManager(this.context)
        mAdapter = EmailAdapter(this.context,
            dataList,
            multiSelect,
            EmailItemClickListener()
        )

        recyclerView.adapter = mAdapter

        // onCancel runs before dismiss().
        cancelBtn.setOnClickListener {
            onCancel()
            dismiss()
        }

        sureBtn.setOnClickListener {
            // Built from the isSelected flags on dataList, so it reflects whatever the adapter
            // changed. If nothing is selected, an empty list is passed.
            val data = ArrayList<EmailBean>()
            for (item in dataList){
                if (item.isSelected){
                    data.add(item)
                }
            }
            onSelectionConfirmed(data)  //发送选中的
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_email_choose
    }

    /**
     * Height is capped at 45% of XPopupUtils.getScreenHeight(context). For example, 2000 gives 900.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * .45F).toInt()
    }

    open fun onCancel() {}

    open fun onSelectionConfirmed(selectedList: ArrayList<EmailBean>) {}

}
