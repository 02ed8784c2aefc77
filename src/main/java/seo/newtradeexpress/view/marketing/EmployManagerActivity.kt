/*
 * Shows employees in a pull-to-refresh RecyclerView. Opening the screen starts an automatic
 * refresh, and its listener calls loadEmployees. A successful fetch replaces the contents of
 * dataList in place and notifies the adapter. A failed fetch ends the refresh marked as failed and
 * leaves the current rows on screen.
 */
package seo.newtradeexpress.view.marketing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RefreshRecyclerBinding
import seo.newtradeexpress.adapter.EmployAdapter
import seo.newtradeexpress.base.BaseActivity
import seo.newtradeexpress.bean.EmployBean
import seo.newtradeexpress.component.ToolbarHost
import seo.newtradeexpress.net.SimpleObserver
import seo.newtradeexpress.net.TradeApi

class EmployManagerActivity : BaseActivity(), ToolbarHost {

    private lateinit var binding: RefreshRecyclerBinding
    /**
     * Passed to EmployAdapter once and never reassigned. Updates clear and refill this same
     * instance.
     */
    private lateinit var dataList: ArrayList<EmployBean>
    private lateinit var employAdapter: EmployAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RefreshRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.emptyInclude.toolbar,
            binding.emptyInclude.toolbarTitle, this, "员工管理")
        setupRefresh()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        dataList = ArrayList()
        employAdapter = EmployAdapter(this, dataList)
        binding.recyclerView.adapter = employAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            loadEmployees()
        }
        // Triggers the refresh listener set above, so the first load runs without a pull from the
        // user.
        binding.refreshLayout.autoRefresh()
    }

    private fun loadEmployees() {
        TradeApi.getInstance().fetchEmployees(object : SimpleObserver<ArrayList<EmployBean>> {
            override fun onNext(value: ArrayList<EmployBean>) {
                binding.refreshLayout.finishRefresh()
                // The response replaces every row and is not appended. An empty response leaves
                // the list empty.
                dataList.clear()
                dataList.addAll(value)
                employAdapter.notifyDataSetChanged()
            }

            // super keeps SimpleObserver's default error handling. finishRefresh(false) then stops
            // the spinner as a failure.
            override fun onError(e: Throwable) {
                super.onError(e)
                binding.refreshLayout.finishRefresh(false)
            }
        })
    }

    companion object Launcher {
        /**
         * The flags reuse an instance already in the task rather than stacking a second copy.
         */
        fun launch(context: Context) {
            Intent().let {
                it.setClass(context, EmployManagerActivity::class.java)
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(it)
            }
        }
    }
}
