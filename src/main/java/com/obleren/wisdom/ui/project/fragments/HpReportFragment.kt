/*
 * Shows a project's report files in one of two layouts, either a list of report tasks or a flat
 * list of files, chosen by the project info held in an activity-scoped view model. Observers on
 * that view model's LiveData rebuild the backing lists and adapters whenever the project, its
 * tasks or its files change. Taps on rows, and EventBus events posted for task rows, either open
 * FileUploadActivity, preview a file or download it. Downloads go into Constant.localPath, are
 * checked to stay inside that folder, and end with a media-scanner broadcast. EventBus
 * registration is held only between onStart and onStop.
 */
package com.obleren.wisdom.ui.project.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obleren.wisdom.data.RetrofitFactory
import com.rxjava.rxlife.RxLife
import com.obleren.wisdom.base.BaseFragment
import com.obleren.wisdom.common.Constant
import com.obleren.wisdom.data.api.project.request.UploadFile
import com.obleren.wisdom.data.api.project.response.ReportTask
import com.obleren.wisdom.data.api.project.response.environment.HpProjectVo
import com.obleren.wisdom.databinding.FragmentReportBinding
import com.obleren.wisdom.entity.ReportEntity
import com.obleren.wisdom.event.ReportDownloadEvent
import com.obleren.wisdom.event.ReportPreviewEvent
import com.obleren.wisdom.ui.project.adapter.ReportAdapter
import com.obleren.wisdom.ui.project.adapter.ReportTaskFileAdapter
import com.obleren.wisdom.ui.project.file.FileUploadActivity
import com.obleren.wisdom.ui.file.ShowFileActivity
import com.obleren.wisdom.ui.file.ShowImageActivity
import com.obleren.wisdom.ui.project.vm.envitonment.HpProjectDetailViewModel
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.DividerItemDecoration
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp

class HpReportFragment : BaseFragment<FragmentReportBinding>() {

    /**
     * Scoped to the host activity, so this fragment shares project, task and file data with the
     * activity's other fragments; the fragment must be attached when this is first read.
     */
    val viewModel: HpProjectDetailViewModel by lazy {
        ViewModelProvider(activity!!).get(HpProjectDetailViewModel::class.java)
    }

    /**
     * True when the project status is 90 or 80; every ReportEntity built in reportBook carries
     * this flag.
     */
    private var isComplete: Boolean = false
    /**
     * Replaced with a new list on each file emission, so ReportAdapter only sees the new contents
     * after setList in reportTable.
     */
    private var reportList = mutableListOf<UploadFile>()
    /**
     * Only cleared and refilled, never reassigned, so reportAdapter always holds this same list
     * instance.
     */
    private var taskList = mutableListOf<ReportEntity>()
    /**
     * Set by the projectInfo observer before either layout is built; a tap that reads it before
     * the first emission throws UninitializedPropertyAccessException.
     */
    private lateinit var projectInfo :HpProjectVo
    val adapter by lazy { ReportAdapter(reportList) }
    private val reportAdapter by lazy { ReportTaskFileAdapter(taskList) }
    /**
     * canOpen accepts these types, but openFile only handles jpg, pdf, ppt, doc and excel; mp4,
     * mp3 and zip pass canOpen and then reach the unsupported-format toast.
     */
    private val openFileType =
        arrayOf("jpg", "pdf", "doc", "excel", "ppt", "mp4", "mp3", "zip")


    override fun init() {
        initRecyclerView()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        registerEvent(true)
    }

    override fun onStop() {
        super.onStop()
        registerEvent(false)
    }

    /**
     * The isRegistered guards keep onStart and onStop repeatable, since EventBus throws when the
     * same subscriber is registered twice.
     */
    private fun registerEvent(b: Boolean) {
        if (b) {
            //注册
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        } else {
            //解注册
            if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        }
    }





