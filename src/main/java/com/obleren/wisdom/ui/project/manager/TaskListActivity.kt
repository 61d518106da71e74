/*
 * Shows the report tasks handed in through the intent for one project and lets the user add, edit
 * or delete them. The incoming list is copied once into `tasks`, which the adapter reads directly,
 * so every change mutates `tasks` and then calls notifyDataSetChanged. Adding and editing both
 * open AddTaskActivity for a result under REQUEST_TASK, and onActivityResult merges the returned
 * task back in. Deleting goes through ReportTaskViewModel and changes the list only in its success
 * callback. After any change, the needRefresh flag of the hp or ap project detail screen is set,
 * chosen by isHpProject.
 */
package com.obleren.wisdom.ui.project.manager

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.project.response.ReportTask
import com.obleren.wisdom.databinding.ActivityTaskListBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.adapter.TaskListAdapter
import com.obleren.wisdom.ui.project.environment.HpProjectDetailActivity
import com.obleren.wisdom.ui.project.safety.ApProjectDetailActivity
import com.obleren.wisdom.ui.project.vm.ReportTaskViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.startActivityForResult

class TaskListActivity : BaseActivity<ActivityTaskListBinding>() {
    val viewModel: ReportTaskViewModel by lazy {
        ViewModelProvider(this).get(ReportTaskViewModel::class.java)
    }
    /**
     * The adapter wraps the same list instance as `tasks`. Lazy creation lets it refer to `tasks`,
     * which is declared later, because the adapter is first read in init, after construction.
     */
    val adapter: TaskListAdapter by lazy { TaskListAdapter(tasks) }
    private val tasks = mutableListOf<ReportTask>()
    /**
     * Defaults to 0 when the extra is missing and is passed on unchanged to AddTaskActivity.
     */
    private val projectId by lazy { intent.getIntExtra("projectId", 0) }
    private val mData by lazy { intent.getSerializableExtra("reportTaskList") as MutableList<ReportTask> }
    /**
     * Defaults to true, so a launcher that omits the extra gets the hp path: hp is sent to the
     * delete call and the hp detail screen is flagged for refresh.
     */
    private val isHpProject by lazy { intent.getBooleanExtra("isHpProject", true) }

    /**
     * `tasks` is filled before initListView attaches the adapter, so the first layout already
     * shows the copied rows.
     */
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        // An empty incoming list leaves `tasks` empty and shows the empty layout instead.
        if (mData.size > 0) {
            mBinding.emptyLayout.visibility = View.GONE
            tasks.addAll(mData)
        } else {
            mBinding.emptyLayout.visibility = View.VISIBLE
        }
        initListView()
        initListener()
    }

    private fun initListener() {
        mBinding.btnAddTask.setOnClickListener {
            startActivityForResult<AddTaskActivity>(
                REQUEST_TASK, "projectId" to projectId,
                "isHpProject" to isHpProject
            )
        }
        // Tapping a row opens the same editor as the add button, with the tapped task as
        // `editTask`. The result comes back as an edit when it carries isNew false.
        adapter.setOnItemClickListener { _, _, position ->
            startActivityForResult<AddTaskActivity>(
                REQUEST_TASK,
                "projectId" to projectId,
                "editTask" to tasks[position],
                "isHpProject" to isHpProject
            )
        }
        // A long press asks for confirmation before deleting. The cancel action is null, so
        // cancelling leaves the list as it is.
        adapter.setOnItemLongClickListener { adapter, _, position ->
            val task = tasks[position]
            XPopup.Builder(this)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onBackPressed(): Boolean {
                        return false
                    }
                })
                .asConfirm(
                    "提示", "确定要删除\"${tasks[position].taskName}\"这个任务？", "取消", "确定",
                    {
                        // The row is removed only after the server confirms. `task` is the one
                        // captured at long-click time.
                        viewModel.deleteReportTask(
                            task.id,
                            isHpProject,
                            {
                                // remove drops the first element equal to the captured task, so
                                // the position it had at long-press time does not matter.
                                tasks.remove(task)
                                adapter.notifyDataSetChanged()
                                // The empty layout follows the remaining count, so deleting the
                                // last task shows it.
                                if (tasks.size > 0) {
                                    mBinding.emptyLayout.visibility = View.GONE
                                } else {
                                    mBinding.emptyLayout.visibility = View.VISIBLE
                                }
                                if (isHpProject) {
                                    HpProjectDetailActivity.needRefresh = true
                                } else {
                                    ApProjectDetailActivity.needRefresh = true
                                }
                            },
                            { code, msg ->
                                if (code == 1001) {
                                    toast("登录已过期")
                                    SPUtil.clearUser()
                                    LogoutHelper.logout()
                                    MainActivity.logout(this, false)
                                } else {
                                    toast(msg)
                                }
                            })
                    }, null, false
                ).show()
            // Returning true consumes the long press.
            true
        }
    }

    private fun initListView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results for REQUEST_TASK are handled, so a cancelled editor leaves the list
        // untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_TASK) {
            // isNew defaults to true, so a result without that extra is appended as a new task.
            val isNew = data!!.getBooleanExtra("isNew", true)
            val task = data.getSerializableExtra("reportTask") as ReportTask
            if (isNew) {
                tasks.add(task)
                if (tasks.size > 0) {
                    mBinding.emptyLayout.visibility = View.GONE
                } else {
                    mBinding.emptyLayout.visibility = View.VISIBLE
                }
            } else {
                // An edit copies six fields into every task whose id matches instead of replacing
                // the object, so the stored task's other fields keep their old values. If no id
                // matches, nothing changes.
                tasks.forEach {
                    if (it.id == task.id) {
                        it.taskName = task.taskName
                        it.techUser = task.techUser
                        it.techUserId = task.techUserId
                        it.startTime = task.startTime
                        it.endTime = task.endTime
                        it.updateTime = task.updateTime
                    }
                }
            }
            // This runs for both the add and the edit branch, because the adapter reads `tasks`
            // directly.
            adapter.notifyDataSetChanged()
            if (isHpProject) {
                HpProjectDetailActivity.needRefresh = true
            } else {
                ApProjectDetailActivity.needRefresh = true
            }
        }
    }

    companion object {
        /**
         * The add launch and the edit launch share this request code, so both results come back
         * through the same branch.
         */
        private const val REQUEST_TASK = 0x101
    }
}
