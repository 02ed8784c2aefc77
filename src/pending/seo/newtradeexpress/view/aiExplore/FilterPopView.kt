/*
 * Filter dropdown with two modes chosen by itemBean.isMore: a list of options shown through
 * FilterAdapter, or two text fields bound to the first two entries of itemBean.items.
 * selectedItems is shared state. beforeShow() rebuilds it from itemBean, the adapter receives the
 * same list, and reset and confirm act on it. Confirm dismisses, then hands the list to onSelected
 * for subclasses. Tapping bottomBgView only dismisses.
 */
package seo.newtradeexpress.view.aiExplore

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.impl.PartShadowPopupView

import java.util.ArrayList

import app.ui.adapter.FilterAdapter

import seo.newtradeexpress.R
import seo.newtradeexpress.bean.FilterItem
import seo.newtradeexpress.bean.FilterItemBean

open class FilterPopView(
    context: Context,
    private val itemBean: FilterItemBean    //筛选项
): PartShadowPopupView(context) {

    private lateinit var mAdapter: FilterAdapter

    /**
     * The same list instance is passed to FilterAdapter. It is cleared and refilled in place and
     * never reassigned, so the adapter keeps seeing its contents.
     */
    private var selectedItems = arrayListOf<FilterItem>()


    override fun onCreate() {
        super.onCreate()
        // getImplLayoutId() picks the layout by the same flag, so each branch looks up only views
        // that exist in its own layout.
        if (!itemBean.isMore) {
            val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView.layoutManager = LinearLayoutManager(this.context)
            mAdapter = FilterAdapter(
                this.context,
                itemBean,
                selectedItems,
                FilterItemClickListener()
            )
            recyclerView.adapter = mAdapter
            mAdapter.notifyDataSetChanged()
        }else{
            val titleTv = findViewById<TextView>(R.id.titleTv)
            val companyTv = findViewById<TextView>(R.id.companyTv)
            val headTitleTv = findViewById<TextView>(R.id.headTitleTv)
            val companyEt = findViewById<EditText>(R.id.companyEt)
            val headTitleEt = findViewById<EditText>(R.id.headTitleEt)

            titleTv.text = itemBean.title
            // Needs at least two items. With fewer, the labels and hints keep their layout
            // defaults and the watchers below write nothing.
            if (itemBean.items.size >= 2) {
                companyTv.text = itemBean.items[0].title + "："
                companyEt.hint = "请输入" + itemBean.items[0].title
                headTitleTv.text = itemBean.items[1].title + "："
                headTitleEt.hint = "请输入" + itemBean.items[1].title
                companyEt.setText(itemBean.items[0].text)   //设置已输入的内容
                companyEt.setSelection(companyEt.text.length)   //设置光标位置
                headTitleEt.setText(itemBean.items[1].text)
                headTitleEt.setSelection(headTitleEt.text.length)
            }
            companyEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Writes back to the bean on every edit, so the typed text stays in itemBean.items
                // after dismissal and the setText calls above restore it the next time.
                override fun afterTextChanged(s: Editable?) {
                    if (itemBean.items.size >= 2)
                        itemBean.items[0].text = companyEt.text.toString()
                }
            })
            headTitleEt.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (itemBean.items.size >= 2)
                        itemBean.items[1].text = headTitleEt.text.toString()
                }
            })
        }

        findViewById<View>(R.id.bottomBgView).setOnClickListener {dismiss()}

        // In more mode this clears both stored texts and both fields, and the watchers then write
        // the empty text again. In list mode it deselects everything, but for AiAutoRecommend it
        // keeps the first item selected as a default. items.first() throws if items is empty.
        findViewById<View>(R.id.resetBtn).setOnClickListener {
            if (itemBean.isMore){
                itemBean.items.forEach {
                    it.text = ""
                }
                findViewById<EditText>(R.id.companyEt).setText("")
                findViewById<EditText>(R.id.headTitleEt).setText("")
            }else {
                selectedItems.clear()
                itemBean.items.forEach {
                    it.isSelected = false
                }
                if (itemBean.searchType == SearchScene.AiAutoRecommend) {
                    itemBean.items.first().isSelected = true
                    selectedItems.add(itemBean.items.first())
                }
                mAdapter.notifyDataSetChanged()
            }
        }

        // dismiss() runs before onSelected. The listener gets the live selectedItems list, which beforeShow()
        // clears and refills later.
        findViewById<View>(R.id.sureBtn).setOnClickListener {
            dismiss()
            onSelected(selectedItems)
        }
    }

    override fun getImplLayoutId(): Int {
        return if (!itemBean.isMore)
            R.layout.pop_view_filter
        else
            R.layout.pop_view_more_filter
    }

    override fun beforeShow() {
        super.beforeShow()
        // In more mode every item is passed on, filled or blank, so onSelected gets both fields.
        // In list mode only items flagged isSelected are copied. mAdapter is initialized only in
        // list mode, so notifyDataSetChanged is called only there.
        selectedItems.clear()
        if (itemBean.isMore)
            selectedItems.addAll(itemBean.items)
        else {
            for (item in itemBean.items) {
                if (item.isSelected) {
                    selectedItems.add(item)
                }
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onDismiss() {
        super.onDismiss()

    }

    override fun onShow() {
        super.onShow()
    }

    open fun onSelected(selectedItems: ArrayList<FilterItem>) {}

}
