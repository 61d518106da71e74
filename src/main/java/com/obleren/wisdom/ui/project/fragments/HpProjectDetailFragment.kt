/*
 * Shows one project's details as a read-only page, fed by three LiveData streams of a
 * HpProjectDetailViewModel that is scoped to the hosting activity and shared with sibling
 * fragments. The projectInfo observer fills the text rows, hides rows whose value is empty or
 * zero, and masks prices according to the stored user's "hp" module role. The surveyData observer
 * sets the attachment count and colour, and the reportTaskList observer feeds the task list. The
 * attachment click uses projectId and status, which only the projectInfo observer sets, so the
 * click does nothing until that observer has run.
 */
package com.obleren.wisdom.ui.project.fragments

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseFragment
import com.obleren.wisdom.data.api.project.request.UploadFile
import com.obleren.wisdom.data.api.project.response.ReportTask
import com.obleren.wisdom.data.api.project.response.SurveyData
import com.obleren.wisdom.databinding.FragmentProjectDetailBinding
import com.obleren.wisdom.entity.Role
import com.obleren.wisdom.ui.project.adapter.ProjectTaskListAdapter
import com.obleren.wisdom.ui.project.environment.HpMaterialListActivity
import com.obleren.wisdom.ui.project.vm.envitonment.HpProjectDetailViewModel
import com.obleren.wisdom.util.SPUtil
import java.text.DecimalFormat

class HpProjectDetailFragment: BaseFragment<FragmentProjectDetailBinding>() {

