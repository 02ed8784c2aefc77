/*
 * Swaps a view on screen by inflating a layout and inserting it into the original's parent at the
 * same index, with the same layout params. The original is then made INVISIBLE rather than
 * removed. It therefore stays in the hierarchy and still takes up its space.
 */
package seo.newtradeexpress.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import res.R

object ViewReplacer {
    fun replaceWithFirstLayout(context: Context, originalView: View?) {
        replaceWithLayout(context, originalView, R.layout.replacement_view)
    }

    fun replaceWithSecondLayout(context: Context, originalView: View?) {
        replaceWithLayout(context, originalView, R.layout.replacement_view_alt)
    }

    fun replaceWithLayout(context: Context, originalView: View?, layoutResource: Int) {
        val replacementView = View.inflate(context, layoutResource, null)
        replaceView(originalView, replacementView)
    }

    fun replaceView(originalView: View?, replacementView: View?) {
        // For a null view, or an original with no ViewGroup parent, nothing changes and the
        // inflated view is dropped.
        if (originalView == null || replacementView == null) return

        val parent = originalView.parent
        if (parent !is ViewGroup) return

        val index = parent.indexOfChild(originalView)
        // Both views share the same LayoutParams object, so changing it on one changes it on the
        // other.
        replacementView.layoutParams = originalView.layoutParams
        // Inserting at the original's index moves the original one position later.
        parent.addView(replacementView, index)

        originalView.visibility = View.INVISIBLE
    }

}