    private fun initListener() {
        // Download for a row of the flat file list; the target name is the server's originalName
        // inside Constant.localPath.
        adapter.setOnItemChildClickListener{ _, _, position ->
            val localPath = File(Constant.localPath)
            val localFile = File(Constant.localPath + "/" + reportList[position].originalName)
            // The name is rejected before anything is created, so a name such as "../x.pdf"
            // neither downloads nor creates the folder.
            if (!isInLocalPath(localFile)) {
                toast("下载失败")
                return@setOnItemChildClickListener
            }
            // mkdir creates only the last folder level; it fails if the parent of
            // Constant.localPath is missing.
            if(!localPath.exists()){
                localPath.mkdir()
            }
            // The download goes to a temporary file, and a file with the same name is replaced only
            // once it has succeeded.
            val tmpFile = File(localFile.absolutePath + ".tmp")
            showLoading()
            RxHttp.get(RetrofitFactory.serverUrl+reportList.get(position).uriPath)
                .asDownload(tmpFile.absolutePath)
                .`as`(RxLife.asOnMain(activity!!))
                .subscribe({
                    hideLoading()
                    // The old copy is deleted only after the download has finished, so a failed
                    // download leaves it untouched.
                    if (localFile.exists())
                        localFile.delete()
                    tmpFile.renameTo(localFile)
                    // Storing the local path lets openFile show this copy later instead of
                    // downloading again.
                    reportList[position].path = localFile.absolutePath
                    toast("文件已保存到" + localFile.absoluteFile)
                    val file = File(localFile.absolutePath)
                    // The media-scanner broadcast makes the new file visible to other apps that
                    // browse media.
                    activity!!.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://$file")
                        )
                    )
                }, { throwable: Throwable? ->
                    hideLoading()
                    toast("下载失败")
                })
        }

        // A task id of 0 marks the final-report row that reportBook builds itself; every other row
        // is a real task.
        reportAdapter.setOnItemChildClickListener { _, _, position ->
            if(taskList[position].reportTask.id == 0) { //增加报告
                // The final-report row edits the project-level file list with 544 and the project
                // id, falling back to an empty list when no files have arrived yet.
                FileUploadActivity.start(
                    context as Activity,
                    viewModel.reportFileList.value ?: mutableListOf(),
                    544,
                    projectInfo.id.toString(),
                    true,
                    canEdit = true,
                )
            } else {
                // A real task edits its own file list with 816 and the task id.
                FileUploadActivity.start(
                    context as Activity,
                    taskList[position].reportTask.reportFileList,
                    816,
                    taskList[position].reportTask.id.toString(),
                    true,
                    canEdit = true,
                )
            }

        }
    }

    /**
     * Preview event from a task row; position selects the task and childPosition selects the file
     * within it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemClicks(event: ReportPreviewEvent) {
        openFile(taskList[event.position].reportTask.reportFileList[event.childPosition])
    }

    /**
     * Default thread mode, so this runs on the thread that posted the event; otherwise it mirrors
     * the flat-list download, but for a file inside a task.
     */
    @Subscribe
    fun onItemChildClick(event: ReportDownloadEvent) {
        val localPath = File(Constant.localPath)
        val reportFile = taskList[event.position].reportTask.reportFileList[event.childPosition]
        val localFile = File(Constant.localPath + "/" + reportFile.originalName)
        if (!isInLocalPath(localFile)) {
            toast("下载失败")
            return
        }
        if(!localPath.exists()){
            localPath.mkdir()
        }
        val tmpFile = File(localFile.absolutePath + ".tmp")
        showLoading()
        RxHttp.get(RetrofitFactory.serverUrl+reportFile.uriPath)
            .asDownload(tmpFile.absolutePath)
            .`as`(RxLife.asOnMain(activity!!))
            .subscribe({
                hideLoading()
                if (localFile.exists())
                    localFile.delete()
                tmpFile.renameTo(localFile)
                reportFile.path = localFile.absolutePath
                toast("文件已保存到" + localFile.absoluteFile)
                val file = File(localFile.absolutePath)
                activity!!.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://$file")
                    )
                )
            }, { throwable: Throwable? ->
                hideLoading()
                toast("下载失败")
            })
    }

    /**
     * Nothing to load here; the data arrives through the LiveData observers set up in init.
     */
    override fun lazyLoad() {

    }

    private fun initRecyclerView() {

        // Nested scrolling is off so the list scrolls together with its scrolling parent.
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        // Runs again on every project emission, so the chosen layout and its observers are rebuilt
        // each time.
        viewModel.projectInfo.observe(this) {
            projectInfo = it
            isComplete = it.status.toInt() == 90 || it.status.toInt() == 80
            // The isNotEmpty check keeps toInt from throwing on an empty reportType; an empty
            // value, like any value other than 1, selects the flat file list.
            if (it.reportType.isNotEmpty() && it.reportType.toInt() == 1) {
                reportBook()
            } else {
                reportTable()
            }
        }

    }

    private fun reportBook(){
        mBinding.recyclerView.adapter = reportAdapter
        // Tasks are wrapped with the current isComplete, so a project emission must come first for
        // the flag to be right.
        viewModel.reportTaskList.observe(this) { tasks ->
            taskList.clear()
            tasks.forEach {
                taskList.add(ReportEntity(isComplete, it))
            }
            // Removes every observer this fragment holds on the file list, including one left by
            // reportTable, so only this nested observer reacts to files.
            viewModel.reportFileList.removeObservers(this)
            viewModel.reportFileList.observe(this) { report ->
                reportList = report.toMutableList()
                // Drops the final-report row added by an earlier file emission so repeated
                // emissions do not stack duplicates.
                taskList.removeAll { it.reportTask.id == 0 }
                // Collects one entry per task with status "1"; for 3 tasks of which 2 have status
                // "1", the size is 2 and isProcess becomes true.
                val completeTask = mutableListOf<String>()
                taskList.forEach {
                    if(it.reportTask.status == "1") completeTask.add(it.reportTask.status)
                }
                // Some tasks are still unfinished
                val isProcess = taskList.isNotEmpty() && completeTask.size != taskList.size
                // If files exist, a final-report row with status "1" is appended. With no files
                // and no unfinished task, an empty row with status "0" is added, or the
                // placeholder is shown when there is no techUser. Otherwise every id-0 row is
                // dropped. Without a techUser no final-report row can be built.
                if(reportList.isNotEmpty()){
                    // The row is marked complete when the project is complete or some task is
                    // still unfinished.
                    if(projectInfo.techUser != null) taskList.add(
                        ReportEntity(
                            isComplete || isProcess,
                            ReportTask(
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
                                projectInfo.updateTime,
                            )
                        )
                    )
                }else if(!isProcess){
                    if(projectInfo.techUser!=null){
                        taskList.add(
                            ReportEntity(
                                isComplete,
                                ReportTask(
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
                                    projectInfo.updateTime,
                                )
                            )
                        )
                        mBinding.recyclerView.visibility = View.VISIBLE
                        mBinding.ivNoContent.visibility  = View.GONE
                    }else{
                        mBinding.recyclerView.visibility = View.GONE
                        mBinding.ivNoContent.visibility  = View.VISIBLE
                    }
                }else{
                    val tempTask = mutableListOf<ReportEntity>()
                    taskList.forEach {
                        if(it.reportTask.id != 0) tempTask.add(it)
                    }
                    taskList.clear()
                    taskList.addAll(tempTask)
                }
                reportAdapter.setProjectType(true)
            }
        }
    }

    private fun reportTable(){
        // The count check keeps repeated project emissions from stacking more dividers.
        if (mBinding.recyclerView.itemDecorationCount == 0) mBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                activity!!,
                RecyclerView.VERTICAL
            )
        )
        adapter.setOnItemClickListener { _, _, position ->
            openFile(reportList[position])
        }
        mBinding.recyclerView.adapter = adapter

        // Clears earlier file-list observers, including reportBook's nested one, before attaching
        // the flat-list observer.
        viewModel.reportFileList.removeObservers(this)
        viewModel.reportFileList.observe(this) {
            reportList = it.toMutableList()
            // The placeholder image follows whether the emitted file list is empty.
            if(it.isEmpty()) mBinding.ivNoContent.visibility = View.VISIBLE
            else mBinding.ivNoContent.visibility = View.GONE
            adapter.setList(reportList)
        }
    }


    private fun openFile(item: UploadFile) {
        if (!canOpen(item)) return
        // Files whose type passes canOpen but is not matched below reach the else toast.
        when (item.fileType) {
            "jpg" -> {
                // A non-blank path means a local copy exists from an earlier download; otherwise
                // the image is loaded from the server URL.
                if (item.path.isNotBlank())
                    ShowImageActivity.start(activity!!, item.path)
                else
                    ShowImageActivity.start(activity!!, RetrofitFactory.serverUrl+item.uriPath)
            }
            "pdf", "ppt", "doc", "excel" -> {
                if (item.path.isBlank()) {
                    val localPath = File(Constant.localPath)
                    if(!localPath.exists()){
                        localPath.mkdir()
                    }
                    // A file already in the folder with the same originalName is reused without
                    // downloading, and its path is stored on the item.
                    val flag = localPath.listFiles()?.any { it.name == item.originalName }?:false
                    if (flag) {
                        item.path = Constant.localPath + "/" + item.originalName
                        ShowFileActivity.start(activity!!, item.path)
                    } else {
                        if (!isInLocalPath(File(Constant.localPath + "/" + item.originalName))) {
                            toast("下载失败")
                            return
                        }
                        showLoading()
                        // Unlike the row downloads, this writes straight to the final name with no
                        // temporary file and is bound to the fragment's lifecycle, not the
                        // activity's.
                        RxHttp.get(RetrofitFactory.serverUrl+item.uriPath)
                            .asDownload(Constant.localPath + "/" + item.originalName)
                            .`as`(RxLife.asOnMain(this))
                            .subscribe({ t ->
                                hideLoading()
                                // t is the saved file path returned by asDownload, stored so later
                                // opens skip the download.
                                item.path = t
                                val file = File(item.path)
                                activity!!.sendBroadcast(
                                    Intent(
                                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                        Uri.parse("file://$file")
                                    )
                                )
                                ShowFileActivity.start(activity!!, item.path)
                            }, { throwable: Throwable? ->
                                hideLoading()
                                toast("下载失败")
                            })
                    }
                } else {
                    ShowFileActivity.start(activity!!, item.path)
                }
            }
            else -> toast("暂不支持预览的文件格式")
        }
    }


    /**
     * The separator is appended to the base so that a sibling such as "/data/reports2/a.pdf" does
     * not match a base of "/data/reports"; the base folder itself is also rejected, because its
     * canonical path lacks the trailing separator.
     */
    private fun isInLocalPath(file: File): Boolean {
        val base = File(Constant.localPath).canonicalPath
        return file.canonicalPath.startsWith(base + File.separator)
    }

    /**
     * Shows the unsupported-format toast when the type is not listed, so callers can simply return
     * on false.
     */
    private fun canOpen(file: UploadFile): Boolean {
        val fileType = file.fileType
        return if (openFileType.contains(fileType)) {
            true
        } else {
            toast("暂不支持预览的文件格式")
            false
        }
    }

}
