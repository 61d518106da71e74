/*
 * Shows a fixed list of 21 attachment categories for a project, lets the user open each one in
 * FileListActivity, and gathers the chosen files into an AttachInfo. init reads the logged-in
 * user's "hp" module to decide technique mode, then initData reads the extras and builds dataList;
 * the technique view shows a copy of that list without the invoice entry. Each category screen's
 * result comes back keyed by its request code, and onActivityResult replaces that entry's files in
 * place. On submit, the AttachInfo is uploaded through FileViewModel when a project id was passed,
 * or else handed back to the caller as the result.
 */
package com.obleren.wisdom.ui.project.environment

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.file.request.RequestUploadAttachment
import com.obleren.wisdom.data.api.project.request.UploadFile
import com.obleren.wisdom.data.api.project.request.Wrapper
import com.obleren.wisdom.data.api.project.response.SurveyData
import com.obleren.wisdom.databinding.ActivityMaterialListBinding
import com.obleren.wisdom.entity.AttachInfo
import com.obleren.wisdom.entity.MaterialEntity
import com.obleren.wisdom.entity.Role
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.adapter.MaterialListAdapter
import com.obleren.wisdom.ui.project.file.FileListActivity
import com.obleren.wisdom.ui.project.vm.FileViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.DividerItemDecoration

class HpMaterialListActivity : BaseActivity<ActivityMaterialListBinding>() {
    /**
     * Passed in by the caller through STATUS and defaulting to 0; the click handler checks only
     * whether it equals 90.
     */
    private var status = 0
    /**
     * Zero means no project was passed, which turns submit into returning the data to the caller
     * instead of uploading it.
     */
    private var projectId = 0
    private var isCanDelete = false
    /**
     * Set once in init from the user's role, before initData reads it to choose which list the
     * adapter shows.
     */
    private var isTechnique = false
    val viewModel : FileViewModel by lazy {  ViewModelProvider(this).get(FileViewModel::class.java) }
    private lateinit var progressDialog: ProgressDialog

    /**
     * Null when the caller passed no SURVEY_DATA; getDateList then starts every category with an
     * empty list.
     */
    private var surveyData: SurveyData? = null

    /**
     * Holds the 21 categories in a fixed order that getAttachInfo and onActivityResult address by
     * index, so entries must not be reordered, inserted or removed.
     */
    private val dataList: MutableList<MaterialEntity> = mutableListOf()

    /**
     * Shares the same MaterialEntity objects as dataList, minus the invoice entry, so in-place
     * edits to an entry's data appear in both lists.
     */
    private val dataListTechnique: MutableList<MaterialEntity> = mutableListOf()

    private val adapter: MaterialListAdapter by lazy { MaterialListAdapter() }

    override fun init() {
        // ImmersionBar adds a top margin to the toolbar so it sits below the status bar.
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager

        mBinding.recyclerView.addItemDecoration(DividerItemDecoration(this, LinearLayout.VERTICAL))
        mBinding.recyclerView.adapter = adapter
        // Keeps the user's modules whose modular is "hp"; only the first match's majorType decides
        // technique mode, and an empty result leaves isTechnique false.
        val hp = SPUtil.getUser()?.mods?.filter { m ->  (m.modular == "hp")}!!
        if (hp.isNotEmpty()&&hp[0].majorType.toInt()==Role.Technique.num){
            isTechnique = true
        }
        // initData must run after isTechnique is set, because it uses that flag to pick which list
        // the adapter shows.
        initData()
        initListener()
    }

