/*
 * Serves a fixed list of fragments to a ViewPager, one page per fragment, with optional page
 * titles.
 */
package seo.newtradeexpress.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PagerFragmentAdapter(
    fm: FragmentManager, private val fragments: List<Fragment>,
    private val titles: Array<String>? = null
) :
    FragmentPagerAdapter(
        fm
    ) {
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // When titles are given they must cover every position; without them the base class
        // supplies the title.
        return if (titles != null) {
            titles[position]
        } else super.getPageTitle(
            position
        )
    }
}
