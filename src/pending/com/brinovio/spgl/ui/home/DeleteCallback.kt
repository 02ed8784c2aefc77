package com.brinovio.spgl.ui.home

import com.brinovio.spgl.bean.WorksItemBean
import com.brinovio.spgl.net.NetCallback

class DeleteCallback(private val worksFragment: WorksFragment) : NetCallback<WorksItemBean> {
    override fun onSuccess(data: WorksItemBean) {
        super.onSuccess(data)
        // Removes, by equality, whichever item is selected when the response arrives.
        worksFragment.works.remove(worksFragment.selectedWork)
        worksFragment.adapter.notifyDataSetChanged()
    }
}
