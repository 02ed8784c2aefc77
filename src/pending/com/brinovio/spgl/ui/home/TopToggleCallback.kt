/*
 * When the server reports success, flips the pinned flag of the work that was selected when this
 * callback was built, then redraws the list.
 */
package com.brinovio.spgl.ui.home

import com.brinovio.spgl.bean.WorksItemBean
import com.brinovio.spgl.net.NetCallback

class TopToggleCallback(private val worksFragment: WorksFragment) : NetCallback<WorksItemBean> {
    private val work = worksFragment.selectedWork

    override fun onSuccess(data: WorksItemBean) {
        super.onSuccess(data)
        work?.isTop = work?.isTop == false
        worksFragment.adapter.notifyDataSetChanged()
    }
}
