package seo.newtradeexpress.view.aiExplore

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

import java.util.ArrayList

import app.ui.adapter.AICustomAdapter
import lib.common.base.listener.OnItemClickListener
import lib.common.base.util.dp2px

import seo.newtradeexpress.R

/**
 * A generic list popup. Each item click goes to clickListener and then to dismiss(), the same call the
 * close button makes.
 */
open class AICustomPopView<T>(
    context: Context,
    private val title: String, //标题
    private val dataList: ArrayList<T>,
    private val clickListener: OnItemClickListener<T>
): CenterPopupView(context) {

    private lateinit var mAdapter: AICustomAdapter<T>


    override fun onCreate() {
        super.onCreate()
        val titleTv = findViewById<TextView>(R.id.tv_title)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val closeBtn = findViewById<Button>(R.id.closeBtn)

        titleTv.text = title

        recyclerView.layoutManager = LinearLayoutManager(this.context)
        mAdapter = AICustomAdapter(this.context,
            dataList,
            object : OnItemClickListener<T> {
                // The caller's listener runs before dismiss(), so it handles the item first.
                override fun onItemClick(view: View, data: T) {
                    super.onItemClick(view, data)
                    clickListener.onItemClick(view, data)
                    dismiss()
                }
            })

        recyclerView.adapter = mAdapter
        mAdapter.notifyDataSetChanged()

        closeBtn.setOnClickListener {
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_view_ai_custom
    }

    /**
     * Width is XPopupUtils.getAppWidth(context) minus 40dp. For example, 1080 minus 120 (40dp at 3x density)
     * gives 960.
     */
    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(context) - dp2px(40)
    }

}
