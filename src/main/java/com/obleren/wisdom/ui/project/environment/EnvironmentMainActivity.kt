/*
 * Builds a role-specific home screen for environment projects. init reads the "role" extra into
 * type, which picks one of four menu arrays. onRefresh then loads the current project's progress
 * banner and the public project list. For non-customers it also builds the project-state tabs; for
 * customers it loads a paged project list instead. The companion flag needsRefresh lets other
 * screens ask for a reload, which happens on the next onResume. Menu taps are matched to screens
 * by position, per role.
 */
package com.obleren.wisdom.ui.project.environment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.bgabanner.BGABanner

import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.base.BaseFragmentAdapter
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.project.response.ProgressItem
import com.obleren.wisdom.data.api.project.response.Project
import com.obleren.wisdom.databinding.ActivityEnvironmentMainBinding
import com.obleren.wisdom.entity.FunctionType
import com.obleren.wisdom.entity.ProjectProgress
import com.obleren.wisdom.entity.ProjectProgressEntity
import com.obleren.wisdom.entity.Role
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.ProjectStateListActivity
import com.obleren.wisdom.ui.project.adapter.FunctionAdapter
import com.obleren.wisdom.ui.project.adapter.ProjectProgressAdapter
import com.obleren.wisdom.ui.project.adapter.PublicProjectListAdapter
import com.obleren.wisdom.ui.project.business.ContractListActivity
import com.obleren.wisdom.ui.project.business.MyAppointmentsActivity
import com.obleren.wisdom.ui.project.business.ReportBrowseActivity
import com.obleren.wisdom.ui.project.customer.ProfessorListActivity
import com.obleren.wisdom.ui.project.fragments.HpProjectStateFragment
import com.obleren.wisdom.ui.project.manager.DispatchListActivity
import com.obleren.wisdom.ui.project.manager.ExploreCheckListActivity
import com.obleren.wisdom.ui.project.manager.PriceCheckListActivity
import com.obleren.wisdom.ui.project.manager.ReportCheckListActivity
import com.obleren.wisdom.ui.project.manager.ReportListActivity
import com.obleren.wisdom.ui.project.manager.TaskAllocationActivity
import com.obleren.wisdom.ui.project.technique.ExploreListActivity
import com.obleren.wisdom.ui.project.technique.GrabListActivity
import com.obleren.wisdom.ui.project.vm.envitonment.EnvironmentViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast

import org.jetbrains.anko.internals.AnkoInternals

/**
 * Holds the list state in mData, progressList and bannerList, which the network callbacks refill
 * and the adapters read. Because of this, a refresh must clear a list before its adapter or banner
 * is redrawn.
 */
