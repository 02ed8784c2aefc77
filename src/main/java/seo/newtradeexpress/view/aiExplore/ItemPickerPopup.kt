/*
 * Shows a centred popup with a title and a vertical list of items of any type T, where tapping an
 * item hands it to the caller's listener and closes the popup. getImplLayoutId supplies the
 * layout, and onCreate finds its three views, fills the title and binds a MixedItemAdapter over
 * dataList. The confirm button only dismisses, so leaving through it reports no item to
 * clickListener.
 */
package seo.newtradeexpress.view.aiExplore

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.click.ItemClickListener
import res.R
import seo.newtradeexpress.adapter.MixedItemAdapter
import util.SizeUtil

open class ItemPickerPopup<T>(
    context: Context,

    // 标题文本
    private val title: String,

    // 数据列表
    private val dataList: ArrayList<T>,

    // 项目点击监听器
    private val clickListener: ItemClickListener<T>

) : CenterPopupView(context) {

    /**
     * Assigned in onCreate(), so reading it before onCreate() runs throws.
     */
    private lateinit var mAdapter: MixedItemAdapter<T> // 列表适配器对象

    override fun onCreate() {
        super.onCreate()

        val titleText: TextView = findViewById(R.id.titleText)
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        val confirmButton: Button = findViewById(R.id.confirmButton)

        // 设置标题
        titleText.text = title

        // 设置适配器
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter gets a wrapping listener rather than clickListener itself, so every item
        // click also closes the popup.
        mAdapter = MixedItemAdapter(context, dataList, object : ItemClickListener<T> {
            override fun onClick(v: View, data: T) {
                super.onClick(v, data)

                // The caller's listener runs before dismiss(), so it handles the item first.
                clickListener.onClick(v, data)

                // 关闭弹框
                dismiss()
            }
        })
        recyclerView.adapter = mAdapter
        mAdapter.notifyDataSetChanged()

        // 设置确认按钮点击事件
        confirmButton.setOnClickListener {
            // 关闭弹框
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.item_picker_popup
    }

    /**
     * Caps the popup width at the app width less 40dp, so it never spans the whole screen.
     */
    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(context) - SizeUtil.dp2px(40)
    }
}
