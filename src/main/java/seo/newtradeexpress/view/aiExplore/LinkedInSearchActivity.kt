/*
 * Builds a screen with a back button and three swipeable tabs, each holding its own fragment in a
 * ViewPager2. initViews first moves the top bar below the status bar. It then wires the fragment
 * list and the tab titles to the pager in matching order.
 */
package seo.newtradeexpress.view.aiExplore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import androidx.fragment.app.Fragment
import app.ui.binding.ActivityLinkedInSearchBinding
import seo.newtradeexpress.adapter.FragmentPageAdapter
import seo.newtradeexpress.base.BaseActivity
import seo.newtradeexpress.util.StatusBarUtil

class LinkedInSearchActivity : BaseActivity() {

    private lateinit var binding: ActivityLinkedInSearchBinding

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LinkedInSearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkedInSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        // The status bar height becomes the top bar's top margin; assigning layoutParams back
        // makes the view lay out again.
        StatusBarUtil.getStatusBarHeight(window,this).apply {
            var lp = binding.topBar.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = this
            binding.topBar.layoutParams = lp
        }
        binding.backButton.setOnClickListener{onBackPressed()}
        // 1. 准备 Fragment 列表
        val fragments = arrayListOf<Fragment>().apply {
            // Fragment order is tab order: page i is labelled tabTitles[i], so both lists must
            // keep the same length.
            add(AiExploreFragment())
            add(ExploreFragment())
            add(AiExploreFragment2())
        }
        // 2. 准备 Tab 标题
        val tabTitles= arrayOf("公司","职位","公开邮箱")
        // 3. 设置 ViewPager2 的适配器
        val pageAdapter = FragmentPageAdapter(this, fragments)
        binding.viewPager.adapter = pageAdapter
        // attach comes after the adapter is set, because TabLayoutMediator needs the adapter to
        // create one tab per page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

}
