/*
 * Shows the service catalogue as a five-column grid and, when opened with a "module" extra, routes
 * the user into that module. The catalogue comes from IndexViewModel and is sorted by sort. It
 * shares one list with the adapter, and tapping an item opens the company list for that item's id.
 * Routing reads the user's module entries: a missing entry or role leads to role selection, and a
 * failed review reopens it with the reason. A pending review shows a notice, and a passed one
 * opens the environment or safety screen.
 */
package com.obleren.wisdom.ui.project

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.main.response.ServiceItem
import com.obleren.wisdom.databinding.ActivityServiceMallBinding
import com.obleren.wisdom.entity.Role
import com.obleren.wisdom.entity.Status
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.home.index.adapter.MenuAdapter
import com.obleren.wisdom.home.index.vm.IndexViewModel
import com.obleren.wisdom.ui.company.CompanyListActivity
import com.obleren.wisdom.ui.login.RoleSelectActivity
import com.obleren.wisdom.ui.project.environment.EnvironmentMainActivity
import com.obleren.wisdom.ui.project.safety.SafetyMainActivity
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.startActivity

class ServiceMallActivity : BaseActivity<ActivityServiceMallBinding>() {

    private val indexViewModel: IndexViewModel by lazy { ViewModelProvider(this).get(IndexViewModel::class.java) }
    private val adapter: MenuAdapter by lazy { MenuAdapter(R.layout.item_menu_list_layout, mData) }
    private val mData = ArrayList<ServiceItem>()

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 5)
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            startActivity<CompanyListActivity>("companyId" to mData[position].id)
        }
        getServiceList()
        // The host opens a module (环评 "hp" / 安评 "ap") through this screen with the "module" extra.
        intent.getStringExtra("module")?.let { checkStatus(it) }
    }

    private fun getServiceList() {
        indexViewModel.getServiceList(0, { list ->
            list?.let {
                if (it.isNotEmpty()) {
                    mData.addAll(it)
                    // Results are appended to mData and the whole list is re-sorted by sort; a
                    // null or empty result leaves the grid as it was.
                    if (mData.size > 1) mData.sortWith(ServiceItemComparator())
                    adapter.notifyDataSetChanged()
                }
            }
        }, { _, msg ->
            toast(msg)
        })
    }

    /**
     * Confirm-only popup: the cancel text is empty, both callbacks do nothing, and touching
     * outside does not dismiss it.
     */
    private fun showDialog(tips: String) {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm("提示", tips,
                "",
                "确定", {
                }, {
                }, true)
            .show()
    }

    private fun checkStatus(module: String) {
        indexViewModel.getUserInfo({
            it?.let { user ->
                val isExist = user.mods.any { mod -> mod.modular == module }
                if (!isExist) {
                    startActivity<RoleSelectActivity>(
                        "module" to module,
                        "isFail" to false,
                        "failReason" to ""
                    )
                    // Leaves the callback, so nothing after this runs for a user without the
                    // module.
                    return@getUserInfo
                }
                var role = Role.None
                var status = Status.Fail
                var failReason = ""
                // If several entries share the module, the last one decides the role, status and
                // reason.
                for (mod in user.mods) {
                    if (mod.modular == module) {
                        // An unknown role code becomes None, and an unknown enable value becomes
                        // Fail.
                        role = Role.fromInt(mod.majorType.toInt()) ?: Role.None
                        status = Status.fromString(mod.enable) ?: Status.Fail
                        failReason = mod.msg
                    }
                }
                // A matching entry whose role is None is handled like a missing one, not as a
                // failed review.
                if (role == Role.None) {
                    startActivity<RoleSelectActivity>(
                        "module" to module,
                        "isFail" to false,
                        "failReason" to ""
                    )
                    return@let
                }
                when (status) {
                    Status.Fail -> startActivity<RoleSelectActivity>(
                        "module" to module,
                        "isFail" to true,
                        "failReason" to failReason
                    )
                    Status.Checking -> showDialog("资料正在审核中,请稍侯")
                    // Only "hp" opens the environment screen; every other module passes its role
                    // number to the safety screen.
                    Status.Pass -> if (module == "hp") startActivity<EnvironmentMainActivity>(
                        "role" to role.num
                    ) else startActivity<SafetyMainActivity>("role" to role.num)
                }
            }
        }, { state, msg ->
            if (state == 1001) {
                // Error state 1001 is treated as an expired login: the stored user is cleared and
                // the logout helpers run before returning to the main screen.
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else {
                toast(msg)
            }
        })
    }

}
