/*
 * Feeds a fixed list of fragments to a ViewPager2, where the page count is the list size and each
 * position returns the fragment at that index.
 */
package seo.newtradeexpress.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPageAdapter(activity: FragmentActivity,
                          fragments: List<Fragment>
) : FragmentStateAdapter(activity) {
    private val fragments: List<Fragment>

    init {
        this.fragments = fragments
    }

    override fun getItemCount(): Int {
        return fragments.size;
    }

    override fun createFragment(position: Int): Fragment {
        return fragments.get(position)
    }
}
