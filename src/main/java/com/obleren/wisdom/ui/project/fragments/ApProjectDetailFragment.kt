/*
 * Shows one project's details from the activity-scoped ApProjectDetailViewModel. init() registers
 * three observers: projectInfo fills the text fields and toggles optional rows, surveyData sets
 * the attachment label's count and colour, and reportTaskList fills the task list. projectInfo
 * also records projectId and status, which the attachment click then reads. The click therefore
 * opens ApMaterialListActivity only after a numeric status has arrived.
 */
package com.obleren.wisdom.ui.project.fragments

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseFragment
import com.obleren.wisdom.data.api.project.request.UploadFile
import com.obleren.wisdom.data.api.project.response.ReportTask
import com.obleren.wisdom.data.api.project.response.SurveyData
import com.obleren.wisdom.databinding.FragmentApProjectDetailBinding
import com.obleren.wisdom.ui.project.adapter.ProjectTaskListAdapter
import com.obleren.wisdom.ui.project.safety.ApMaterialListActivity
import com.obleren.wisdom.ui.project.vm.safety.ApProjectDetailViewModel
import java.text.DecimalFormat

class ApProjectDetailFragment :BaseFragment<FragmentApProjectDetailBinding>(){

    var projectId:Int = 0
    /**
     * The ViewModel is taken from the host activity, so ApProjectProgressFragment in the same
     * activity gets the same instance and observes the same loaded data.
     */
    val viewModel:ApProjectDetailViewModel by lazy { ViewModelProvider(activity!!).get(ApProjectDetailViewModel::class.java) }
    /**
     * The adapter wraps the `data` list itself. The task observer refills that same list object
     * rather than replacing it.
     */
    val adapter:ProjectTaskListAdapter by lazy { ProjectTaskListAdapter(data) }
    /**
     * Two fixed decimals without grouping separators: 1234.5 gives "1234.50" and 0.5 gives "0.50".
     */
    val format: DecimalFormat = DecimalFormat("###0.00")
    var fileList:List<UploadFile> = ArrayList()
    var data:MutableList<ReportTask> = ArrayList()

    /**
     * Filled from projectInfo. The attachment click parses it as an Int and does nothing until it
     * holds a numeric string.
     */
    var status = ""


    override fun lazyLoad() {

    }

