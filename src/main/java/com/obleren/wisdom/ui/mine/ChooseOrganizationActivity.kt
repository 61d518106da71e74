/*
 * Lets the user walk down an organization tree one level at a time and hands the chosen department
 * back to the caller. The tree is loaded once into mData. The departments list holds the rows
 * currently shown, and titles is a breadcrumb stack whose bottom entry is a fixed root with id 0.
 * Selecting a row pushes or swaps a title, and a row's child click replaces the rows with that
 * department's children. Back pops a title and rebuilds the rows from the new top, and confirm
 * returns the top title's name and id with RESULT_OK.
 */
package com.obleren.wisdom.ui.mine

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.chat.main.model.OrganizationTitle
import com.obleren.wisdom.chat.main.viewmodel.OrganizationViewModel
import com.obleren.wisdom.data.api.user.response.Department
import com.obleren.wisdom.databinding.ActivityChooseOrganizationBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.mine.adapter.ChooseOrganizationAdapter
import com.obleren.wisdom.ui.mine.model.ChooseOrganization
import com.obleren.wisdom.uikit.common.ToastHelper
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast

class ChooseOrganizationActivity :
    BaseActivity<ActivityChooseOrganizationBinding>() {
    val viewModel by lazy {
        ViewModelProvider(this@ChooseOrganizationActivity).get(OrganizationViewModel::class.java)
    }

    /**
     * The adapter is attached before initData starts the load, so the success callback's notify
     * reaches a bound list.
     */
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this@ChooseOrganizationActivity, mBinding.toolbar)
        initListView()
        initData()
        initListener()
    }

    private val mData = mutableListOf<Department>()
    /**
     * Breadcrumb stack. Each pushed entry takes the stack size at push time as its id, which is at
     * least 1 while the root sits below it.
     */
    private val titles = mutableListOf<OrganizationTitle>()
    /**
     * The adapter is built on this same list, so it is always cleared and refilled in place and
     * never reassigned.
     */
    private val departments = mutableListOf<ChooseOrganization>()
    val adapter by lazy { ChooseOrganizationAdapter(departments) }

    private fun initListView() {
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(this@ChooseOrganizationActivity)
        mBinding.recyclerView.adapter = adapter
    }

    private fun initData() {
        // The root title has no department, which onBackPressed reads as a cue to show the top
        // level of mData again.
        titles.add(OrganizationTitle(0, 0, "组织架构", false))
        mBinding.organizationTitle.setText(titles.last().title)
        showLoading()
        viewModel.getOrganizationTree({
            hideLoading()
            // A null or empty tree leaves the list empty and shows no message.
            if ((it != null) && (it.isNotEmpty())) {
                mData.addAll(it)
                mData.forEach { department ->
                    departments.add(
                        ChooseOrganization(false, department)
                    )
                }
                adapter.notifyDataSetChanged()
            }
        }, { code, msg ->
            hideLoading()
            // Code 1001 is treated as an expired login: the stored user is cleared, the session is
            // logged out and the app returns to MainActivity. Any other error only shows msg.
            if (code == 1001) {
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this@ChooseOrganizationActivity, false)
            } else {
                toast(msg)
            }
        })

    }

    private fun initListener() {
        adapter.setOnItemClickListener { baseQuickAdapter, view, p ->
            setBtnVisible(departments[p].department.level > 2)
            // Choosing a new row clears every other row's flag, so at most one row is chosen.
            if (!departments[p].isChoose) {
                departments.forEach {
                    it.isChoose = false
                }
                // Set when the last title has the same level as the clicked department
                var isExist = false
                for (title in titles) {
                    isExist = title.level == departments[p].department.level
                }
                departments[p].isChoose = true
                //标题列表已存在该级别title，先删除再添加；
                if (isExist) {
                    titles.removeLast()
                    titles.add(
                        OrganizationTitle(
                            titles.size,
                            departments[p].department.level,
                            departments[p].department.deptName,
                            false,
                            departments[p].department.id.toString(),
                            departments[p].department
                        )
                    )
                } else {//标题列表不存在该级别title，直接添加
                    titles.add(
                        OrganizationTitle(
                            titles.size,
                            departments[p].department.level,
                            departments[p].department.deptName,
                            false,
                            departments[p].department.id.toString(),
                            departments[p].department
                        )
                    )
                }
                mBinding.organizationTitle.setText(titles.last().title)
            } else {
                // Clicking the chosen row again unchecks it and pops the top title, which is the
                // one pushed when it was chosen.
                departments[p].isChoose = false
                titles.removeLast()
                mBinding.organizationTitle.setText(titles.last().title)
            }
            baseQuickAdapter.notifyDataSetChanged()
        }
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, p ->
            if (departments[p].isChoose) {
                if (departments[p].department.children.size > 0) {
                    val list = mutableListOf<ChooseOrganization>()

                    departments[p].department.children.forEach {
                        list.add(
                            ChooseOrganization(
                                false, it
                            )
                        )
                    }

                    departments.clear()
                    departments.addAll(list)

                    baseQuickAdapter.notifyDataSetChanged()
                } else {
                    ToastHelper.showToast(this@ChooseOrganizationActivity, "没有子级部门")
                }
            } else {
                ToastHelper.showToast(this@ChooseOrganizationActivity, "请先选择一个部门")
            }
        }
        mBinding.btnConfirm.setOnClickListener {
            //判断当前部门标题是否默认
            if (titles.last().id != 0) {
                intent.putExtra("department_name", titles.last().title)
                intent.putExtra("department_id", titles.last().deptId)
                // The result extras are written onto the intent this activity was started with,
                // and that intent is returned.
                setResult(RESULT_OK, this.intent)
                finish()
            } else {
                ToastHelper.showToast(this@ChooseOrganizationActivity, "请至少选择一个部门")
            }
        }
        mBinding.toolbar.setCustomBackListener {
            // The toolbar back button runs through the same breadcrumb handling as the system
            // back.
            onBackPressed()
        }
    }

    private fun setBtnVisible(isVisible: Boolean) {
        if (isVisible) {
            mBinding.btnConfirm.visibility = View.VISIBLE
        } else {
            mBinding.btnConfirm.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // Example: with root, A and C, back pops C and shows A's children. With root and A, it
        // pops A and shows all of mData again. With only the root left, the screen closes.
        if (titles.size > 1) {
            titles.removeLast()
            mBinding.organizationTitle.setText(titles.last().title)
            if (titles.last().department != null) {
                val list = mutableListOf<ChooseOrganization>()
                titles.last().department!!.children.forEach {
                    list.add(
                        ChooseOrganization(false, it)
                    )
                }
                departments.clear()
                departments.addAll(list)
            } else {
                departments.clear()
                mData.forEach { department ->
                    departments.add(
                        ChooseOrganization(false, department)
                    )
                }
            }
            if (departments.isNotEmpty()) {
                // After a rebuild no row is chosen, so the button's visibility follows the first
                // row's level.
                setBtnVisible(departments.first().department.level > 2)
            }
            adapter.notifyDataSetChanged()
        } else if (titles.size == 1) {
            finish()
        }
    }
}
