/*
 * Shows a drop-down filter panel in one of two modes set by itemBean.isMore: a list of selectable
 * FilterItem rows, or two text fields bound to the first two items. getImplLayoutId and onCreate
 * both branch on that flag, so it must not change after creation. Each time the popup opens,
 * beforeShow rebuilds selectedItems from the items. Reset edits the items in place. The complete
 * button dismisses the popup and hands selectedItems to onItemsSelected, which subclasses override
 * to get the result.
 */
package seo.newtradeexpress.view.aiExplore

import res.AppResources
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ItemClickListener
import com.lxj.xpopup.impl.PartShadowPopupView
import seo.newtradeexpress.adapter.FilterAdapter
import seo.newtradeexpress.bean.FilterItem
import seo.newtradeexpress.bean.FilterItemBean

open class FilterPopup(context: Context, private val itemBean: FilterItemBean) : PartShadowPopupView(context) {

    /**
     * The same instance is passed to FilterAdapter, so the adapter and this popup share one list;
     * it is cleared and refilled on every beforeShow.
     */
    private val selectedItems = ArrayList<FilterItem>()
    /**
     * Set only in list mode, so input-mode paths must not touch it.
     */
    private lateinit var mAdapter: FilterAdapter;

    /**
     * Receives the live selectedItems list, not a copy, after the popup is dismissed; the empty
     * body means nothing happens unless a subclass overrides it.
     */
    open fun onItemsSelected(selectedItems: ArrayList<FilterItem>) {
    }

    override fun onCreate() {
        super.onCreate()
        if (!itemBean.isMore) {
            findViewById<RecyclerView>(AppResources.Id.recyclerview).apply {
                layoutManager = LinearLayoutManager(this@FilterPopup.context)
            }
            mAdapter = FilterAdapter(context, itemBean, selectedItems, FilterClickListener())
            findViewById<RecyclerView>(AppResources.Id.recyclerview).adapter = mAdapter
            mAdapter.notifyDataSetChanged()

        } else {
            val titleTv = findViewById<TextView>(AppResources.Id.title)
            val nameTv1 = findViewById<TextView>(AppResources.Id.name1)
            val nameTv2 = findViewById<TextView>(AppResources.Id.name2)
            val editText1 = findViewById<EditText>(AppResources.Id.edittext1)
            val editText2 = findViewById<EditText>(AppResources.Id.edittext2)

            titleTv.text = itemBean.title
            // Input mode needs at least two items; with fewer, the fields keep their layout
            // defaults and the watchers below write nothing.
            if (itemBean.items.size >= 2) {
                nameTv1.text = itemBean.items[0].title + "："
                editText1.hint = "请输入" + itemBean.items[0].title

                nameTv2.text = itemBean.items[1].title + "："
                editText2.hint = "请输入" + itemBean.items[1].title

                editText1.setText(itemBean.items[0].text)
                editText1.setSelection(editText1.text.length)
                editText2.setText(itemBean.items[1].text)
                editText2.setSelection(editText2.text.length)
            }

            editText1.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Each edit is written straight into the item, and in this mode selectedItems
                // holds these same item objects, so complete hands over the typed values.
                override fun afterTextChanged(s: Editable?) {
                    if (itemBean.items.size >= 2) {
                        itemBean.items[0].text = editText1.text.toString()
                    }
                }
            })

            editText2.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                    if (itemBean.items.size >= 2) {
                        itemBean.items[1].text = editText2.text.toString()
                    }
                }
            })
        }
        bindClickListeners()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onShow() {
        super.onShow();
    }

    // 点击回调均使用接口的默认实现
    class FilterClickListener : ItemClickListener<List<FilterItem>>

    private fun bindClickListeners() {
        findViewById<View>(AppResources.Id.close).setOnClickListener {
            dismiss()
        }
        /**
         * Reset changes the items themselves, so the cleared state is still there at the next
         * beforeShow.
         */
        findViewById<View>(AppResources.Id.reset).setOnClickListener {
            if (itemBean.isMore) {
                for (item in itemBean.items) {
                    item.text = ""
                }
                // Clearing the fields also fires the text watchers, which write empty text into
                // the items again.
                findViewById<EditText>(AppResources.Id.edittext1).setText("")
                findViewById<EditText>(AppResources.Id.edittext2).setText("")
            } else {
                selectedItems.clear()
                for (item in itemBean.items) {
                    item.isSelected = false
                }
                // The first item is reselected so this list is never left empty after reset;
                // first() throws NoSuchElementException if items is empty.
                if (itemBean.searchType == AiExploreType.AiAutoRecommend) {
                    //自动推荐页面特殊处理，默认选中第一个
                    itemBean.items.first().isSelected = true
                    selectedItems.add(itemBean.items.first())
                }

                mAdapter.notifyDataSetChanged()
            }
        }
        findViewById<View>(AppResources.Id.complete).setOnClickListener {
            dismiss()
            onItemsSelected(selectedItems)
        }
    }

    override fun getImplLayoutId(): Int {
        return if (!itemBean.isMore) AppResources.Layout2.filterListPopup else AppResources.Layout2.filterInputPopup
    }

    /**
     * Runs before every display, so selectedItems is re-read from each item's isSelected flag; in
     * input mode every item counts as selected, whatever its text.
     */
    override fun beforeShow() {
        super.beforeShow()
        selectedItems.clear()
        if (itemBean.isMore) {
            selectedItems.addAll(itemBean.items)
        } else {
            itemBean.items.forEach {
                if (it.isSelected)
                    selectedItems.add(it)
            }
            mAdapter.notifyDataSetChanged()
        }
    }
}
