package com.brinovio.spgl.ui.home

import com.brinovio.spgl.bean.WorksItemBean
import com.brinovio.spgl.net.NetCallback

class DeleteCallback(private val worksFragment: WorksFragment) : NetCallback<WorksItemBean> {
    private val deletedWork = worksFragment.selectedWork

    override fun onSuccess(data: WorksItemBean) {
        super.onSuccess(data)
        // Removes, by equality, the item that was selected when the delete was issued.
        worksFragment.works.remove(deletedWork)
        worksFragment.adapter.notifyDataSetChanged()
    }
}