    var projectId = 0
    /**
     * Taken from the activity's ViewModelProvider, so every fragment that asks with
     * requireActivity() gets this same instance and its LiveData.
     */
    val viewModel: HpProjectDetailViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HpProjectDetailViewModel::class.java)
    }
    /**
     * Lazy, so it is first built inside the reportTaskList observer. It wraps the data list object
     * itself, which is refilled in place, so the adapter sees the new tasks.
     */
    val adapter: ProjectTaskListAdapter by lazy {
        ProjectTaskListAdapter(data)
    }
    /**
     * Always two decimals and at least one integer digit, with no grouping: 1234.5 becomes
     * "1234.50" and 0.456 becomes "0.46".
     */
    val format = DecimalFormat("###0.00")
    var fileList: List<UploadFile> = ArrayList()
    /**
     * Cleared and refilled rather than replaced, because the adapter keeps the reference it was
     * given.
     */
    var data: MutableList<ReportTask> = ArrayList()
    /**
     * Filled from projectInfo. The attachment click parses it as an integer and does nothing until
     * it holds a numeric string.
     */
    var status = ""

    override fun init() {
        mBinding.tvAttachment.setOnClickListener {
            // toIntOrNull gives null for "" or non-numeric text, so before projectInfo arrives the
            // click returns early.
            val statusNum = status.toIntOrNull() ?: return@setOnClickListener
            // viewModel.surveyData.value is the last posted survey data, or null if none has been
            // posted yet.
            HpMaterialListActivity.start(
                requireActivity(),
                0,
                statusNum,
                projectId,
                viewModel.surveyData.value
            )
        }

        // Each emission rewrites the texts. Some rows (area, build nature, address, date, work
        // days, green area, fax, postal) are only ever set to GONE here, so once hidden they stay
        // hidden for later emissions. Cover area, department and the price rows are toggled both
        // ways.
        viewModel.projectInfo.observe(this) {
            this.projectId = it.id
            this.status = it.status
            this.fileList = it.attachmentList
            mBinding.tvName.text = it.name
            mBinding.tvSummary.text = it.summary
            mBinding.tvType.text = it.projectTypeLabel
            if (it.regionLabel == "") {
                mBinding.areaLayout.visibility = View.GONE
            } else {
                mBinding.tvArea.text = it.regionLabel
            }
            mBinding.tvApartment.text = it.buildOrg

            if (it.buildNatureLabel == "") {
                mBinding.buildNatureLayout.visibility = View.GONE
            } else {
                mBinding.tvBuildNature.text = it.buildNatureLabel
            }
            mBinding.tvBuildAddress.text = it.buildAddress
            mBinding.tvPostal.text = it.postalcode
            mBinding.tvFax.text = it.faxNumber
            mBinding.tvCorporate.text = it.legalPerson
            mBinding.tvContact.text = it.contact
            if (it.address == "") {
                mBinding.addressLayout.visibility = View.GONE
            } else {
                mBinding.tvAddress.text = it.address
            }
            mBinding.tvPhone.text = it.phoneNumber

            mBinding.tvApproveApartment.text = it.approvalDepart
            mBinding.tvApproveCode.text = it.approvalNumber
            // An exact 0.0 hides the row. Any other value shows with Double's own text, not the
            // two-decimal format, so 12.5 shows as "12.5㎡".
            if (it.coversArea != 0.0) {
                mBinding.tvCoverArea.text = "${it.coversArea}㎡"
                mBinding.coverAreaLayout.visibility = View.VISIBLE
            } else {
                mBinding.coverAreaLayout.visibility = View.GONE
            }
            mBinding.tvGreenArea.text = "${it.greenArea}㎡"
            // A totalInvest of 1500.0 shows as "1500.00元".
            mBinding.tvInvestSum.text = "${format.format(it.totalInvest)}元"
            mBinding.tvInvestGreen.text = "${format.format(it.envInvest)}元"
            if (it.deliveryDate == "") {
                mBinding.dateLayout.visibility = View.GONE
            } else {
                mBinding.tvDate.text = it.deliveryDate
            }
            mBinding.tvWorkDays.text = "${it.workDays}天"
            mBinding.tvDraftContract.text = if (it.examContract) {
                "是"
            } else {
                "否"
            }
            if (it.deptLabel != "") {
                mBinding.layoutDepartment.visibility = View.VISIBLE
                mBinding.tvDepartment.text = it.deptLabel
            } else {
                mBinding.layoutDepartment.visibility = View.GONE
            }

            // The price section is hidden only when all three prices are exactly 0.0; each price
            // row below is then shown or hidden on its own.
            if (it.estimatedPrice == 0.0 && it.guidingPrice == 0.0 && it.contractPrice == 0.0) {
                mBinding.layoutProjectPrice.visibility = View.GONE
            } else {
                mBinding.layoutProjectPrice.visibility = View.VISIBLE
            }

            // Prices are masked for users whose "hp" module role is Technique
            val role = SPUtil.getUser()?.mods?.filter { it.modular == "hp" }
            // role!! needs a stored user with mods whenever a price is nonzero, or it throws. Only
            // the first "hp" entry is checked, and majorType must parse as an integer.
            if (it.estimatedPrice != 0.0) {
                // An empty "hp" list counts as not Technique, so the real price is shown.
                if (role!!.isEmpty() || role[0].majorType.toInt() != Role.Technique.num) {
                    mBinding.tvBudgetPrice.text = "${format.format(it.estimatedPrice)}元"
                } else {
                    mBinding.tvBudgetPrice.text = "****"
                }
                mBinding.layoutBudgetPrice.visibility = View.VISIBLE
            } else {
                mBinding.layoutBudgetPrice.visibility = View.GONE
            }
            if (it.guidingPrice != 0.0) {
                if (role!!.isEmpty() || role[0].majorType.toInt() != Role.Technique.num) {
                    mBinding.tvGuidePrice.text = "${format.format(it.guidingPrice)}元"
                } else {
                    mBinding.tvGuidePrice.text = "****"
                }
                mBinding.layoutGuidePrice.visibility = View.VISIBLE
            } else {
                mBinding.layoutGuidePrice.visibility = View.GONE
            }
            if (it.contractPrice != 0.0) {
                if (role!!.isEmpty() || role[0].majorType.toInt() != Role.Technique.num) {
                    mBinding.tvContractPrice.text = "${format.format(it.contractPrice)}元"
                } else {
                    mBinding.tvContractPrice.text = "****"
                }
                mBinding.layoutContractPrice.visibility = View.VISIBLE
            } else {
                mBinding.layoutContractPrice.visibility = View.GONE
            }

            // status must parse as an integer here. "40" or above shows the plan section; "30"
            // hides it.
            if (it.status.toInt() >= 40) {
                mBinding.layoutProjectPlan.visibility = View.VISIBLE
                val techUser = it.techUser
                if (techUser != null) {
                    mBinding.layoutTechnique.visibility = View.VISIBLE
                    mBinding.tvTechnique.text = techUser.realName
                } else {
                    mBinding.layoutTechnique.visibility = View.GONE
                }

                mBinding.tvReportType.text = it.reportTypeLabel
                mBinding.tvStartTime.text = it.startDate
                mBinding.tvEndTime.text = it.endDate
                mBinding.tvPlan.text = it.projectPlan

                if (it.techPayment.toDouble() > 0) {
                    if (role!!.isNotEmpty() && role[0].majorType.toInt() == Role.Customer.num) {
                        mBinding.layoutMoney.visibility = View.GONE
                    } else {
                        mBinding.tvMoney.text =
                            String.format("%.2f", it.techPayment.toDouble()) + "元"
                        mBinding.layoutMoney.visibility = View.VISIBLE
                    }
                } else {
                    mBinding.layoutMoney.visibility = View.GONE
                }
            } else {
                mBinding.layoutProjectPlan.visibility = View.GONE
            }
            if (it.workDays == 0) {
                mBinding.layoutWorkDays.visibility = View.GONE
            }

            if (it.greenArea == 0.0) {
                mBinding.layoutGreenArea.visibility = View.GONE
            }

            // A zero envInvest hides both the green-investment row and the ratio row.
            if (it.envInvest == 0.0) {
                mBinding.layoutInvestGreen.visibility = View.GONE
                mBinding.layoutRatio.visibility = View.GONE
            } else {
                // The ratio is envInvest / totalInvest * 100; 30 out of 1200 gives 2.5, shown as
                // "2.50%". A zero totalInvest with a nonzero envInvest yields an infinite ratio.
                mBinding.tvInvestRatio.text = format.format((it.envInvest / it.totalInvest) * 100) + "%"
            }
            if (it.faxNumber == "") {
                mBinding.layoutFax.visibility = View.GONE
            }
            if (it.postalcode == "") {
                mBinding.layoutPostal.visibility = View.GONE
            }
        }

        // With a count above zero the label turns light green; otherwise it is gray.
        viewModel.surveyData.observe(this) {
            if (getCount(it) > 0) {
                mBinding.tvAttachment.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.lightGreen)
                )
            } else {
                mBinding.tvAttachment.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.gray9)
                )
            }

            // The count is passed to the attachment_format resource as its format argument.
            mBinding.tvAttachment.text = String.format(
                resources.getString(R.string.attachment_format),
                getCount(it)
            )
        }

        // An empty list hides the section and leaves data untouched. A non-empty list refills
        // data, then re-attaches the layout manager and adapter; setting the adapter again makes
        // the list redraw from data, so no notify call is made.
        viewModel.reportTaskList.observe(this) {
            if (it.size > 0) {
                data.clear()
                data.addAll(it)
                mBinding.layoutProjectTask.visibility = View.VISIBLE
                mBinding.taskList.layoutManager = LinearLayoutManager(context)
                mBinding.taskList.isNestedScrollingEnabled = false
                mBinding.taskList.adapter = adapter
            } else {
                mBinding.layoutProjectTask.visibility = View.GONE
            }
        }
    }

    override fun lazyLoad() {
    }

    /**
     * Adds up the sizes of the twenty-one lists in SurveyData. For example, 2 invoices and 3 live
     * pictures with every other list empty give 5.
     */
    fun getCount(surveyData: SurveyData): Int {
        return surveyData.invoiceList.size + surveyData.commitmentList.size + surveyData.businessLicenceList.size +
                surveyData.emissionList.size + surveyData.landCertList.size + surveyData.propertyCertList.size +
                surveyData.environmentList.size + surveyData.wasteList.size + surveyData.productList.size +
                surveyData.materialsList.size + surveyData.envQualityList.size + surveyData.protectedObjList.size +
                surveyData.issuesList.size + surveyData.pollutantList.size + surveyData.rectPlanList.size +
                surveyData.geoLocationList.size + surveyData.areaPlanList.size + surveyData.factoryDistList.size +
                surveyData.workshopList.size + surveyData.livePictureList.size + surveyData.otherAttachList.size
    }
}
