/*
 * Pages a fixed list of fragments for a ViewPager through FragmentPagerAdapter, with optional tab
 * titles.
 */
package com.brinovio.spgl.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabFragmentAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: Array<String>? = null // 可选的标题数组
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    // 设置每个Tab的标题
    override fun getPageTitle(position: Int): CharSequence? {
        return if (titles != null) {
            // Titles are read by position, so the array needs an entry for each fragment.
            titles[position]
        } else {
            // With no titles, PagerAdapter's default gives null.
            super.getPageTitle(position)
        }
    }
}