    /**
     * Each observer uses this fragment as its lifecycle owner. Updates therefore arrive only while
     * the fragment is started and stop when it is destroyed.
     */
    override fun init() {
        mBinding.tvAttachment.setOnClickListener {
            // projectId is 0 and surveyData's value is null until the matching LiveData has
            // emitted.
            ApMaterialListActivity.start(activity!!,0,status.toIntOrNull() ?: return@setOnClickListener,projectId,viewModel.surveyData.value)
        }
        viewModel.projectInfo.observe(this, Observer {
            projectId = it.id
            status = it.status
            fileList = it.attachmentList
            mBinding.tvName.text = it.name
            mBinding.tvSummary.text = it.summary
            mBinding.tvType.text = it.projectTypeLabel
            // An empty label hides this row; this observer never sets it back to visible.
            if(it.regionLabel == ""){
                mBinding.areaLayout.visibility = View.GONE
            }else{
                mBinding.tvArea.text = it.regionLabel
            }

            mBinding.tvApartment.text = it.buildOrg
            if(it.buildNatureLabel == ""){
                mBinding.buildNatureLayout.visibility = View.GONE
            }else{
                mBinding.tvBuildNature.text = it.buildNatureLabel
            }
            mBinding.tvBuildAddress.text = it.buildAddress
            mBinding.tvPostal.text = it.postalcode
            mBinding.tvFax.text = it.faxNumber
            mBinding.tvCorporate.text = it.legalPerson
            mBinding.tvContact.text = it.contact
            if(it.address == ""){
                mBinding.addressLayout.visibility = View.GONE
            }else{
                mBinding.tvAddress.text = it.address
            }

            mBinding.tvPhone.text = it.phoneNumber
            mBinding.tvApproveApartment.text = it.approvalDepart
            mBinding.tvApproveCode.text = it.approvalNumber
            mBinding.tvInvestSum.text = "${format.format(it.totalInvest)}元"

            mBinding.tvDraftContract.text = if(it.examContract) "是" else "否"
            // Unlike the area and address rows, this row sets visibility on both branches. A later
            // update can therefore show it again.
            if(it.deptLabel != ""){
                mBinding.layoutDepartment.visibility = View.VISIBLE
                mBinding.tvDepartment.text = it.deptLabel
            }else{
                mBinding.layoutDepartment.visibility = View.GONE
            }

            // The price block is hidden only when all three prices are exactly 0.0. With estimated
            // 0, guiding 12.5 and contract 0, the block shows and only the guide row below
            // appears, as "12.50元".
            if(it.estimatedPrice == 0.0 && it.guidingPrice == 0.0 && it.contractPrice == 0.0){
                mBinding.layoutProjectPrice.visibility = View.GONE
            }else{
                mBinding.layoutProjectPrice.visibility = View.VISIBLE
            }

            if(it.evaluationLabel != ""){
                mBinding.tvEvaluateType.text = it.evaluationLabel
                mBinding.layoutEvaluate.visibility = View.VISIBLE
            }else{
                mBinding.layoutEvaluate.visibility = View.GONE
            }
            if(it.riskFactorLabel != ""){
                mBinding.tvRiskType.text = it.riskFactorLabel
                mBinding.layoutRisk.visibility = View.VISIBLE
            }else{
                mBinding.layoutRisk.visibility = View.GONE
            }
            // Each price row is shown only for a non-zero value, so a zero price never displays as
            // "0.00元".
            if(it.estimatedPrice != 0.0){
                mBinding.tvBudgetPrice.text = "${format.format(it.estimatedPrice)}元"
                mBinding.layoutBudgetPrice.visibility = View.VISIBLE
            }else{
                mBinding.layoutBudgetPrice.visibility = View.GONE
            }
            if(it.guidingPrice != 0.0){
                mBinding.tvGuidePrice.text = "${format.format(it.guidingPrice)}元"
                mBinding.layoutGuidePrice.visibility = View.VISIBLE
            }else{
                mBinding.layoutGuidePrice.visibility = View.GONE
            }
            if(it.contractPrice != 0.0){
                mBinding.tvContractPrice.text = "${format.format(it.contractPrice)}元"
                mBinding.layoutContractPrice.visibility = View.VISIBLE
            }else{
                mBinding.layoutContractPrice.visibility = View.GONE
            }
            //状态达到40后显示项目计划
            if(it.status.toInt() >= 40){
                // Reached when status read as an integer is 40 or more: "40" or "55" shows the
                // plan block, "30" hides it.
                mBinding.layoutProjectPlan.visibility = View.VISIBLE
                // techUser may be null. The technician row is hidden then, so the non-null
                // assertion below only runs when a user is set.
                if(it.techUser != null){
                    mBinding.layoutTechnique.visibility = View.VISIBLE
                    mBinding.tvTechnique.text = it.techUser!!.realName
                }else{
                    mBinding.layoutTechnique.visibility = View.GONE
                }

                mBinding.tvReportType.text = it.reportTypeLabel
                mBinding.tvStartTime.text = it.startDate
                mBinding.tvEndTime.text = it.endDate
                mBinding.tvPlan.text = it.projectPlan
                // techPayment is converted to a double for both the check and the text: "1500"
                // shows "1500.00元", while "0" hides the row. String.format uses the default
                // locale.
                if(it.techPayment.toDouble() > 0.00){
                    mBinding.tvMoney.text = "${String.format("%.2f", it.techPayment.toDouble())}元"
                    mBinding.layoutMoney.visibility = View.VISIBLE
                }else{
                    mBinding.layoutMoney.visibility = View.GONE
                }

            }else{
                mBinding.layoutProjectPlan.visibility = View.GONE
            }
            // The fax and postal texts were already assigned above; these checks only hide their
            // rows when empty.
            if(it.faxNumber == ""){
                mBinding.layoutFax.visibility = View.GONE
            }
            if(it.postalcode == ""){
                mBinding.layoutPostal.visibility = View.GONE
            }
        })

        viewModel.surveyData.observe(this, Observer {
            // The label turns green when any survey category holds at least one item and gray when
            // all are empty. It shows the same total through the attachment_format string.
            if(getCount(it) > 0){
                mBinding.tvAttachment.setTextColor(ContextCompat.getColor(context!!,R.color.lightGreen))
            }else{
                mBinding.tvAttachment.setTextColor(ContextCompat.getColor(context!!,R.color.gray9))
            }
            mBinding.tvAttachment.text = String.format(resources.getString(R.string.attachment_format),getCount(it))
        })


        viewModel.reportTaskList.observe(this, Observer {
            // A non-empty list replaces the contents of `data` in place. An empty list only hides
            // the section and leaves the previous tasks in `data`.
            if(it.size > 0){
                data.clear()
                data.addAll(it)
                mBinding.layoutProjectTask.visibility = View.VISIBLE
                mBinding.taskList.layoutManager = LinearLayoutManager(context)
                mBinding.taskList.isNestedScrollingEnabled = false
                mBinding.taskList.adapter = adapter
            }else{
                mBinding.layoutProjectTask.visibility = View.GONE
            }

        })
    }

    /**
     * Sums the sizes of the 21 survey lists. For example, 2 invoices plus 3 live pictures with
     * every other list empty gives 5.
     */
    fun getCount(surveyData:SurveyData):Int{
        return surveyData.invoiceList.size + surveyData.commitmentList.size + surveyData.businessLicenceList.size + surveyData.emissionList.size + surveyData.landCertList.size +
                surveyData.propertyCertList.size + surveyData.environmentList.size + surveyData.wasteList.size + surveyData.productList.size + surveyData.materialsList.size + surveyData.envQualityList.size +
                surveyData.protectedObjList.size + surveyData.issuesList.size + surveyData.pollutantList.size + surveyData.rectPlanList.size + surveyData.geoLocationList.size + surveyData.areaPlanList.size +
                surveyData.factoryDistList.size + surveyData.workshopList.size + surveyData.livePictureList.size + surveyData.otherAttachList.size
    }

}
