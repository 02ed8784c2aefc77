/*
 * Shows inquiries on two pager tabs, an all list and an unread list, and lets the user pick up to
 * 20 of them in a manage mode to assign them to a client employee or clear their assignment. Both
 * fragments get this screen's two callbacks: onCountChanged refreshes the badge and mirrors a read
 * into the other list, and onSelectChanged keeps both selection sets in step. The menu action
 * switches manage mode on and off. The title and subtitle buttons send the selected ids to
 * TradeApi, and on state 1 both lists are updated and manage mode ends.
 */
package seo.newtradeexpress.view.inquiry

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.tamsiree.rxui.view.dialog.RxDialogLoading

import app.ui.binding.TabPagerBinding3
import app.click.ItemClickListener
import okhttp3.ResponseBody
import res.R
import seo.newtradeexpress.adapter.FragmentPageAdapter
import seo.newtradeexpress.base.BaseActivity
import seo.newtradeexpress.bean.EmployBean
import seo.newtradeexpress.component.EmployeeSelectDialog
import seo.newtradeexpress.component.InfoDialog
import seo.newtradeexpress.component.ToolbarHost
import seo.newtradeexpress.net.SimpleObserver
import seo.newtradeexpress.net.TradeApi
import seo.newtradeexpress.view.MainActivity
import toast.ToastUtil

class InquiryActivity : BaseActivity(), ToolbarHost {
    companion object {
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, InquiryActivity::class.java)
            // With these flags, an instance already in the task has the activities above it
            // cleared and gets onNewIntent instead of a second copy being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    /**
     * Set in onCreate before anything touches a view, so every later method relies on it being
     * there.
     */
    private lateinit var binding: TabPagerBinding3
    /**
     * True while the list rows are editable and the assign and clear bar in tabContainer is shown.
     */
    private var isManaging = false
    private lateinit var allFragment: InquiryAllFragment
    private lateinit var unreadFragment: InquiryUnreadFragment
    private lateinit var menuTitleView: TextView

    private var isInitialized = false
    private var selectedStaff: EmployBean? = null  // 暂存选中员工

    /**
     * Selection is always read from the all fragment; onSelectChanged hands the updated set across
     * so both fragments report the same ids.
     */
    private val selectedIds: MutableSet<Int>
        get() = allFragment.selectedIds

    // 更新角标，并通知对应的列表
    private val onCountChanged: (Boolean, Int) -> Unit = { isAll, id ->
        updateBadge()
        if (isAll) allFragment.markScanned(id) else unreadFragment.removeById(id)
    }

    // 编辑模式下选中/取消某条询盘，两个列表的选中状态保持同步
    private val onSelectChanged: (Boolean, Boolean, Int) -> Unit = { isAll, isSelected, id ->
        if (!isSelected && selectedIds.size >= 20) {
            ToastUtil.showToast("选择的询盘数量不能超过20个")
        } else if (isAll) {
            // The toggle runs in the list that did not raise the event, and its result is then
            // applied to the list that did, so both rows show the same state.
            val newSelected = unreadFragment.toggleSelection(id)
            allFragment.setItemSelected(id, newSelected)
            if (newSelected) unreadFragment.selectedIds.add(id) else unreadFragment.selectedIds.remove(id)
            allFragment.selectedIds = unreadFragment.selectedIds
        } else {
            val newSelected = allFragment.toggleSelected(id)
            unreadFragment.setSelectedById(id, newSelected)
            if (newSelected) allFragment.selectedIds.add(id) else allFragment.selectedIds.remove(id)
            unreadFragment.selectedIds = allFragment.selectedIds
        }
    }

