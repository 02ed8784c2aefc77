/*
 * Keeps a BottomNavigationView and a ViewPager2 in step in both directions. The constructor maps
 * each menu item to its position. attach then runs the optional hook, makes page changes select
 * the matching item, and makes item taps jump the pager without smooth scrolling. A menu item's
 * position is used as its page index.
 */
package com.brinovio.spgl.ui.main

import android.app.Activity
import android.view.MenuItem
import androidx.viewpager2.widget.ViewPager2
import cn.ycbjie.ycstatusbarlib.bar.StateAppBar
import com.google.android.material.bottomnavigation.BottomNavigationView

class BnvVp2Mediator(
    private val bnv: BottomNavigationView,
    private val vp2: ViewPager2,
    private val onTabSelected: ((BottomNavigationView, ViewPager2) -> Unit)? = null) {

    /**
     * Filled once in init, so items added to the menu later have no index.
     */
    private val menuItemIndexMap: MutableMap<MenuItem, Int> = mutableMapOf()

    init {
        for (i in 0 until bnv.menu.size()) {
            val menuItem = bnv.menu.getItem(i)
            menuItemIndexMap[menuItem] = i
        }
    }

    fun attach(activity: Activity) {
        onTabSelected?.invoke(bnv, vp2)
        vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The page position is used directly as a menu index, so the pager must not have
                // more pages than the menu has items.
                bnv.selectedItemId = bnv.menu.getItem(position).itemId
                // The first and last pages re-apply the status bar style
                if (position == 0 || position == 4) {
                    StateAppBar.translucentStatusBar(activity, true)
                }
            }
        })
        bnv.setOnNavigationItemSelectedListener { onMenuItemSelected(it) }
    }

    private fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // The lookup throws if the item was not in the menu when this object was built.
        vp2.setCurrentItem(menuItemIndexMap[menuItem]!!, false)
        return true
    }

    fun getMenuItemIndexMap(): MutableMap<MenuItem, Int> {
        return menuItemIndexMap
    }
}
