/*
 * Default interface methods install a Toolbar as an activity's support action bar and show the
 * title in a separate TextView. They also route the navigation button to the activity's
 * onBackPressed, so a BaseActivity BackListener can still intercept it.
 */
package com.brinovio.spgl.component

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

interface ToolbarHost {
    fun setToolbar(
        toolbar: Toolbar,
        toolbarTitle: TextView,
        activity: AppCompatActivity,
        title: String,
        showBackButton: Boolean = true
    ) {
        toolbarTitle.text = title
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.apply {
            // The built-in title is hidden, so only toolbarTitle shows text.
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(showBackButton)
        } ?: return
        toolbar.setNavigationOnClickListener {
            activity.onBackPressed()
        }
    }

    fun setToolbarTitle(toolbarTitle: TextView, title: String) {
        toolbarTitle.text = title
    }
    fun setToolbarForFragment(
        toolbar: Toolbar,
        toolbarTitle: TextView,
        fragment: Fragment,
        title: String,
        showBackButton: Boolean = false
    ) {
        // Throws if the fragment is detached or its activity is not an AppCompatActivity. Unlike
        // setToolbar, the back button is hidden by default here.
        val activity = fragment.requireActivity() as AppCompatActivity
        setToolbar(toolbar, toolbarTitle, activity, title, showBackButton)
    }
}
