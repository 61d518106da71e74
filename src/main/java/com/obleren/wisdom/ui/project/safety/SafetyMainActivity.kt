/*
 * Builds a home screen whose content depends on the user's role. The "role" intent extra picks
 * which function grid is shown. A view model supplies the current project's progress banner, a
 * public project list, and either project-state tabs or a paged customer project list. init runs
 * initData, initListener and initView in that order, and the order matters because the lazy
 * function adapter captures the list that initData assigns. Network callbacks refill the shared
 * lists and toggle layout visibility. A static flag lets other screens ask onResume to repeat the
 * whole load.
 */
package com.obleren.wisdom.ui.project.safety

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
import com.obleren.wisdom.databinding.ActivitySafetyMainBinding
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
import com.obleren.wisdom.ui.project.fragments.ApProjectStateFragment
import com.obleren.wisdom.ui.project.manager.DispatchListActivity
import com.obleren.wisdom.ui.project.manager.ExploreCheckListActivity
import com.obleren.wisdom.ui.project.manager.PriceCheckListActivity
import com.obleren.wisdom.ui.project.manager.ReportCheckListActivity
import com.obleren.wisdom.ui.project.manager.ReportListActivity
import com.obleren.wisdom.ui.project.manager.TaskAllocationActivity
import com.obleren.wisdom.ui.project.technique.ExploreListActivity
import com.obleren.wisdom.ui.project.technique.GrabListActivity
import com.obleren.wisdom.ui.project.vm.safety.SafetyViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class SafetyMainActivity : BaseActivity<ActivitySafetyMainBinding>() {

	/**
	 * Each role array's order is the click mapping: the position passed to customClick,
	 * businessClick, techniqueClick or managerClick is the index here, so moving an entry without
	 * changing the matching when branch opens the wrong screen.
	 */
	private var customer = arrayOf(
			FunctionType("我的预约", R.mipmap.icon_business_guide),
			FunctionType("技术团队", R.mipmap.icon_customer_menu_professor)
	)

	private var business = arrayOf(
			FunctionType("预算评估", R.mipmap.icon_business_budget),
			FunctionType("合同签署", R.mipmap.icon_business_contract),
			FunctionType("查看报告", R.mipmap.icon_business_report),
			FunctionType("我的预约", R.mipmap.icon_business_guide)
	)

	private var technique = arrayOf(
			FunctionType("现场踏勘", R.mipmap.icon_hp_technique_main_survey),
			FunctionType("文稿上传", R.mipmap.icon_hp_technique_main_upload)
	)

	private var manager = arrayOf(
			FunctionType("报价审核", R.mipmap.icon_manager_main_price),
			FunctionType("派单", R.mipmap.icon_manager_main_order),
			FunctionType("踏勘审核", R.mipmap.icon_manager_main_survey_check),
			FunctionType("任务分配", R.mipmap.icon_manager_main_task_allocation),
			FunctionType("文稿审核", R.mipmap.icon_manager_main_doc_check),
			FunctionType("现场踏勘", R.mipmap.icon_manager_main_survey),
			FunctionType("文稿上传", R.mipmap.icon_manager_main_doc_upload)
	)

	/**
	 * Scoped to this activity through ViewModelProvider, so the same instance serves initData,
	 * onResume and paging requests.
	 */
	val viewModel: SafetyViewModel by lazy {
		ViewModelProvider(this).get(SafetyViewModel::class.java)
	}

	/**
	 * Created on first access, which happens in initListener after initData has replaced data with
	 * the role's list; touching adapter earlier would bind it to the empty list assigned at the
	 * field declaration below.
	 */
	val adapter: FunctionAdapter by lazy { FunctionAdapter(data) }

	/**
	 * One adapter backs both publicProjectList and customProjectList, so both show mData; initData
	 * makes customProjectListLayout visible only for the customer role.
	 */
	private val projectAdapter: PublicProjectListAdapter by lazy {
		PublicProjectListAdapter(mData)
	}

	private var data = mutableListOf<FunctionType>()
	private var mData = mutableListOf<Project>()
	private var progressList = mutableListOf<ProgressItem>()
	/**
	 * Holds at most one entry, the current project with its progress steps, rebuilt by
	 * initBannerData; the progress click reads its first element.
	 */
	private var bannerList = mutableListOf<ProjectProgress>()
	private val projectStateAdapter: BaseFragmentAdapter<ApProjectStateFragment> by lazy {
		BaseFragmentAdapter(supportFragmentManager)
	}

	private var mTitles = mutableListOf<String>()

	/**
	 * Role number read from the intent; it stays -1 when the intent has no role extra.
	 */
	private var type = -1
	/**
	 * Page of the customer project list, starting at 1; loadMore raises it and a failed request
	 * lowers it again.
	 */
	private var currentPage = 1

	companion object {
		/**
		 * Static, so any screen can set it before this activity resumes; onResume reloads
		 * everything when it is true and then clears it.
		 */
		var needRefresh = false

		// The setter call form other screens use.
		@JvmName("assignNeedRefresh")
		fun setNeedRefresh(refresh: Boolean) {
			needRefresh = refresh
		}
	}

	override fun init() {
		ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
		// Cleared here so the first onResume after creation does not repeat the load initData is
		// about to start.
		needRefresh = false
		type = intent.getIntExtra("role", -1)
		initData()
		initListener()
		initView()

	}

	private fun initData() {
		when (type) {
			Role.Customer.num -> {
				data = customer.toList() as MutableList<FunctionType>
			}
			Role.Service.num -> {
				data = business.toList() as MutableList<FunctionType>
			}
			Role.Technique.num -> {
				data = technique.toList() as MutableList<FunctionType>
			}
			Role.Manager.num -> {
				data = manager.toList() as MutableList<FunctionType>
			}
		}
		// A success with null data is ignored. progressList must be filled before initBannerData
		// runs, since the banner is built from it.
		viewModel.getMainInfo({
			if (it == null) return@getMainInfo
			progressList.clear()
			progressList.addAll(it.progressPage.records)
			if (it.currentProject != null) {
				mBinding.progressProjectLayout.visibility = View.VISIBLE
				initBannerData(it.currentProject!!.name, it.currentProject!!.id)
			} else {
				mBinding.progressProjectLayout.visibility = View.GONE
			}
			// Customers get their project list from getProjectData instead, so the public list is
			// left untouched for that role.
			if (type != Role.Customer.num) {
				mData.clear()
				mData.addAll(it.publicProjectPage?.records ?: emptyList())
				if (mData.size > 0) {
					mBinding.publicProjectLayout.visibility = View.VISIBLE
					projectAdapter.setProjectType(false)
				} else {
					mBinding.publicProjectLayout.visibility = View.GONE
				}
			}
		}, { code, msg ->
			when (code) {
				// Code 1001 is treated as an expired session: the stored user is cleared,
				// LogoutHelper logs out and MainActivity.logout takes over navigation.
				1001 -> {
					toast("登录已过期")
					SPUtil.clearUser()
					LogoutHelper.logout()
					MainActivity.logout(this, false)
				}

				// For 2501 the progress card is hidden as well as the message shown; the handler
				// in onResume only shows the message for this code.
				2501 -> {
					mBinding.progressProjectLayout.visibility = View.GONE
					toast(msg)
				}

				else -> toast(msg)
			}
		})

		// 获取项目状态节点
		if (type != Role.Customer.num) {
			// Non-customer roles see state tabs instead of the paged customer list.
			mBinding.projectStateLayout.visibility = View.VISIBLE
			mBinding.customProjectListLayout.visibility = View.GONE
			viewModel.getProjectState({
				if (it == null) return@getProjectState
				// Titles and fragments are cleared together and then appended in the same order,
				// so tab i and fragment i refer to the same state; the first tab passes its own
				// label as the filter value.
				mTitles.clear()
				projectStateAdapter.cleanList()

				mTitles.add("全部")
				projectStateAdapter.addFragment(ApProjectStateFragment.getInstance("全部"))

				// Each child adds its label as a tab title and item.`val` as the fragment's
				// argument, so two children give three tabs in total.
				for (item in it.children) {
					mTitles.add(item.label)
					projectStateAdapter.addFragment(ApProjectStateFragment.getInstance(item.`val`))
				}
				// The pager gets the rebuilt adapter before setViewPager, so the tab layout binds
				// to the new pages and titles; tab 0 is then selected.
				mBinding.projectStatePager.adapter = projectStateAdapter
				mBinding.tabLayout.setViewPager(mBinding.projectStatePager, mTitles.toTypedArray())
				mBinding.tabLayout.setTextBold(1)
				mBinding.tabLayout.setCurrentTab(0)
			}, { _, msg ->
				toast(msg)
			})
		} else {
			mBinding.projectStateLayout.visibility = View.GONE
			mBinding.customProjectListLayout.visibility = View.VISIBLE
			// Resetting to page 1 makes getProjectData clear mData before adding the first page.
			currentPage = 1
			getProjectData()
		}
	}

	override fun onResume() {
		super.onResume()
		// Repeats initData's requests without reassigning the function list, since the role read
		// in init does not change.
		if (needRefresh) {
			viewModel.getMainInfo({
				if (it == null) return@getMainInfo
				progressList.clear()
				progressList.addAll(it.progressPage.records)
				if (it.currentProject != null) {
					mBinding.progressProjectLayout.visibility = View.VISIBLE
					initBannerData(it.currentProject!!.name, it.currentProject!!.id)
				} else {
					mBinding.progressProjectLayout.visibility = View.GONE
				}
				if (type != Role.Customer.num) {
					mData.clear()
					mData.addAll(it.publicProjectPage?.records ?: emptyList())
					if (mData.size > 0) {
						mBinding.publicProjectLayout.visibility = View.VISIBLE
						projectAdapter.setProjectType(false)
					} else {
						mBinding.publicProjectLayout.visibility = View.GONE
					}
				}
			}, { code, msg ->
				when (code) {
					1001 -> {
						toast("登录已过期")
						SPUtil.clearUser()
						LogoutHelper.logout()
						MainActivity.logout(this, false)
					}
					else -> toast(msg)
				}
			})

			// 获取项目状态节点
			if (type != Role.Customer.num) {
				mBinding.projectStateLayout.visibility = View.VISIBLE
				mBinding.customProjectListLayout.visibility = View.GONE
				viewModel.getProjectState({
					if (it == null) return@getProjectState
					mTitles.clear()
					projectStateAdapter.cleanList()
					mTitles.add("全部")
					projectStateAdapter.addFragment(ApProjectStateFragment.getInstance("全部"))

					for (item in it.children) {
						mTitles.add(item.label)
						projectStateAdapter.addFragment(ApProjectStateFragment.getInstance(item.`val`))
					}
					mBinding.projectStatePager.adapter = projectStateAdapter
					mBinding.tabLayout.setViewPager(mBinding.projectStatePager, mTitles.toTypedArray())
					mBinding.tabLayout.setTextBold(1)
					mBinding.tabLayout.setCurrentTab(0)
				}, { _, msg ->
					toast(msg)
				})
			} else {
				mBinding.projectStateLayout.visibility = View.GONE
				mBinding.customProjectListLayout.visibility = View.VISIBLE
				currentPage = 1
				getProjectData()
			}
			// Cleared once the requests have been started, not when their callbacks finish.
			needRefresh = false
		}
	}

	// 根据项目进度集合生成轮播数据
	private fun initBannerData(title: String, projectId: Int) {
		// Emptied first so repeated loads never stack banners; with no progress items nothing is
		// passed to the banner and bannerList stays empty, so the progress click does nothing.
		bannerList.clear()
		if (progressList.size > 0) {
			val list = arrayListOf<ProjectProgressEntity>()
			// The first constructor argument marks position: with four progress items the kinds
			// are 0, 1, 1, 2. One item gives only kind 0, and two give 0 and 2.
			if (progressList.size == 1) {
				list.add(ProjectProgressEntity(0, progressList.first()))
			} else if (progressList.size == 2) {
				list.add(ProjectProgressEntity(0, progressList.first()))
				list.add(ProjectProgressEntity(2, progressList.last()))
			} else {
				list.add(ProjectProgressEntity(0, progressList.first()))
				// For size 3 the range 1..1 adds one middle entry; sizes below 3 never reach this
				// branch, so the range cannot run backwards.
				for (i in 1..progressList.size - 2) {
					list.add(ProjectProgressEntity(1, progressList[i]))
				}
				list.add(ProjectProgressEntity(2, progressList.last()))
			}
			bannerList.add(ProjectProgress(title, projectId, list))
			// Bound through the layout resource; the banner adapter set in initView fills each
			// page.
			mBinding.progressBanner.setData(R.layout.item_banner_project_layout, bannerList, null)
		}
	}

	private fun initView() {
		// Four columns, so the manager's seven functions take two rows.
		mBinding.functionList.layoutManager = GridLayoutManager(this, 4)
		mBinding.functionList.adapter = adapter

		// 公共项目
		if (type == Role.Manager.num || type == Role.Technique.num) {
			mBinding.publicProjectLayout.visibility = View.VISIBLE
		} else {
			mBinding.publicProjectLayout.visibility = View.GONE
		}
		mBinding.publicProjectList.layoutManager = LinearLayoutManager(this)
		mBinding.publicProjectList.adapter = projectAdapter

		// 重点项目显示进度
		mBinding.progressBanner.setAdapter(BGABanner.Adapter<View, ProjectProgress> { _, itemView, item, _ ->
			val name: TextView = itemView.findViewById(R.id.item_banner_project_title)
			val list: RecyclerView = itemView.findViewById(R.id.item_banner_project_list)
			list.layoutManager = LinearLayoutManager(this)
			if (item != null) {
				name.text = item.title
				list.adapter = ProjectProgressAdapter(item.list)
			}
		})

		// 客户看的项目列表
		mBinding.customProjectList.layoutManager = LinearLayoutManager(this)
		mBinding.customProjectList.adapter = projectAdapter
		// The position indexes mData, which both lists share, so tapping the public list also
		// opens a project detail.
		projectAdapter.setOnItemClickListener { _, _, position ->
			ApProjectDetailActivity.start(this, mData[position].id.toString())
		}

	}

	private fun initListener() {

		//查看项目状态
		mBinding.btnProjectStateMenu.setOnClickListener {
			// Request code 0; onActivityResult does not check it and reacts to any RESULT_OK.
			startActivityForResult<ProjectStateListActivity>(0, "isHpProject" to false)
		}

		//点击抢单按钮
		mBinding.publicProjectMore.setOnClickListener {
			startActivity<GrabListActivity>("isHpProject" to false)
		}

		//功能列表
		adapter.setOnItemClickListener { _, _, position ->
			functionClick(position)
		}

		//查看项目进度
		mBinding.progressClick.setOnClickListener {
			// Only the single banner entry exists, so this opens its project with the extra
			// argument 1.
			bannerList.firstOrNull()?.let {
				ApProjectDetailActivity.start(this, it.projectId.toString(), 1)
			}
		}


		// Load-more paging is wired only for customers, whose list is paged by getProjectData.
		if (type == Role.Customer.num) {
			initLoadMore()
		}
	}

	private fun initLoadMore() {
		projectAdapter.loadMoreModule.setOnLoadMoreListener {
			loadMore()
		}
		projectAdapter.loadMoreModule.isAutoLoadMore = true
		// Lets the adapter ask for the next page even when the first page does not fill the
		// screen.
		projectAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
	}

	private fun loadMore() {
		currentPage++
		getProjectData()
	}

	private fun getProjectData() {
		// The three filters are passed as empty strings, so the request varies only by
		// currentPage.
		viewModel.getProjectListByState("", "", "", currentPage, {
			// 刷新第一页时先清空旧数据
			if (currentPage == 1) mData.clear()
			mData.addAll(it!!.records)
			// Paging continues while currentPage < pages. With pages = 3, pages 1–2 report
			// complete, and page 3 reports the end.
			if (currentPage < it.pages) {
				projectAdapter.loadMoreModule.loadMoreComplete()
			} else {
				projectAdapter.loadMoreModule.loadMoreEnd()
			}
			projectAdapter.setProjectType(false)

		}, { code, msg ->
			// The failed page is requested again on retry.
			if (currentPage > 1) currentPage--
			projectAdapter.loadMoreModule.loadMoreFail()
			if (code == 1001) {
				toast("登录已过期")
				SPUtil.clearUser()
				LogoutHelper.logout()
				MainActivity.logout(this, false)
			} else
				toast(msg)
		})
	}


	/**
	 * 根据角色判断点击功能场景
	 */
	private fun functionClick(position: Int) {
		// Dispatches by role because the same position means a different function in each role's
		// array.
		when (type) {
			Role.Customer.num -> customClick(position)
			Role.Service.num -> businessClick(position)
			Role.Technique.num -> techniqueClick(position)
			Role.Manager.num -> managerClick(position)
		}
	}

	private fun customClick(position: Int) {
		when (position) {
			0 -> startActivity<MyAppointmentsActivity>("isHpProject" to false)

			1 -> startActivity<ProfessorListActivity>()
		}
	}

	private fun businessClick(position: Int) {
		when (position) {
			0 -> startActivity<ApBudgetActivity>()
			1 -> startActivity<ContractListActivity>("isHpProject" to false)
			2 -> startActivity<ReportBrowseActivity>("isHpProject" to false)
			3 -> startActivity<MyAppointmentsActivity>("isHpProject" to false)
		}
	}

	private fun techniqueClick(position: Int) {
		when (position) {
			0 -> startActivity<ExploreListActivity>("isHpProject" to false)
			1 -> startActivity<ReportListActivity>("isHpProject" to false)
		}
	}

	private fun managerClick(position: Int) {
		when (position) {
			0 -> startActivity<PriceCheckListActivity>("isHpProject" to false)
			1 -> startActivity<DispatchListActivity>("isHpProject" to false)
			2 -> startActivity<ExploreCheckListActivity>("isHpProject" to false)
			3 -> startActivity<TaskAllocationActivity>("isHpProject" to false)
			4 -> startActivity<ReportCheckListActivity>("isHpProject" to false)
			// Positions 5 and 6 open the same screens as the technique role's positions 0 and 1.
			5 -> startActivity<ExploreListActivity>("isHpProject" to false)
			6 -> startActivity<ReportListActivity>("isHpProject" to false)
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (resultCode == Activity.RESULT_OK) {
			// The returned state label is looked up in mTitles, so it must match a tab title built
			// in getProjectState's callback exactly.
			mBinding.tabLayout.setCurrentTab(mTitles.indexOf(data!!.getStringExtra("project_state")), true)
		}
	}

}
