package com.brinovio.spgl.ui.home.videoUpload

/**
 * Page events of ViewPagerLayoutManager.
 */
interface PhotoPagerListener {
    /** The first page has been laid out. */
    fun onInitComplete()

    /** The page at position left the screen; isNext is true when the list moved forward. */
    fun onPageRelease(isNext: Boolean, position: Int)

    /** The list settled on the page at position; isBottom is true for the last page. */
    fun onPageSelected(position: Int, isBottom: Boolean)
}
