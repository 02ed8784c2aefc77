/*
 * A mixin that gives an activity or fragment helpers for a custom Toolbar. The title goes into a
 * separate TextView, and the action bar's own title is turned off. The fragment overload resolves
 * the hosting AppCompatActivity and delegates to the activity overload.
 */
package seo.newtradeexpress.component

import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

interface ToolbarHost {
    fun configureActionBar(activity: AppCompatActivity) {
        // This returns quietly when the activity has no support action bar.
        val actionBar = activity.supportActionBar ?: return
        actionBar.setDisplayShowTitleEnabled(false)
        actionBar.setDisplayHomeAsUpEnabled(false)
    }

    fun setToolbar(
            toolbar: Toolbar,
            toolbarTitle: TextView,
            activity: AppCompatActivity,
            title: String,
            showBack: Boolean = true
    ) {
        toolbarTitle.text = title
        activity.setSupportActionBar(toolbar)
        // supportActionBar is read only after setSupportActionBar, so it refers to this toolbar.
        val actionBar = activity.supportActionBar ?: return
        actionBar.setDisplayShowTitleEnabled(false)
        actionBar.setDisplayHomeAsUpEnabled(showBack)
        // The navigation click calls onBackPressed whether or not showBack made the arrow visible.
        toolbar.setNavigationOnClickListener { activity.onBackPressed() }
    }

    fun setToolbarTitle(toolbarTitle: TextView, title: String) {
        toolbarTitle.text = title
    }

    fun setToolbar(
            toolbar: Toolbar,
            toolbarTitle: TextView,
            fragment: Fragment,
            title: String,
            customTab: Boolean = false
    ) {
        val fragmentActivity = fragment.requireActivity() as AppCompatActivity
        // customTab is passed as showBack, so fragments get no back arrow unless they pass true.
        setToolbar(toolbar, toolbarTitle, fragmentActivity, title, customTab)
    }
}