    inner class AssignReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The intent carries one inquiry id, with -1 when the extra is absent, and the staff
            // name; with no name nothing is updated.
            if (intent != null && intent.action == "android.intent.action.ASSIGN_STAFF_SUCCESS_ACTION") {
                val id = intent.getIntExtra("inquiryId", -1)
                val name = intent.getStringExtra("staffRealName") ?: return
                allFragment.setItemStaffName(id, name)
                unreadFragment.setRealNameById(id, name)
            }
        }
    }

    private var assignReceiver: AssignReceiver? = null

    private fun registerAssignReceiver() {
        val filter = IntentFilter()
        filter.addAction("android.intent.action.ASSIGN_STAFF_SUCCESS_ACTION")
        assignReceiver = AssignReceiver()
        // RECEIVER_NOT_EXPORTED limits this receiver to broadcasts sent from inside the app;
        // onDestroy unregisters it.
        registerReceiver(assignReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
    }

    private fun setupViewPager() {
        // The lateinit fragment fields are filled here, so selectedIds and both callbacks only
        // work after this runs in onCreate.
        val fragments = arrayListOf<Fragment>(
            InquiryAllFragment(onCountChanged, onSelectChanged).also { allFragment = it },
            InquiryUnreadFragment(onCountChanged, onSelectChanged).also { unreadFragment = it }
        )
        binding.pager.adapter = FragmentPageAdapter(this, fragments)
        // Page state is not saved, which matches onCreate passing null to super so the pages are
        // always built fresh.
        binding.pager.isSaveEnabled = false
        // Swiping is off; pages change only through the tabs.
        binding.pager.isUserInputEnabled = false
        // With two pages and a limit of 1, both fragments stay alive, so callbacks into the hidden
        // list still find it created.
        binding.pager.offscreenPageLimit = 1

        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            when (position) {
                // Tab 0 is the all list and tab 1 the unread list, matching the order of the
                // fragments list.
                0 -> tab.text = "全部"
                1 -> tab.text = "未读"
            }
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> Unit
                    1 -> Unit
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Needs menuTitleView, which onCreateOptionsMenu sets up; the buttons that lead here are only
     * visible after the menu action has entered manage mode.
     */
    private fun exitManageMode() {
        isManaging = false
        binding.tabContainer.visibility = View.GONE
        menuTitleView.text = "管理"
        allFragment.setAllEdited(isManaging)
        unreadFragment.setEdited(isManaging)
        allFragment.clearSelection()
        unreadFragment.deselectAll()
        // Called after the row selections are cleared, so the next manage session starts with no
        // ids in either set.
        allFragment.selectedIds.clear()
        unreadFragment.selectedIds.clear()
    }

    private fun showAssignDialog() {
        val dialog = InfoDialog(this)
        dialog.setOnDismissListener {
            // Forgetting the employee on dismiss means each new assign dialog starts with none
            // chosen.
            selectedStaff = null
        }
        dialog.setContentClickListener { showChooseDialog(dialog) }
        dialog.setActionClickListener {
            // The same checks as the title button are repeated here, because the selection can
            // change while the dialog is open.
            if (selectedStaff == null) {
                ToastUtil.showToast("请选择员工"); return@setActionClickListener
            }
            val ids = selectedIds
            if (ids.isEmpty()) {
                ToastUtil.showToast("请选择询盘"); return@setActionClickListener
            }
            if (ids.size > 20) {
                ToastUtil.showToast("选择的询盘数量不能超过20个"); return@setActionClickListener
            }
            val loadingDialog = RxDialogLoading(this)
            loadingDialog.show()
            TradeApi.getInstance().fetchByIdsWithType(
                ArrayList(ids),
                selectedStaff?.employId!!,
                object : SimpleObserver<ResponseBody> {
                    override fun onNext(t: ResponseBody) {
                        loadingDialog.dismiss(); dialog.dismiss()
                        val json: HashMap<String, Any> =
                            Gson().fromJson(t.string(), HashMap::class.java) as HashMap<String, Any>
                        val code = (json["state"] as Double).toInt()
                        if (code == 1) {
                            // Names are applied before exitManageMode, because that call empties
                            // the selection sets these ids come from.
                            val assignedIds = selectedIds
                            allFragment.appendStaffName(assignedIds, selectedStaff?.realName!!)
                            unreadFragment.assignRealName(assignedIds, selectedStaff?.realName!!)
                            exitManageMode()
                        } else {
                            // Any state other than 1 shows the server's message and leaves manage
                            // mode and the selection as they are.
                            ToastUtil.showError(json["message"].toString())
                        }
                    }
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        loadingDialog.dismiss()
                    }
                })
        }
        dialog.show()
    }

    private fun showChooseDialog(infoDialog: InfoDialog) {
        val loadingDialog = RxDialogLoading(this)
        loadingDialog.show()
        TradeApi.getInstance().fetchEmployees(object : SimpleObserver<ArrayList<EmployBean>> {
            override fun onNext(t: ArrayList<EmployBean>) {
                loadingDialog.dismiss()
                // 只显示角色名为"客户员工"的员工
                val clientStaffs = t.filter { it.roleName == "客户员工" }
                val staffList = ArrayList(clientStaffs)
                // 恢复上次选中状态
                selectedStaff?.let { prev ->
                    staffList.find { it.employId == prev.employId }?.selected = true
                }
                val listDialog = EmployeeSelectDialog(
                    this@InquiryActivity, staffList,
                    object : ItemClickListener<EmployBean> {
                        override fun onItemClick(view: View, value: EmployBean) {
                            selectedStaff = value
                            // The chosen name replaces the dialog's prompt text and is shown in a
                            // darker colour to mark it as set.
                            infoDialog.messageText.text = selectedStaff!!.realName
                            infoDialog.messageText.setTextColor(Color.parseColor("#333333"))
                        }
                    }
                )
                listDialog.show()
            }
            override fun onError(e: Throwable) {
                super.onError(e)
                loadingDialog.dismiss()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The pages take this screen's callbacks, so neither the fragment manager nor the pager
        // restores them: setupViewPager builds them again and both lists load again.
        super.onCreate(null)
        binding = TabPagerBinding3.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(
            binding.toolbarInclude.toolbar,
            binding.toolbarInclude.toolbarTitle,
            this,
            "询盘明细"
        )
        // Runs before the pager is built and needs only the binding.
        updateBadge()
        registerAssignReceiver()
        setupViewPager()

        // An empty listener still makes the view clickable, so taps on it are consumed and do not
        // reach the views underneath.
        binding.contentLayout.setOnClickListener { }
        binding.titleText.setOnClickListener {
            // Title button: checks that between 1 and 20 ids are chosen before the assign dialog
            // opens.
            if (selectedIds.isEmpty()) {
                ToastUtil.showToast("请选择询盘"); return@setOnClickListener
            }
            if (selectedIds.size > 20) {
                ToastUtil.showToast("选择的询盘数量不能超过20个"); return@setOnClickListener
            }
            showAssignDialog()
        }
        // Subtitle button: sends the chosen ids to fetchByIds and, on state 1, clears the staff
        // name in both lists before leaving manage mode.
        binding.subtitleText.setOnClickListener {
            val ids = selectedIds
            if (ids.isEmpty()) {
                ToastUtil.showToast("请选择询盘"); return@setOnClickListener
            }
            if (ids.size > 20) {
                ToastUtil.showToast("选择的询盘数量不能超过20个"); return@setOnClickListener
            }
            val loadingDialog = RxDialogLoading(this)
            loadingDialog.show()
            TradeApi.getInstance().fetchByIds(
                ArrayList(ids),
                object : SimpleObserver<ResponseBody> {
                    override fun onNext(t: ResponseBody) {
                        loadingDialog.dismiss()
                        val json: HashMap<String, Any> =
                            Gson().fromJson(t.string(), HashMap::class.java) as HashMap<String, Any>
                        val code = (json["state"] as Double).toInt()
                        if (code == 1) {
                            // Read before exitManageMode clears the selection sets.
                            val clearedIds = selectedIds
                            allFragment.clearStaffName(clearedIds)
                            unreadFragment.clearRealNames(clearedIds)
                            exitManageMode()
                        } else {
                            ToastUtil.showError(json["message"].toString())
                        }
                    }
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        loadingDialog.dismiss()
                    }
                })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.inquiry, menu)
        // The inquiry menu must contain menuItem; otherwise the non-null assertion throws here.
        val menuItem = menu?.findItem(R.id.menuItem)!!
        val actionView =
            LayoutInflater.from(this).inflate(R.layout.menu_action_view, null)
        // A custom action view replaces the standard item so its menuTitle text can switch between
        // the two labels.
        menuItem.actionView = actionView
        menuTitleView = menuItem.getActionView()?.findViewById<TextView>(R.id.menuTitle)!!
        menuItem.getActionView()?.setOnClickListener {
            // Entering manage mode shows the action bar and makes both lists editable; exiting
            // goes through exitManageMode, which also drops the selection.
            if (!isManaging) {
                isManaging = true
                binding.tabContainer.visibility = View.VISIBLE
                menuTitleView.text = "退出管理"
                allFragment.setAllEdited(isManaging)
                unreadFragment.setEdited(isManaging)
            } else {
                exitManageMode()
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // assignReceiver is set in onCreate, so the null check only matters if that step did not
        // run.
        assignReceiver?.let { unregisterReceiver(it) }
    }

    private fun updateBadge() {
        // The count comes from MainActivity.homeTabId.
        val count = MainActivity.homeTabId
        // Counts above 99 are capped in the text, so 150 shows as 99+ and 42 shows as 42.
        binding.footerText.text = if (count > 99) "99+" else "$count"
        // INVISIBLE rather than GONE hides a zero count but keeps the badge's space in the layout.
        binding.footerText.visibility = if (count > 0) View.VISIBLE else View.INVISIBLE
    }
}
