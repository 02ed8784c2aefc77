/*
 * Makes a RecyclerView page one item at a time. When it is attached to a RecyclerView it hooks up
 * a PagerSnapHelper and a child attach listener. The scroll overrides store the latest scroll
 * delta in drift. The attach listener uses drift to report pages that leave the screen, and
 * onScrollStateChanged reports the page the snap helper settled on. Events are dropped until
 * setOnViewPagerListener has been called.
 */
package com.brinovio.spgl.ui.home.videoUpload

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager that snaps one full page at a time, like a ViewPager, and reports page
 * events to a PhotoPagerListener.
 */
class ViewPagerLayoutManager(context: Context, orientation: Int) :
    LinearLayoutManager(context, orientation, false) {

    /**
     * Snaps the flings and is asked for the centred view once scrolling stops.
     */
    private val snapHelper = PagerSnapHelper()
    private var listener: PhotoPagerListener? = null

    /** Sign of the last scroll: positive when the list moved forward. */
    private var drift = 0

    /**
     * onInitComplete fires whenever a child attaches while exactly one child is held, which
     * includes the first layout.
     */
    private val childAttachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            if (childCount == 1) {
                listener?.onInitComplete()
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            // A drift of 0, before any scroll has happened, counts as forward.
            listener?.onPageRelease(drift >= 0, getPosition(view))
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        snapHelper.attachToRecyclerView(view)
        // The listener is removed again in onDetachedFromWindow, so attaching the view a second
        // time does not register it twice.
        view.addOnChildAttachStateChangeListener(childAttachListener)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        view.removeOnChildAttachStateChangeListener(childAttachListener)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // The page is reported only once the list is idle, after the snap has finished. An empty
        // list has no snap view, so nothing is reported.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val view = snapHelper.findSnapView(this) ?: return
            val position = getPosition(view)
            // With 5 items, settling on position 4 reports isBottom as true.
            listener?.onPageSelected(position, position == itemCount - 1)
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // A positive dx (or dy below) means forward. It is stored before the scroll so that detach
        // events fired during the scroll already see it.
        drift = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        drift = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    fun setOnViewPagerListener(listener: PhotoPagerListener) {
        this.listener = listener
    }
}
