/*
 * Renders each ViewState as a menu cell for an AdapterView: the title comes from text, the icon is
 * whatever Glide loads from count, and the background is tinted by the color string in label.
 * getView reuses recycled cells by keeping a ViewHolder in the root view's tag, so inflation and
 * view lookup happen only once per cell.
 */
package com.brinovio.spgl.ui.home

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.bean.ViewState
import app.ui.binding.ItemMenuBinding
import com.bumptech.glide.Glide

// 菜单适配器负责把首页功能项渲染成菜单项。
class MenuAdapter(val context: Context, private val dataList: MutableList<ViewState>) : BaseAdapter() {

    /**
     * 返回当前首页可展示的子项数量。
     */
    override fun getCount(): Int {
        return dataList.size
    }

    /**
     * 返回指定位置的首页子项数据模型。
     */
    override fun getItem(position: Int): Any {
        return dataList[position]
    }

    /**
     * 返回指定位置子项的稳定 id。
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * 绑定菜单项的图标、标题和背景色。
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val viewHolder: ViewHolder
        // A null convertView means no recycled cell exists yet; the new holder is stored in the
        // root's tag so the else branch can recover it later with a cast.
        if (convertView == null) {
            val binding = ItemMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = ViewHolder(binding)
            binding.root.tag = viewHolder
            view = binding.root
        } else {
            view = convertView
            viewHolder = view.tag as ViewHolder
        }

        val data = dataList[position]
        viewHolder.textView.text = data.text
        Glide.with(context).load(data.count).into(viewHolder.photoView)
        // 背景色根据标签动态设置
        val drawable = viewHolder.background.background.mutate()
        // parseColor accepts strings such as #RRGGBB or #AARRGGBB; any other label throws
        // IllegalArgumentException.
        drawable.setTint(Color.parseColor(data.label))
        viewHolder.background.background = drawable
        return view
    }

    // 定义ViewHolder内部类，缓存布局中的视图组件
    // 优化列表视图显示效率，避免重复查找视图
    inner class ViewHolder(binding: ItemMenuBinding) {
        /**
         * 首页菜单项中的图标视图。
         */
        val photoView: ImageView = binding.photoView
        /**
         * 菜单项的标题文本。
         */
        val textView: TextView = binding.textView
        /**
         * 菜单项的背景布局，按标签着色。
         */
        val background: LinearLayout = binding.bg
    }

}