    private fun initListener() {
        // Position indexes whichever list the adapter was given, so technique mode must read
        // dataListTechnique. For example, position 1 there is the commitment entry (dataList[2]),
        // because the invoice entry is left out.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (isTechnique){
                if (status == 90) {
                    // With status 90, only the file list and id are passed and FileListActivity's
                    // own defaults apply. Otherwise, the call below passes false, true and
                    // isCanDelete.
                    FileListActivity.start(
                        this, dataListTechnique[position].data,
                        dataListTechnique[position].id
                    )
                } else {
                    // The entry's id is one of the REQUEST_CODE_* values, which onActivityResult
                    // uses to find the slot to refill.
                    FileListActivity.start(
                        this,
                        dataListTechnique[position].data,
                        dataListTechnique[position].id,
                        false, true, isCanDelete
                    )
                }
            }else {
                if (status == 90) {
                    FileListActivity.start(
                        this, dataList[position].data,
                        dataList[position].id
                    )
                } else {
                    FileListActivity.start(
                        this,
                        dataList[position].data,
                        dataList[position].id,
                        false, true, isCanDelete
                    )
                }
            }
        }
        // Both branches build the AttachInfo from all 21 dataList entries; only the destination
        // differs.
        mBinding.btnSubmit.setOnClickListener {
            if (projectId!=0)  submitAttachment()
            else{
                // Puts the result on this activity's own launch intent under SEND_DATA, so the
                // caller's onActivityResult receives it together with the original extras.
                intent.putExtra(SEND_DATA,getAttachInfo())
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
        }
    }

    private fun submitAttachment() {
        val attachInfo = getAttachInfo()
        // Must come before setMessage, because progressDialog is lateinit and is only assigned
        // inside showProgressDialog.
        showProgressDialog()
        progressDialog.setMessage("正在上传材料清单")
        viewModel.uploadHpAttachment(
            RequestUploadAttachment(
                SPUtil.getToken(),
                projectId.toString(),
                attachInfo
            ), {
                progressDialog.dismiss()
                toast(this, "上传成功")
                // Sets the refresh flag on the detail screen through its setNeedRefresh before
                // this screen closes.
                HpProjectDetailActivity.setNeedRefresh(true)
                finish()
            }, { code: Int, error: String ->
                progressDialog.dismiss()
                // Code 1001 clears the stored user, logs out of chat and sends the user back
                // through MainActivity.logout. Any other code only shows the server's error text.
                if (code == 1001){
                    toast(this,"登录已过期")
                    SPUtil.clearUser()
                    LogoutHelper.logout()
                    MainActivity.logout(this,false)
                }else{
                    toast(this, error)
                }
            }
        )
    }

    /**
     * Reads indices 0 through 20 in the order getDateList adds them. For example, dataList[0] is
     * the REQUEST_CODE_OTHER entry and dataList[1] is the invoice entry, so a shorter list throws
     * IndexOutOfBoundsException.
     */
    private fun getAttachInfo() =  AttachInfo(
        dataList[0].data,
        dataList[1].data,
        dataList[2].data,
        dataList[3].data,
        dataList[4].data,
        dataList[5].data,
        dataList[6].data,
        dataList[7].data,
        dataList[8].data,
        dataList[9].data,
        dataList[10].data,
        dataList[11].data,
        dataList[12].data,
        dataList[13].data,
        dataList[14].data,
        dataList[15].data,
        dataList[16].data,
        dataList[17].data,
        dataList[18].data,
        dataList[19].data,
        dataList[20].data
    )


    private fun showProgressDialog() {
        // A new dialog is made for each call, replacing the reference to any earlier one.
        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("请稍后")
        progressDialog.isIndeterminate = true
        // Not cancelable, so the user cannot dismiss it while the upload runs; only the success
        // and error callbacks close it.
        progressDialog.setCancelable(false)
        progressDialog.show()
    }

    private fun initData() {
        status = intent.getIntExtra(STATUS,0)
        projectId = intent.getIntExtra(PROJECT_ID,0)
        isCanDelete = intent.getBooleanExtra(IS_CAN_DELETE,false)
        // The cast is nullable, so a missing extra leaves surveyData null instead of throwing.
        surveyData = intent.getSerializableExtra(SURVEY_DATA) as SurveyData?
        if (isTechnique){
            getDateList()
            changeList()
            // getDateList must fill dataList before changeList copies from it.
            adapter.setList(dataListTechnique)
        }else{
            getDateList()
            adapter.setList(dataList)

        }
    }

    private fun getDateList() {
        // Both branches add the same 21 ids in the same order; they differ only in whether each
        // entry starts with the survey's lists or with empty mutable ones.
        if (surveyData != null) {
            // Wraps the survey's list directly, so later clear and addAll calls in
            // onActivityResult change the list held by surveyData.
            dataList.add(MaterialEntity(REQUEST_CODE_OTHER,"其他",surveyData!!.otherAttachList))
            dataList.add(MaterialEntity(REQUEST_CODE_INVOICE,"开票信息",surveyData!!.invoiceList))
            dataList.add(MaterialEntity(REQUEST_CODE_COMMITMENT,"承诺书",surveyData!!.commitmentList))
            dataList.add(MaterialEntity(REQUEST_CODE_BUSINESS,"营业执照",surveyData!!.businessLicenceList))
            dataList.add(MaterialEntity(REQUEST_CODE_EMISSION,"达标排放检测数据",surveyData!!.emissionList))
            dataList.add(MaterialEntity(REQUEST_CODE_LAND_CERT,"土地证或相关文件",surveyData!!.landCertList))
            dataList.add(MaterialEntity(REQUEST_CODE_PROPERTY,"房产证或相关文件",surveyData!!.propertyCertList))
            dataList.add(MaterialEntity(REQUEST_CODE_ENVIRONMENT,"已获得其他环保手续",surveyData!!.environmentList))
            dataList.add(MaterialEntity(REQUEST_CODE_WASTE,"三废委托处置协议或合同",surveyData!!.wasteList))
            dataList.add(MaterialEntity(REQUEST_CODE_PRODUCT,"产品方案一览表",surveyData!!.productList))
            dataList.add( MaterialEntity(REQUEST_CODE_MATERIAL,"原辅材料清单",surveyData!!.materialsList))
            dataList.add(MaterialEntity(REQUEST_CODE_QUALITY,"敏感点与环境质量现状",surveyData!!.envQualityList))
            dataList.add(MaterialEntity(REQUEST_CODE_PROTECT,"保护目标汇总表",surveyData!!.protectedObjList))
            dataList.add(MaterialEntity(REQUEST_CODE_ISSUE,"问题及污染防治措施清单",surveyData!!.issuesList))
            dataList.add(MaterialEntity(REQUEST_CODE_POLLUTION,"项目污染物排放汇总量",surveyData!!.pollutantList))
            dataList.add(MaterialEntity(REQUEST_CODE_REBUILD,"整改计划清单",surveyData!!.rectPlanList))
            dataList.add(MaterialEntity(REQUEST_CODE_GEO,"地理位置图",surveyData!!.geoLocationList))
            dataList.add(MaterialEntity(REQUEST_CODE_AREA,"所在片区规划图件",surveyData!!.areaPlanList))
            dataList.add(MaterialEntity(REQUEST_CODE_FACTORY,"厂区平面图",surveyData!!.factoryDistList))
            dataList.add(MaterialEntity(REQUEST_CODE_WORKSHOP,"车间平面布置图",surveyData!!.workshopList))
            dataList.add(MaterialEntity(REQUEST_CODE_LIVE,"现场照片",surveyData!!.livePictureList))
        }else{
            // Fresh mutable lists are needed because onActivityResult clears and refills each
            // entry's data in place.
            dataList.add(MaterialEntity(REQUEST_CODE_OTHER,"其他", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_INVOICE,"开票信息", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_COMMITMENT,"承诺书", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_BUSINESS,"营业执照", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_EMISSION,"达标排放检测数据", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_LAND_CERT,"土地证或相关文件", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_PROPERTY,"房产证或相关文件", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_ENVIRONMENT,"已获得其他环保手续", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_WASTE,"三废委托处置协议或合同", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_PRODUCT,"产品方案一览表", mutableListOf()))
            dataList.add( MaterialEntity(REQUEST_CODE_MATERIAL,"原辅材料清单", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_QUALITY,"敏感点与环境质量现状", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_PROTECT,"保护目标汇总表", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_ISSUE,"问题及污染防治措施清单", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_POLLUTION,"项目污染物排放汇总量", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_REBUILD,"整改计划清单", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_GEO,"地理位置图", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_AREA,"所在片区规划图件", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_FACTORY,"厂区平面图", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_WORKSHOP,"车间平面布置图", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_LIVE,"现场照片", mutableListOf()))
        }
    }

    private fun changeList(){
        // Adds entries by reference, keeping dataList's order, and skips only the entry whose id
        // is REQUEST_CODE_INVOICE.
        dataList.forEach {
            if (it.id != REQUEST_CODE_INVOICE){
                dataListTechnique.add(it)
            }
        }

    }

    companion object {

        /**
         * Intent extra keys shared by start, initData and the submit result.
         */
        const val PROJECT_ID = "projectId"
        const val STATUS = "status"
        const val SURVEY_DATA = "surveyData"
        const val IS_CAN_DELETE = "isCanDelete"
        const val SEND_DATA = "attachInfo"

        /**
         * Default request code that start uses to launch this screen for a result.
         */
        const val REQUEST_CODE_MATERIAL_LIST = 279
        /**
         * The ids run downward from 278 to 258, one per category, and each id maps to a fixed
         * dataList index in onActivityResult (278 to 0, 258 to 1, 259 to 2, and so on).
         */
        const val REQUEST_CODE_OTHER = 278
        const val REQUEST_CODE_LIVE = 277
        const val REQUEST_CODE_WORKSHOP = 276
        const val REQUEST_CODE_FACTORY = 275
        const val REQUEST_CODE_AREA = 274
        const val REQUEST_CODE_GEO = 273
        const val REQUEST_CODE_REBUILD = 272
        const val REQUEST_CODE_POLLUTION = 271
        const val REQUEST_CODE_ISSUE = 270
        const val REQUEST_CODE_PROTECT = 269
        const val REQUEST_CODE_QUALITY = 268
        const val REQUEST_CODE_MATERIAL = 267
        const val REQUEST_CODE_PRODUCT = 266
        const val REQUEST_CODE_WASTE = 265
        const val REQUEST_CODE_ENVIRONMENT = 264
        const val REQUEST_CODE_PROPERTY = 263
        const val REQUEST_CODE_LAND_CERT = 262
        const val REQUEST_CODE_EMISSION = 261
        const val REQUEST_CODE_BUSINESS = 260
        const val REQUEST_CODE_COMMITMENT = 259
        const val REQUEST_CODE_INVOICE = 258

        /**
         * Starts the screen for a result so the caller's onActivityResult receives SEND_DATA when
         * no projectId was given.
         */
        fun start(context: Activity, requestCode: Int = REQUEST_CODE_MATERIAL_LIST,
                  status: Int= 0,projectId: Int = 0,
                  surveyData: SurveyData? = null,isCanDelete:Boolean = false){
            context.startActivityForResult(
                Intent(context, HpMaterialListActivity::class.java).apply {
                    putExtra(STATUS, status)
                    putExtra(PROJECT_ID, projectId )
                    putExtra(SURVEY_DATA, surveyData)
                    putExtra(IS_CAN_DELETE,isCanDelete)
                }, requestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // The files come back wrapped in a Wrapper under "fileList"; a cancelled result or one
            // without this extra leaves every entry unchanged.
            val fileList = data?.getSerializableExtra("fileList")
            if (fileList != null) {
                val list = (fileList as Wrapper<MutableList<UploadFile>>).data
                // The request code is the entry id that was passed to FileListActivity and selects
                // the matching dataList slot. For example, REQUEST_CODE_GEO (273) refills
                // dataList[16].
                when (requestCode){
                    REQUEST_CODE_OTHER -> {
                        // Clearing and refilling the existing list, rather than assigning a new
                        // one, keeps the entry shared with dataListTechnique and the adapter up to
                        // date.
                        dataList[0].data.clear()
                        dataList[0].data.addAll(list) }
                    REQUEST_CODE_INVOICE -> {
                        dataList[1].data.clear()
                        dataList[1].data.addAll(list)}
                    REQUEST_CODE_COMMITMENT -> {
                        dataList[2].data.clear()
                        dataList[2].data.addAll(list)}
                    REQUEST_CODE_BUSINESS -> {
                        dataList[3].data.clear()
                        dataList[3].data.addAll(list)}
                    REQUEST_CODE_EMISSION -> {
                        dataList[4].data.clear()
                        dataList[4].data.addAll(list)}
                    REQUEST_CODE_LAND_CERT -> {
                        dataList[5].data.clear()
                        dataList[5].data.addAll(list)}
                    REQUEST_CODE_PROPERTY -> {
                        dataList[6].data.clear()
                        dataList[6].data.addAll(list)}
                    REQUEST_CODE_ENVIRONMENT -> {
                        dataList[7].data.clear()
                        dataList[7].data.addAll(list)}
                    REQUEST_CODE_WASTE -> {
                        dataList[8].data.clear()
                        dataList[8].data.addAll(list)}
                    REQUEST_CODE_PRODUCT -> {
                        dataList[9].data.clear()
                        dataList[9].data.addAll(list)}
                    REQUEST_CODE_MATERIAL -> {
                        dataList[10].data.clear()
                        dataList[10].data.addAll(list)}
                    REQUEST_CODE_QUALITY -> {
                        dataList[11].data.clear()
                        dataList[11].data.addAll(list)}
                    REQUEST_CODE_PROTECT -> {
                        dataList[12].data.clear()
                        dataList[12].data.addAll(list)}
                    REQUEST_CODE_ISSUE -> {
                        dataList[13].data.clear()
                        dataList[13].data.addAll(list)}
                    REQUEST_CODE_POLLUTION -> {
                        dataList[14].data.clear()
                        dataList[14].data.addAll(list)}
                    REQUEST_CODE_REBUILD -> {
                        dataList[15].data.clear()
                        dataList[15].data.addAll(list)}
                    REQUEST_CODE_GEO -> {
                        dataList[16].data.clear()
                        dataList[16].data.addAll(list)}
                    REQUEST_CODE_AREA -> {
                        dataList[17].data.clear()
                        dataList[17].data.addAll(list)}
                    REQUEST_CODE_FACTORY -> {
                        dataList[18].data.clear()
                        dataList[18].data.addAll(list)}
                    REQUEST_CODE_WORKSHOP  -> {
                        dataList[19].data.clear()
                        dataList[19].data.addAll(list)}
                    REQUEST_CODE_LIVE  -> {
                        dataList[20].data.clear()
                        dataList[20].data.addAll(list)
                    }
                }
                if (isTechnique){
                    changeList()
                }
                // Redraws every row, since the refilled entry's file count may have changed.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
