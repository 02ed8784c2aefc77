/*
 * Supplies ViewPager2 with fragments looked up by position as map keys, so the keys must run from
 * 0 to size minus one.
 */
package com.brinovio.spgl.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 使用Map保存 fragment 通过key来控制下标，类似HashMap
 */
class MapFragmentAdapter(
    fragmentActivity: FragmentActivity,
    private val fragments: Map<Int, Fragment>
) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return fragments.size
    }
    override fun createFragment(position: Int): Fragment {
        // Example: keys 0, 1 and 3 give a count of 3, and position 2 throws.
        return fragments[position]?: throw IllegalStateException("请确保fragments数据源和ViewPager2的index匹配设置")
    }
}
