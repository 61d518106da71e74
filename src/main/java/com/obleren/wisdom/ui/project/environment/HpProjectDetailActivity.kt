/*
 * Supplies the 环评 module's parts to ProjectDetailActivity: the binding's views, the four Hp pages,
 * the view model calls for loading and for each step, and the module's refresh flags. Each
 * projectInfo value is turned into a Detail for show, and every view model call reports failures
 * through the base class's onError.
 */
package com.obleren.wisdom.ui.project.environment

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.obleren.wisdom.databinding.ActivityProjectDetailBinding
import com.obleren.wisdom.ui.project.ProjectDetailActivity
import com.obleren.wisdom.ui.project.fragments.HpAttachmentFragment
import com.obleren.wisdom.ui.project.fragments.HpProjectDetailFragment
import com.obleren.wisdom.ui.project.fragments.HpProjectProgressFragment
import com.obleren.wisdom.ui.project.fragments.HpReportFragment
import com.obleren.wisdom.ui.project.vm.envitonment.HpProjectDetailViewModel
import org.jetbrains.anko.startActivity

/**
 * 环评 project detail: the pages and buttons of [ProjectDetailActivity] over
 * [HpProjectDetailViewModel].
 */
class HpProjectDetailActivity : ProjectDetailActivity<ActivityProjectDetailBinding>() {

    /**
     * Kotlin already generates a JVM setter named setNeedRefresh for needRefresh, so the function
     * below is renamed on the JVM to avoid a clash. The refresh property reads this flag, and the
     * base onResume clears it.
     */
    companion object {
        /** Set by the screens that change a project, so this screen reloads when shown again. */
        var needRefresh = false

        // The setter call form other screens use.
        @JvmName("assignNeedRefresh")
        fun setNeedRefresh(refresh: Boolean) {
            needRefresh = refresh
        }

        /** Opens project [id] on page [tab]: 0 detail, 1 progress, 2 survey materials, 3 report. */
        fun start(context: Context, id: String, tab: Int = 0) {
            // The extra keys match the ones the base class reads for projectId and tab.
            context.startActivity<HpProjectDetailActivity>("id" to id, "tab" to tab)
        }
    }

    /**
     * Created on first use and scoped to this activity, so it survives configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this)[HpProjectDetailViewModel::class.java] }

    override val isHpProject = true

    override var refresh: Boolean
        get() = needRefresh
        set(value) {
            needRefresh = value
        }

    /**
     * Arguments follow the order of the Views constructor: fileReasonLayout is the row that hides
     * and opens the fail reason, and tvFailReason holds its text.
     */
    override fun views() = with(mBinding) {
        Views(
            btnLeftIcon, toolbar, tabLayout, viewPager, tvProjectName, tvState, tvProjectDate,
            fileReasonLayout, tvFailReason, projectDetailBtnList, projectGroupLayout, projectGroupUnread
        )
    }

    override fun pages() =
        listOf(HpProjectDetailFragment(), HpProjectProgressFragment(), HpAttachmentFragment(), HpReportFragment())

    override fun observe() {
        viewModel.projectInfo.observe(this) {
            // The fail reason comes from a different field depending on the status string. Any
            // other status gives an empty string, which hides the fail row.
            show(
                Detail(
                    it.id, it.name, it.status, it.insertTime,
                    when (it.status) {
                        "11" -> it.remarks
                        "22" -> it.contractOpinion
                        "51" -> it.surveyOpinion
                        "71" -> it.reportOpinion
                        else -> ""
                    },
                    it.projectGroup?.teamId, it.techUser, it.techPayment, it.reportType, it.reportTypeLabel,
                    it.startDate, it.endDate, it.projectPlan, it.expertReview, it.draftContractList
                )
            )
        }
    }

    /**
     * Only starts the request; the result arrives through projectInfo and observe.
     */
    override fun load() = viewModel.getDetail(projectId, ::onError)

    /**
     * On success the done callback runs, and in the base class that reloads the project; failures
     * go to onError.
     */
    override fun grab(done: () -> Unit) = viewModel.grab(projectId, { done() }, ::onError)

    override fun withdraw(done: () -> Unit) = viewModel.withdrawProject(projectId, { done() }, ::onError)

    override fun delete(done: () -> Unit) = viewModel.cancelProject(projectId, { done() }, ::onError)

    override fun cancelSurvey(done: () -> Unit) = viewModel.cancelExplore(projectId, { done() }, ::onError)

    override fun joinGroup(teamId: String, done: () -> Unit) = viewModel.joinGroup(teamId, done, ::onError)

    /**
     * The value is null before the view model holds any files, so an empty list is passed on
     * instead.
     */
    override fun reportFiles() = viewModel.reportFileList.value ?: listOf()

    override fun reportTasks() = viewModel.reportTaskList.value ?: listOf()

    override fun budget(id: String) = HpBudgetActivity.start(this, id)

    /**
     * Sets EnvironmentMainActivity's flag, the main screen of this module.
     */
    override fun markListsStale() {
        EnvironmentMainActivity.needRefresh = true
    }
}