class EnvironmentMainActivity :
    BaseActivity<ActivityEnvironmentMainBinding>() {

    /**
     * needRefresh is shared by every instance. init clears it, and onResume only acts on it after
     * the activity has been created.
     */
    companion object {
        var needRefresh = false

        // The setter call form other screens use.
        @JvmName("assignNeedRefresh")
        fun setNeedRefresh(refresh: Boolean) {
            // The @JvmName is needed because the property needRefresh already generates a JVM
            // setter called setNeedRefresh(boolean) on the companion. A function with the same JVM
            // name and signature would clash with it.
            needRefresh = refresh
        }
    }

    /**
     * Each role's array is listed in the order its click handler expects. Position n in the grid
     * is dispatched by the matching when branch, so adding, removing or reordering entries means
     * changing that handler too.
     */
    private var customer = arrayOf(
        FunctionType("我的预约", R.mipmap.icon_business_guide),
        FunctionType("技术团队", R.mipmap.icon_customer_menu_professor)
    )
    private var business = arrayOf(
        FunctionType("预算评估", R.mipmap.icon_business_budget),
        FunctionType("合同签署", R.mipmap.icon_business_contract),
        FunctionType("查看报告", R.mipmap.icon_business_report),
        FunctionType("我的预约", R.mipmap.icon_business_guide),
        FunctionType("管理名录", R.mipmap.icon_hp_manager_list)
    )
    private var technique = arrayOf(
        FunctionType("现场踏勘", R.mipmap.icon_hp_technique_main_survey),
        FunctionType("文稿上传", R.mipmap.icon_hp_technique_main_upload),
        FunctionType("管理名录", R.mipmap.icon_hp_manager_list)
    )
    private var manager = arrayOf(
        FunctionType("报价审核", R.mipmap.icon_manager_main_price),
        FunctionType("派单", R.mipmap.icon_manager_main_order),
        FunctionType("踏勘审核", R.mipmap.icon_manager_main_survey_check),
        FunctionType("任务分配", R.mipmap.icon_manager_main_task_allocation),
        FunctionType("文稿审核", R.mipmap.icon_manager_main_doc_check),
        FunctionType("现场踏勘", R.mipmap.icon_manager_main_survey),
        FunctionType("文稿上传", R.mipmap.icon_manager_main_doc_upload),
        FunctionType("管理名录", R.mipmap.icon_hp_manager_list)
    )

    /**
     * initData replaces this list before the lazy adapter is first touched, which happens in
     * initListener. The FunctionAdapter therefore wraps the role's list. If adapter were read
     * earlier, it would hold the empty initial list instead. An unknown role, including the -1
     * default, leaves the list empty.
     */
    private var data = mutableListOf<FunctionType>()

    val viewModel: EnvironmentViewModel by lazy {
        ViewModelProvider(this).get(EnvironmentViewModel::class.java)
    }

    val adapter: FunctionAdapter by lazy { FunctionAdapter(data) }

    private val projectStateAdapter by lazy {
        BaseFragmentAdapter<HpProjectStateFragment>(supportFragmentManager)
    }

    /**
     * This is declared before mData but safe because it is lazy, so mData already exists when the
     * adapter is created. The same adapter instance backs both the public list and the customer
     * list.
     */
    private val projectAdapter by lazy { PublicProjectListAdapter(mData) }

    private var mData = mutableListOf<Project>()
    private var type = -1
    private var progressList = mutableListOf<ProgressItem>()
    private var bannerList = mutableListOf<ProjectProgress>()
    private var mTitles = mutableListOf<String>()
    /**
     * currentPage is the 1-based page of the customer project list. loadMore raises it, and a
     * failed load lowers it again.
     */
    private var currentPage = 1

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        needRefresh = false
        // The role defaults to -1 when the extra is missing. No role branch then matches, so the
        // grid stays empty and the customer-only paths are skipped.
        type = intent.getIntExtra("role", -1)
        // initData must run before initListener and initView. Those read type and data, and
        // initListener creates the lazy function adapter.
        initData()
        initListener()
        initView()
    }

    private fun initData() {
        when (type) {
            // toList builds a fresh list, so changes to data never touch the role array itself.
            Role.Customer.num -> data = customer.toList() as MutableList<FunctionType>
            Role.Service.num -> data = business.toList() as MutableList<FunctionType>
            Role.Technique.num -> data = technique.toList() as MutableList<FunctionType>
            Role.Manager.num -> data = manager.toList() as MutableList<FunctionType>
        }
        onRefresh()
    }

    /**
     * Requests can return after one another, so each callback clears its own list before adding to
     * it. That is why a second call replaces the lists instead of appending to them.
     */
    private fun onRefresh() {
        //最新项目信息
        viewModel.getMainInfo({
            if (it != null) {
                progressList.clear()
                // progressList is filled before initBannerData is called, because the banner is
                // built only from this list.
                progressList.addAll(it.progressPage.records)
                if (it.currentProject != null) {
                    mBinding.progressProjectLayout.visibility = View.VISIBLE
                    initBannerData(it.currentProject!!.name, it.currentProject!!.id)
                } else {
                    mBinding.progressProjectLayout.visibility = View.GONE
                }
                if (type != Role.Customer.num) {
                    //可分配项目
                    mData.clear()
                    // A null public page is treated as empty, which hides the section. This check
                    // overrides the initial visibility that initView set by role.
                    mData.addAll(it.publicProjectPage?.records ?: listOf())
                    if (mData.size > 0) {
                        mBinding.publicProjectLayout.visibility = View.VISIBLE
                        projectAdapter.setProjectType(true)
                    } else {
                        mBinding.publicProjectLayout.visibility = View.GONE
                    }
                }
            }
        }, { code, msg ->
            when (code) {
                // login expired
                1001 -> {
                    toast("登录已过期")
                    SPUtil.clearUser()
                    LogoutHelper.logout()
                    MainActivity.logout(this, false)
                }
                // no current project
                2501 -> {
                    // Code 2501 hides only the progress banner. The public list and the state tabs
                    // keep their previous content.
                    mBinding.progressProjectLayout.visibility = View.GONE
                    toast(msg)
                }
                else -> toast(msg)
            }
        })

        if (type != Role.Customer.num) {
            //项目统计
            mBinding.projectStateLayout.visibility = View.VISIBLE
            mBinding.customProjectListLayout.visibility = View.GONE
            viewModel.getProjectState({
                if (it != null) {
                    mTitles.clear()
                    projectStateAdapter.cleanList()
                    // The tab titles and fragments are added in step with each other, with "全部"
                    // always at index 0. That way, mTitles.indexOf in onActivityResult gives the
                    // index of the matching tab.
                    mTitles.add("全部")
                    projectStateAdapter.addFragment(HpProjectStateFragment.getInstance("全部"))
                    it.children.forEach { item ->
                        mTitles.add(item.label)
                        projectStateAdapter.addFragment(HpProjectStateFragment.getInstance(item.`val`))
                    }
                    mBinding.projectStatePager.adapter = projectStateAdapter
                    mBinding.tabLayout.setViewPager(mBinding.projectStatePager, mTitles.toTypedArray())
                    mBinding.tabLayout.setTextBold(1)
                    mBinding.tabLayout.currentTab = 0
                }
            }, { _, msg ->
                toast(msg)
            })
        } else {
            mBinding.projectStateLayout.visibility = View.GONE
            mBinding.customProjectListLayout.visibility = View.VISIBLE
            // Resetting currentPage to 1 makes getProjectData clear mData first. A refresh
            // therefore replaces the customer list instead of appending to it.
            currentPage = 1
            getProjectData()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after onRefresh starts its requests, so a request made during the
        // refresh is still treated as handled.
        if (needRefresh) {
            onRefresh()
            needRefresh = false
        }
    }

    /**
     * Each progress item is tagged by where it sits in the list: 0 for the first, 2 for the last,
     * and 1 for each one in between. For example, 4 items get tags 0, 1, 1, 2, and 2 items get 0,
     * 2. A single item gets only 0.
     */
    private fun initBannerData(title: String, id: Int) {
        bannerList.clear()
        // When progressList is empty, bannerList stays cleared and setData is not called. The
        // banner keeps whatever it showed last, and progressClick does nothing.
        if (progressList.size > 0) {
            val list = mutableListOf<ProjectProgressEntity>()
            when {
                progressList.size == 1 -> list.add(ProjectProgressEntity(0, progressList.first()))
                progressList.size == 2 -> {
                    list.add(ProjectProgressEntity(0, progressList.first()))
                    list.add(ProjectProgressEntity(2, progressList.last()))
                }
                else -> {
                    list.add(ProjectProgressEntity(0, progressList.first()))
                    // The range 1..size-2 covers only the inner items. For size 3 it is just index
                    // 1.
                    for (i in 1..(progressList.size - 2)) {
                        list.add(ProjectProgressEntity(1, progressList[i]))
                    }
                    list.add(ProjectProgressEntity(2, progressList.last()))
                }
            }
            // The banner always gets exactly one page, holding the current project.
            bannerList.add(ProjectProgress(title, id, list))
            mBinding.progressBanner.setData(R.layout.item_banner_project_layout, bannerList, null)
        }
    }

    private fun initView() {
        //菜单初始化
        mBinding.functionList.layoutManager = GridLayoutManager(this, 4)
        mBinding.functionList.adapter = adapter

        //可分配项目初始化
        if (type == Role.Manager.num || type == Role.Technique.num) {
            mBinding.publicProjectLayout.visibility = View.VISIBLE
        } else {
            mBinding.publicProjectLayout.visibility = View.GONE
        }
        mBinding.publicProjectList.layoutManager = LinearLayoutManager(this)
        mBinding.publicProjectList.adapter = projectAdapter

        //项目进度信息初始化
        mBinding.progressBanner.setAdapter(BGABanner.Adapter<View, ProjectProgress> { _, itemView, model, _ ->
            val title = itemView!!.findViewById<TextView>(R.id.item_banner_project_title)
            val list = itemView.findViewById<RecyclerView>(R.id.item_banner_project_list)
            list.layoutManager = LinearLayoutManager(this)
            // The layout manager is set before the null check, so a page with no model still has
            // one. Its title and list adapter are just left unset.
            if (model != null) {
                title.text = model.title
                list.adapter = ProjectProgressAdapter(model.list)
            }
        })
        //客户项目展示
        mBinding.customProjectList.layoutManager = LinearLayoutManager(this)
        mBinding.customProjectList.adapter = projectAdapter
        // position indexes mData directly, because mData is the adapter's own backing list.
        projectAdapter.setOnItemClickListener { _, _, position ->
            //项目详情界面
            HpProjectDetailActivity.start(this, mData[position].id.toString())
        }
        // Lazy mode is switched off before the pager is first assigned, in the getProjectState
        // callback.
        projectStateAdapter.isLazyMode = false
    }

    private fun initListener() {
        //项目统计菜单列表
        mBinding.btnProjectStateMenu.setOnClickListener {
            // Request code 0 is not checked in onActivityResult; any RESULT_OK switches the tab.
            AnkoInternals.internalStartActivityForResult(
                this,
                ProjectStateListActivity::class.java,
                0,
                arrayOf("isHpProject" to true)
            )
        }
        //可分配项目点击更多
        mBinding.publicProjectMore.setOnClickListener {
            AnkoInternals.internalStartActivity(
                this,
                GrabListActivity::class.java,
                arrayOf("isHpProject" to true)
            )
        }
        //功能列表点击事件
        adapter.setOnItemClickListener { _, _, position ->
            functionClick(position)
        }
        //当前项目进度信息
        mBinding.progressClick.setOnClickListener {
            //当前项目信息界面
            if (bannerList.isNotEmpty()) {
                // Opens the first banner project, which is the only one, using the extra mode
                // argument 1.
                HpProjectDetailActivity.start(this,bannerList[0].projectId.toString(),1)
            }
        }

        // Load-more is wired only for customers, because only their list is paged through
        // getProjectData.
        if (type == Role.Customer.num) initLoadMore()
    }

    private fun initLoadMore() {
        projectAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        projectAdapter.loadMoreModule.isAutoLoadMore = true
        // This lets the next page load even when the first page does not fill the screen.
        projectAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    //加载更多操作
    private fun loadMore() {
        // The page is raised before the request. If the request fails, getProjectData lowers it
        // again, so the next try asks for the same page. For example, a failed load of page 2 sets
        // currentPage back to 1, and the next loadMore asks for page 2 again.
        currentPage++
        getProjectData()
    }

    private fun getProjectData() {
        viewModel.getProjectListByState(
            "",
            "",
            "",
            currentPage,
            {
                if (currentPage == 1) mData.clear()
                // it is non-null here; a null response would throw at this point.
                mData.addAll(it!!.records)
                // With pages = 3, loading pages 1 and 2 calls loadMoreComplete, and page 3 calls
                // loadMoreEnd and stops further loading.
                if (currentPage < it.pages) {
                    projectAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    projectAdapter.loadMoreModule.loadMoreEnd()
                }
                projectAdapter.setProjectType(true)
            }) { code, msg ->
            projectAdapter.loadMoreModule.loadMoreFail()
            // The page is never lowered below 1. A failed first page stays on page 1.
            if (currentPage > 1) currentPage--
            // login expired
            if (code == 1001) {
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else {
                toast(msg)
            }
        }
    }

    /**
     * Each role's handler receives the grid position and matches it to the entry at the same index
     * in that role's array.
     */
    private fun functionClick(position: Int) {
        when (type) {
            Role.Customer.num -> customClick(position)
            Role.Service.num -> businessClick(position)
            Role.Technique.num -> techniqueClick(position)
            Role.Manager.num -> managerClick(position)
        }
    }

    private fun customClick(position: Int) {
        when (position) {
            0 -> {
                AnkoInternals.internalStartActivity(
                    this,
                    MyAppointmentsActivity::class.java,
                    arrayOf("isHpProject" to true)
                )
            }
            1 -> AnkoInternals.internalStartActivity(this,ProfessorListActivity::class.java, arrayOf())
        }
    }

    private fun businessClick(position: Int) {
        when (position) {
            0 -> AnkoInternals.internalStartActivity(this, HpBudgetActivity::class.java, arrayOf())
            1 -> AnkoInternals.internalStartActivity(this, ContractListActivity::class.java, arrayOf("isHpProject" to true))
            2 -> AnkoInternals.internalStartActivity(this, ReportBrowseActivity::class.java, arrayOf("isHpProject" to true))
            3 -> AnkoInternals.internalStartActivity(this, MyAppointmentsActivity::class.java, arrayOf("isHpProject" to true))
            // Index 4 is the last of five business entries. Techniques reach the same screen at
            // index 2, and managers at index 7.
            4 -> toManagerList()
        }
    }

    private fun techniqueClick(position: Int) {
        when (position) {
            0 -> AnkoInternals.internalStartActivity(this, ExploreListActivity::class.java, arrayOf("isHpProject" to true))
            1 -> AnkoInternals.internalStartActivity(this, ReportListActivity::class.java, arrayOf("isHpProject" to true))
            2 -> {
                toManagerList()
            }
        }
    }

    private fun managerClick(position: Int) {
        when (position) {
            0 -> AnkoInternals.internalStartActivity(
                this,
                PriceCheckListActivity::class.java,
                arrayOf("isHpProject" to true)
            )
            1 -> AnkoInternals.internalStartActivity(
                this,
                DispatchListActivity::class.java,
                arrayOf("isHpProject" to true)
            )
            2 -> AnkoInternals.internalStartActivity(
                this,
                ExploreCheckListActivity::class.java,
                arrayOf("isHpProject" to true)
            )
            3 -> AnkoInternals.internalStartActivity(
                this,
                TaskAllocationActivity::class.java,
                arrayOf("isHpProject" to true)
            )
            4 -> AnkoInternals.internalStartActivity(
                this,
                ReportCheckListActivity::class.java, arrayOf("isHpProject" to true))
            5 -> AnkoInternals.internalStartActivity(
                this,
                ExploreListActivity::class.java, arrayOf("isHpProject" to true)
            )
            6 -> AnkoInternals.internalStartActivity(this, ReportListActivity::class.java,
                arrayOf("isHpProject" to true)
            )
            7 -> {
                toManagerList()
            }
        }
    }

    private fun toManagerList() {
        AnkoInternals.internalStartActivity(this,ManagerListActivity::class.java, arrayOf())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The chosen state's title is looked up in mTitles to find its tab. A title that is not in
        // the list gives -1. A result without data would throw at the !! operator.
        if (resultCode == Activity.RESULT_OK) {
            mBinding.tabLayout.setCurrentTab(
                mTitles.indexOf(data!!.getStringExtra("project_state")), true)
        }
    }
}
