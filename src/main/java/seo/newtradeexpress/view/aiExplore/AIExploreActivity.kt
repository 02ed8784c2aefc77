/*
 * Hub screen that routes to the individual AI search tools, gated on a flag from the stored login
 * record. onCreate sets up the toolbar and wires every entry view to this activity's onClick. It
 * then shows either headerLayout or listLayout depending on access, filling in a colored notice
 * for users without it. The same access check is read again from SpStore when the options menu is
 * built and when an item is chosen, so the mail menu and its action appear only for users with the
 * flag.
 */
package seo.newtradeexpress.view.aiExplore

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.tamsiree.rxkit.RxTextTool
import app.ui.binding.MainContentBinding
import resources.R
import seo.newtradeexpress.base.BaseActivity
import seo.newtradeexpress.component.ToolbarHost
import seo.newtradeexpress.util.SpStore

class AIExploreActivity : BaseActivity(), ToolbarHost,  View.OnClickListener {
    private lateinit var binding: MainContentBinding

    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, AIExploreActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Returns false when no login record is stored; otherwise returns the record's isAiMarke flag.
     */
    private fun hasAiExploreAccess(): Boolean {
        val userInfo = SpStore.getLoginBean(this) ?: return false
        return userInfo.isAiMarke
    }

    /**
     * Every entry gets this activity as its listener regardless of access; onClick picks the
     * destination by comparing the clicked view's identity.
     */
    private fun bindClickListeners() {
        val clickableViews = arrayOf(
            binding.sideLayout,
            binding.subtitleLayout,
            binding.contentLayout,
            binding.panelLayout,
            binding.iconImage,
            binding.footerLayout,
            binding.actionLayout,
            binding.bottomLayout,
            binding.extraLayout
        )

        clickableViews.forEach {
            it.setOnClickListener(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainContentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolBarBinding = binding.toolbarBinding
        val toolbar = toolBarBinding.toolbar
        val toolbarTitle = toolBarBinding.toolbarTitle
        setToolbar(toolbar, toolbarTitle, this, "AI探索")

        bindClickListeners()

        // Access decides which of the two layouts is visible, and the two are always set opposite
        // to each other.
        if (hasAiExploreAccess()) {
            binding.headerLayout.visibility = View.VISIBLE
            binding.listLayout.visibility = View.GONE
        } else {
            binding.headerLayout.visibility = View.GONE
            binding.listLayout.visibility = View.VISIBLE

            // Builds a three-segment styled string telling a free-account user that they lack AI
            // explore permission and should contact their local provider to renew; the middle
            // segment gets a different color from the two around it.
            RxTextTool.getBuilder("您当前为")
                .setForegroundColor(Color.parseColor("#5B5B5B"))
                .append("免费账户")
                .setForegroundColor(Color.parseColor("#3676FC"))
                .append("，并没有AI探索的权限，请联系当地服务商续费~")
                .setForegroundColor(Color.parseColor("#5B5B5B"))
                .into(binding.titleText)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (hasAiExploreAccess()) {
            val inflater = menuInflater
            inflater.inflate(R.menu.menu_mail, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Any selected item opens the email list when access holds; the return value still comes from
     * the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (hasAiExploreAccess()) {
            EmailListActivity.start(this)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View?) {
        if (v == binding.sideLayout) {
            AIAutoRecommendActivity.start(this)
        } else if (v == binding.subtitleLayout) {
            AIGetEnterpriseActivity.start(this)
        } else if (v == binding.contentLayout) {
            CustomsDataSearchActivity.start(this)
        } else if (v == binding.panelLayout || v == binding.iconImage) {
            SNSSearchActivity.start(this)
        } else if (v == binding.footerLayout) {
            FBHomePageSearchActivity.start(this)
        } else if (v == binding.actionLayout) {
            InsHomePageSearchActivity.launch(this)
        } else if (v == binding.bottomLayout) {
            LinkedInSearchActivity.start(this)
        } else if (v == binding.extraLayout) {
            WhatsPhoneSearchActivity.start(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
