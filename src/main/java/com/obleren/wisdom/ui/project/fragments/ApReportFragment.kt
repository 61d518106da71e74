/*
 * Shows a project's result reports from the activity-scoped ApProjectDetailViewModel, picking one
 * of two list modes each time project info arrives: a task list whose rows hold per-task files, or
 * a flat list of files. Files are downloaded with RxHttp into Constant.localPath and opened in
 * ShowImageActivity or ShowFileActivity, and a recorded local path is reused on later opens. The
 * task list's file rows reach this fragment as EventBus events, which are received only between
 * onStart and onStop. taskList is changed in place because the task adapter holds it, while
 * reportList is replaced on each file update and handed to the flat adapter again.
 */
package com.obleren.wisdom.ui.project.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obleren.wisdom.data.RetrofitFactory
import com.rxjava.rxlife.RxLife
import com.obleren.wisdom.base.BaseFragment
import com.obleren.wisdom.common.Constant
import com.obleren.wisdom.data.api.project.request.UploadFile
import com.obleren.wisdom.data.api.project.response.ReportTask
import com.obleren.wisdom.data.api.project.response.safety.ApProjectVo
import com.obleren.wisdom.databinding.FragmentReportBinding
import com.obleren.wisdom.entity.ReportEntity
import com.obleren.wisdom.event.ReportDownloadEvent
import com.obleren.wisdom.event.ReportPreviewEvent
import com.obleren.wisdom.ui.project.adapter.ReportAdapter
import com.obleren.wisdom.ui.project.adapter.ReportTaskFileAdapter
import com.obleren.wisdom.ui.project.file.FileUploadActivity
import com.obleren.wisdom.ui.file.ShowFileActivity
import com.obleren.wisdom.ui.file.ShowImageActivity
import com.obleren.wisdom.ui.project.vm.safety.ApProjectDetailViewModel
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.DividerItemDecoration
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp

/**
 * 安评 - 成果报告
 */
class ApReportFragment : BaseFragment<FragmentReportBinding>() {
    /**
     * Scoped to the host activity, so this fragment reads the same LiveData as anything else using
     * that activity's store; the first access needs the fragment to be attached.
     */
    val viewModel: ApProjectDetailViewModel by lazy {
        ViewModelProvider(activity!!).get(ApProjectDetailViewModel::class.java)
    }

    /**
     * Replaced, not cleared, by the file observers, so the flat adapter keeps the old list until
     * setNewInstance gives it the new one.
     */
    private var reportList: MutableList<UploadFile> = arrayListOf()
    /**
     * The task adapter was built with this exact list, so reportBook clears and refills it rather
     * than reassigning it.
     */
    private var taskList: MutableList<ReportEntity> = arrayListOf()
    val adapter: ReportAdapter by lazy { ReportAdapter(reportList) }
    private val reportAdapter: ReportTaskFileAdapter by lazy { ReportTaskFileAdapter(taskList) }

    /**
     * canOpen accepts these extensions, but openFile previews only jpg, pdf, doc, ppt and excel;
     * mp4, mp3 and zip pass canOpen and then reach its "unsupported" toast.
     */
    private val openFileType = arrayOf("jpg", "pdf", "doc", "excel", "ppt", "mp4", "mp3", "zip")
    /**
     * Set by the projectInfo observer: true when status is 80 or 90.
     */
    private var isComplete = false//项目是否完成
    /**
     * Assigned only in the projectInfo observer; reportBook and the task click listener read it,
     * so they depend on that observer having run first.
     */
    private lateinit var projectInfo: ApProjectVo

    /**
     * initRecyclerView subscribes to projectInfo, which builds the lists that the listeners set up
     * next will index.
     */
    override fun init() {
        initRecyclerView()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        // Events are received only while the fragment is started, so downloads and previews from
        // child rows are ignored once it stops.
        registerEvent(true)
    }

    override fun onStop() {
        super.onStop()
        registerEvent(false)
    }

