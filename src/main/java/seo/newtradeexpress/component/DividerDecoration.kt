/*
 * Offsets and drawing both go through hasDivider, so space is reserved exactly where a divider is
 * painted. Nothing is reserved or drawn until setDrawable is called.
 */
package seo.newtradeexpress.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the given drawable between the items of a list laid out in orientation
 * (DividerItemDecoration.HORIZONTAL or VERTICAL); after the last item only when showLast is true.
 */
class DividerDecoration(
    context: Context,
    private val orientation: Int,
    private val showLast: Boolean
) : RecyclerView.ItemDecoration() {
    private var divider: Drawable? = null

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // Example: with 5 items and showLast false, positions 0 to 3 get a divider and position 4
        // does not; a view being removed reports NO_POSITION and gets none.
        return position != RecyclerView.NO_POSITION && (showLast || position < count - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider
        if (d == null || !hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0)
        } else if (orientation == DividerItemDecoration.VERTICAL) {
            // The gap goes below each item, which matches onDraw painting from the child's bottom
            // edge downward.
            outRect.set(0, 0, 0, d.intrinsicHeight)
        } else {
            outRect.set(0, 0, d.intrinsicWidth, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            if (orientation == DividerItemDecoration.VERTICAL) {
                val top = child.bottom
                // The divider spans the list's width inside its horizontal padding, not the
                // child's own width.
                d.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + d.intrinsicHeight)
            } else {
                val left = child.right
                // A horizontal divider sits right of the child and is exactly as tall as the
                // child.
                d.setBounds(left, child.top, left + d.intrinsicWidth, child.bottom)
            }
            d.draw(canvas)
        }
    }
}