    /**
     * The isRegistered checks keep repeated calls from registering twice or unregistering a
     * subscriber that isn't registered.
     */
    private fun registerEvent(registered: Boolean) {
        if (registered) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } else {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }
    }

    /**
     * Left empty: data arrives through the LiveData observers set up in init.
     */
    override fun lazyLoad() {
    }

    private fun initListener() {
        // Download button on a flat-list row: saves reportList[position] under its originalName in
        // the local folder.
        adapter.setOnItemChildClickListener { _, _, position ->
                val file = File(Constant.localPath)
                // A null result means the name resolves outside the local folder (for example
                // "../a.pdf"), so nothing is downloaded.
                val localFile = localFileFor(reportList[position].originalName) ?: run {
                    toast("下载失败")
                    return@setOnItemChildClickListener
                }
                // mkdir creates one level only, so the parent of Constant.localPath has to exist
                // already.
                if (!file.exists()) {
                    file.mkdir()
                }

                // The download goes to a temporary file first, and any stale copy is replaced only
                // once it has succeeded, so the fresh file ends up under the same name.
                val tmpFile = File(localFile.absolutePath + ".tmp")
                showLoading()
                // The URL is serverUrl followed directly by uriPath, with no separator added
                // between them.
                RxHttp.get("${RetrofitFactory.serverUrl}${reportList[position].uriPath}")
                    .asDownload(tmpFile.absolutePath)
                    .`as`(RxLife.asOnMain(activity!!))
                    .subscribe({
                        hideLoading()
                        if (localFile.exists()) {
                            localFile.delete()
                        }
                        tmpFile.renameTo(localFile)
                        // Recording the path lets a later openFile use the local copy instead of
                        // fetching it again.
                        reportList[position].path = localFile.absolutePath
                        toast("文件已保存到${localFile.absoluteFile}")
                        val file = File(localFile.absolutePath)
                        // Asks the media scanner to index the saved file so other apps can see it.
                        activity!!.sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.parse("file://$file")
                            )
                        )
                    }, {
                        hideLoading()
                        toast("下载失败")
                    })
            }
        reportAdapter.setOnItemChildClickListener { _, _, position ->
                if (taskList[position].reportTask.id == 0) {
                    FileUploadActivity.start(
                        context as Activity,
                        viewModel.reportFileList.value ?: arrayListOf(),
                        544,
                        "${projectInfo.id}",
                        false,
                        canEdit = true,
                    )
                } else {
                    FileUploadActivity.start(
                        context as Activity,
                        taskList[position].reportTask.reportFileList,
                        816,
                        "${taskList[position].reportTask.id}",
                        false,
                        canEdit = true,
                    )
                }
            }
    }

    /**
     * position indexes taskList and childPosition indexes that task's reportFileList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemClicks(event: ReportPreviewEvent) {
        openFile(taskList[event.position].reportTask.reportFileList[event.childPosition])
    }

    /**
     * Uses EventBus's default posting mode, so it runs on whichever thread posted the event.
     */
    @Subscribe
    fun onItemChildClick(event: ReportDownloadEvent) {
        val file = File(Constant.localPath)
        val item = taskList[event.position].reportTask.reportFileList[event.childPosition]
        val localFile = localFileFor(item.originalName) ?: run {
            toast("下载失败")
            return
        }
        if (!file.exists()) {
            file.mkdir()
        }

        val tmpFile = File(localFile.absolutePath + ".tmp")
        showLoading()
        RxHttp.get("${RetrofitFactory.serverUrl}${item.uriPath}")
            .asDownload(
                tmpFile.absolutePath
            )
            .`as`(RxLife.asOnMain(activity!!))
            .subscribe({
                hideLoading()
                if (localFile.exists()) {
                    localFile.delete()
                }
                tmpFile.renameTo(localFile)
                // The item is the object stored in the task's reportFileList, so a later preview
                // of the same row finds this path.
                item.path = localFile.absolutePath
                toast("文件已保存到${localFile.absoluteFile}")
                val file = File(localFile.absolutePath)
                activity!!.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://$file")
                    )
                )
            }, {
                hideLoading()
                toast("下载失败")
            })

    }

    private fun initRecyclerView() {
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Each emission recomputes isComplete and chooses the mode again, so either mode can run
        // more than once.
        viewModel.projectInfo.observe(this, {
            projectInfo = it
            isComplete = projectInfo.status.toInt() == 90 || projectInfo.status.toInt() == 80//项目是否完成
            // reportType "1" selects the task list; an empty value or any other number selects the
            // flat file list.
            if (it.reportType.isNotEmpty() && it.reportType.toInt() == 1) {
                reportBook()
            } else {
                reportTable()
            }
        })

    }

    /**
     * 成果报告书
     */
    private fun reportBook() {
        mBinding.recyclerView.adapter = reportAdapter
        // Dropping earlier observers before observing again keeps repeated projectInfo emissions
        // from stacking handlers.
        viewModel.reportTaskList.removeObservers(this)
        viewModel.reportTaskList.observe(this, {
            taskList.clear()
            // Each real task is wrapped with the isComplete value current at the time of the
            // update.
            it.forEach { reportTask -> taskList.add(ReportEntity(isComplete, reportTask)) }
            // Re-registered on every task-list update, so each file update runs against the latest
            // taskList.
            viewModel.reportFileList.removeObservers(this)
            viewModel.reportFileList.observe(this, { files ->
                taskList.removeAll { entry -> entry.reportTask.id == 0 }
                reportList = files.toMutableList()
                // Only the size of this list is used: it counts tasks whose status is "1".
                val isFinish = arrayListOf<String>()
                taskList.forEach { task ->
                    if (task.reportTask.status == "1") {
                        isFinish.add(task.reportTask.status)
                    }
                }
                // True when there is at least one task and not all of them have status "1"; for
                // example, 3 tasks with 2 finished give true, and 0 tasks give false.
                val isAllDeactivate = taskList.size > 0 && isFinish.size != taskList.size
                // With files present, the final entry gets status "1"; its enabled flag is
                // isComplete when the project is complete, otherwise isAllDeactivate.
                if (reportList.isNotEmpty()) {
                    if (projectInfo.techUser == null) {
                        // Without a tech user no final-report entry can be built, so only the
                        // tasks are kept.
                    } else if (isComplete) {
                        // Final entry for a completed project: id 0, the project's dates and
                        // users, and every report file.
                        taskList.add(
                            ReportEntity(
                                isComplete, ReportTask(
                                    projectInfo.createUser,
                                    projectInfo.endDate,
                                    0,
                                    projectInfo.insertTime,
                                    projectInfo.id,
                                    "",
                                    reportList,
                                    projectInfo.startDate,
                                    "1",
                                    "最终报告",
                                    projectInfo.techUser,
                                    projectInfo.techUser!!.id,
                                    projectInfo.updateTime
                                )
                            )
                        )
                    } else {
                        // Same entry for an unfinished project, flagged with isAllDeactivate
                        // instead.
                        taskList.add(
                            ReportEntity(
                                isAllDeactivate, ReportTask(
                                    projectInfo.createUser,
                                    projectInfo.endDate,
                                    0,
                                    projectInfo.insertTime,
                                    projectInfo.id,
                                    "",
                                    reportList,
                                    projectInfo.startDate,
                                    "1",
                                    "最终报告",
                                    projectInfo.techUser,
                                    projectInfo.techUser!!.id,
                                    projectInfo.updateTime
                                )
                            )
                        )
                    }

                } else {
                    // No files and some tasks unfinished: entries with id 0 were already removed
                    // above, so only the real tasks remain.
                    if (isAllDeactivate) {
                        val list = mutableListOf<ReportEntity>()
                        taskList.forEach { task ->
                            if (task.reportTask.id != 0) {
                                list.add(task)
                            }
                        }
                        taskList.clear()
                        taskList.addAll(list)
                    } else {
                        // No files and every task finished, or no tasks at all: a final entry with
                        // status "0" is shown when a tech user exists; otherwise the list is
                        // hidden and the empty image is shown.
                        if (projectInfo.techUser != null) {
                            taskList.add(
                                ReportEntity(
                                    isComplete, ReportTask(
                                        projectInfo.createUser,
                                        projectInfo.endDate,
                                        0,
                                        projectInfo.insertTime,
                                        projectInfo.id,
                                        "",
                                        reportList,
                                        projectInfo.startDate,
                                        "0",
                                        "最终报告",
                                        projectInfo.techUser,
                                        projectInfo.techUser!!.id,
                                        projectInfo.updateTime
                                    )
                                )
                            )
                            mBinding.recyclerView.visibility = View.VISIBLE
                            mBinding.ivNoContent.visibility = View.GONE
                        } else {
                            mBinding.recyclerView.visibility = View.GONE
                            mBinding.ivNoContent.visibility = View.VISIBLE
                        }
                    }
                }
                // Called after every rebuild of taskList, whichever branch ran.
                reportAdapter.setProjectType(false)
            })
        })
    }

    /**
     * 成果报告表
     */
    private fun reportTable() {
        // reportTable can run on each projectInfo emission; checking the count adds the divider
        // only once.
        if (mBinding.recyclerView.itemDecorationCount == 0) {
            mBinding.recyclerView.addItemDecoration(
                DividerItemDecoration(
                    activity!!,
                    1
                )
            )
        }
        // Reads reportList at click time, so it uses the latest list from the observer below.
        adapter.setOnItemClickListener { _, _, position ->
            openFile(reportList[position])
        }


        mBinding.recyclerView.adapter = adapter
        viewModel.reportFileList.removeObservers(this)
        viewModel.reportFileList.observe(this, {
            reportList = it.toMutableList()
            // The empty image is shown only while the file list is empty.
            if (reportList.isEmpty()) {
                mBinding.ivNoContent.visibility = View.VISIBLE
            } else {
                mBinding.ivNoContent.visibility = View.GONE
            }
            adapter.setNewInstance(reportList)
        })
    }

    private fun openFile(item: UploadFile) {
        if (canOpen(item)) {
            // canOpen has already shown a toast for any rejected extension, so this only branches
            // on the accepted ones.
            when (item.fileType) {
                "jpg" -> {//图片
                    // A non-blank path means a local copy is known; otherwise the image is loaded
                    // from the server URL.
                    if (item.path.isNotBlank()) {
                        ShowImageActivity.start(activity!!, item.path)
                    } else {
                        ShowImageActivity.start(
                            activity!!,
                            "${RetrofitFactory.serverUrl}${item.uriPath}"
                        )
                    }
                }
                "pdf", "doc", "ppt", "excel" -> {
                    if (item.path.isNotBlank()) {
                        ShowFileActivity.start(activity!!, item.path)
                    } else {
                        val file = File(Constant.localPath)
                        if (!file.exists()) {
                            file.mkdir()
                        }
                        // A file with the same originalName already in the folder is reused and
                        // its path recorded, without downloading.
                        if (file.listFiles()?.any { it.name == item.originalName } == true) {
                            item.path = Constant.localPath + "/" + item.originalName
                            ShowFileActivity.start(activity!!, item.path)
                        } else {
                            // Unlike the download buttons, this saves straight to the target with
                            // no temporary file.
                            val target = localFileFor(item.originalName) ?: run {
                                toast("下载失败")
                                return
                            }
                            showLoading()
                            RxHttp.get(
                                "${RetrofitFactory.serverUrl}${item.uriPath}"
                            ).asDownload(
                                target.path
                            )
                                .`as`(RxLife.asOnMain(this))
                                .subscribe({
                                    hideLoading()
                                    // The download emits the saved file's path, which becomes the
                                    // item's local path before the viewer opens.
                                    item.path = it
                                    val file = File(item.path)
                                    activity!!.sendBroadcast(
                                        Intent(
                                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                            Uri.parse("file://$file")
                                        )
                                    )
                                    ShowFileActivity.start(activity!!, item.path)
                                }, {
                                    hideLoading()
                                    toast("下载失败")
                                })
                        }
                    }
                }
                else -> toast("暂不支持预览的文件格式")
            }
        }
    }

    /**
     * Returns the file for name inside Constant.localPath, or null when its canonical path escapes
     * that folder; for example, "a.pdf" stays inside and is returned, while "../a.pdf" resolves to
     * the parent folder and gives null. The returned file is the non-canonical path.
     */
    private fun localFileFor(name: String): File? {
        val base = File(Constant.localPath + "/").canonicalFile
        val target = File(Constant.localPath + "/" + name)
        // Ending the prefix with a separator keeps a sibling folder whose name only starts with
        // the base name from matching.
        val prefix = if (base.path.endsWith(File.separator)) base.path else base.path + File.separator
        return if (target.canonicalPath.startsWith(prefix)) target else null
    }

    /**
     * Shows the unsupported-format toast itself before returning false, so callers only need to
     * stop.
     */
    private fun canOpen(file: UploadFile): Boolean {
        if (openFileType.contains(file.fileType)) {
            return true
        } else {
            toast("暂不支持预览的文件格式")
            return false
        }
    }
}
