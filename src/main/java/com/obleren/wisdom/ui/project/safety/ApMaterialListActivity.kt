/*
 * Shows 21 fixed attachment categories for a safety assessment, each holding a list of files, and
 * opens FileListActivity to edit or view one category. start() passes the launch extras, initData
 * reads them, and getDateList fills dataList from a SurveyData or with empty lists before giving
 * it to the adapter. onActivityResult maps the returning request code to a dataList index and
 * replaces that category's files. On submit, getAttachInfo packs all 21 lists by position; with a
 * project id they are uploaded through FileViewModel, otherwise they go back to the caller as the
 * activity result.
 */
package com.obleren.wisdom.ui.project.safety

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.file.request.RequestUploadAttachment
import com.obleren.wisdom.data.api.project.request.UploadFile
import com.obleren.wisdom.data.api.project.request.Wrapper
import com.obleren.wisdom.data.api.project.response.SurveyData
import com.obleren.wisdom.databinding.ActivitySafetyMaterialListBinding
import com.obleren.wisdom.entity.AttachInfo
import com.obleren.wisdom.entity.MaterialEntity
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.adapter.MaterialListAdapter
import com.obleren.wisdom.ui.project.environment.HpProjectDetailActivity
import com.obleren.wisdom.ui.project.file.FileListActivity
import com.obleren.wisdom.ui.project.vm.FileViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.DividerItemDecoration

/**
 * 安评材料清单
 */
class ApMaterialListActivity : BaseActivity<ActivitySafetyMaterialListBinding>() {

    //状态  公共的状态-在编辑页面，90：查看
    private var status = 0

    //项目id
    private var projectId = 0

    /**
     * Read from the launch intent and only forwarded to FileListActivity when the list is opened
     * for editing; viewing mode never passes it.
     */
    private var isCanDelete: Boolean = false


    /**
     * Created on first use and scoped to this activity through ViewModelProvider, so it is only
     * touched when submitAttachment runs.
     */
    val viewModel: FileViewModel by lazy {
        ViewModelProvider(this).get(FileViewModel::class.java)
    }

    /**
     * Always holds exactly 21 entries in the order getDateList adds them; getAttachInfo and
     * onActivityResult address entries by index, so the order is a contract between the three
     * methods.
     */
    private val dataList: MutableList<MaterialEntity> = mutableListOf()

    //调查数据
    private var surveyData: SurveyData? = null

    /**
     * Lazy so that initView can attach it before initData fills it with setList.
     */
    private val adapter: MaterialListAdapter by lazy {
        MaterialListAdapter()
    }


    /**
     * initView must run before initData so the adapter is attached to the RecyclerView before
     * getDateList calls setList on it; listeners are attached last.
     */
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        initView()
        initData()
        initListener()
    }

    /**
     * Registers the item child click and submit handlers; both read status, projectId and
     * dataList, so they rely on initData having run first.
     */
    private fun initListener() {
        adapter.setOnItemChildClickListener { _, _, position ->
            if (status != 90) {//不是在查看，点添加是请求
                FileListActivity.start(this, dataList[position].data, dataList[position].id,false, true, isCanDelete)
            } else {
                // In viewing mode only the file list is passed, without id or flags.
                FileListActivity.start(this, dataList[position].data)
            }
        }

        mBinding.btnSubmit.setOnClickListener {
            // A non-zero project id means an existing project whose attachments are uploaded here;
            // with the default 0 the collected lists are handed back to the caller instead of
            // being sent.
            if (projectId != 0) {
                submitAttachment()
            } else {
                // Reuses the launch intent as the result intent, so the caller gets the original
                // extras plus SEND_DATA under RESULT_OK.
                intent.putExtra(SEND_DATA, getAttachInfo())
                this.setResult(RESULT_OK, intent)
                finish()
            }
        }

    }

    /**
     * 提交材料清单（新建安评提交）
     */
    private fun submitAttachment() {
        // Built before the dialog is shown, so an index problem in dataList surfaces before any
        // network call.
        val attachInfo: AttachInfo = getAttachInfo()

        // Assigns the lateinit progressDialog; both callbacks below dismiss it and depend on this
        // call having run first.
        showProgressDialog()
        progressDialog.setMessage("正在上传材料清单")
        viewModel.uploadApAttachment(
            RequestUploadAttachment(SPUtil.token, projectId.toString(), attachInfo),
            {
                // On success the detail screen is flagged through a static field so it can reload
                // when shown again, and this screen closes without setting a result.
                progressDialog.dismiss()
                toast("上传成功")
                HpProjectDetailActivity.needRefresh = true
                finish()
            },
            { code: Int, msg: String ->
                progressDialog.dismiss()
                // Code 1001 clears the stored user, runs both logout helpers and returns to the
                // main screen; every other failure only shows the server message.
                if (code == 1001) {
                    toast("登录已过期")
                    SPUtil.clearUser()
                    LogoutHelper.logout()
                    MainActivity.logout(this, false)
                } else {
                    toast(msg)
                }
            }
        )
    }

    /**
     * Positional packing: argument n is dataList[n].data, so the first argument is the "其他" list
     * and the second the invoice list. It needs all 21 entries and would throw
     * IndexOutOfBoundsException on a shorter list.
     */
    private fun getAttachInfo() = AttachInfo(
        dataList[0].data, dataList[1].data, dataList[2].data,
        dataList[3].data, dataList[4].data, dataList[5].data,
        dataList[6].data, dataList[7].data, dataList[8].data,
        dataList[9].data, dataList[10].data, dataList[11].data,
        dataList[12].data, dataList[13].data, dataList[14].data,
        dataList[15].data, dataList[16].data, dataList[17].data,
        dataList[18].data, dataList[19].data, dataList[20].data
    )

    /**
     * Replaced with a new dialog on each submit; it is only read in the upload callbacks, after
     * showProgressDialog has assigned it.
     */
    private lateinit var progressDialog: ProgressDialog
    private fun showProgressDialog() {
        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("请稍后")
        progressDialog.isIndeterminate = true
        // Not cancelable, so the user cannot dismiss it while the upload is running; only the
        // callbacks close it.
        progressDialog.setCancelable(false)
        progressDialog.show()
    }

    /**
     * Vertical list with a divider between rows; the adapter is set here while still empty.
     */
    private fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.addItemDecoration(DividerItemDecoration(this, 1))
        mBinding.recyclerView.adapter = adapter
    }

    /**
     * Missing extras fall back to status 0 (editing), project id 0 (return the result instead of
     * uploading), no delete permission and no survey data.
     */
    private fun initData() {
        status = intent.getIntExtra(STATUS, 0)
        projectId = intent.getIntExtra(PROJECT_ID, 0)
        isCanDelete=intent.getBooleanExtra(IS_CAN_DELETE,false)
        // Cast to a nullable type, so a missing extra gives null and getDateList takes its
        // empty-list branch.
        surveyData = intent.getSerializableExtra(SURVEY_DATA) as SurveyData?

        getDateList()
    }

    /**
     * Both branches add the same 21 categories in the same order and with the same request codes,
     * so dataList indexes mean the same thing whether or not survey data was passed.
     */
    private fun getDateList() {
        surveyData?.let {
            // Index 0 is the "其他" category even though its request code, 278, is the highest;
            // onActivityResult maps 278 back to index 0.
            dataList.add(MaterialEntity(REQUEST_CODE_OTHER, "其他", it.otherAttachList))
            dataList.add(MaterialEntity(REQUEST_CODE_INVOICE, "开票信息", it.invoiceList))
            dataList.add(MaterialEntity(REQUEST_CODE_COMMITMENT, "承诺书", it.commitmentList))
            dataList.add(MaterialEntity(REQUEST_CODE_BUSINESS, "营业执照", it.businessLicenceList))
            dataList.add(MaterialEntity(REQUEST_CODE_EMISSION, "达标排放检测数据", it.emissionList))
            dataList.add(MaterialEntity(REQUEST_CODE_LAND_CERT, "土地证或相关文件", it.landCertList))
            dataList.add(MaterialEntity(REQUEST_CODE_PROPERTY, "房产证或相关文件", it.propertyCertList))
            dataList.add(MaterialEntity(REQUEST_CODE_ENVIRONMENT, "已获得其他环保手续", it.environmentList))
            dataList.add(MaterialEntity(REQUEST_CODE_WASTE, "三废委托处置协议或合同", it.wasteList))
            dataList.add(MaterialEntity(REQUEST_CODE_PRODUCT, "产品方案一览表", it.productList))
            dataList.add(MaterialEntity(REQUEST_CODE_MATERIAL, "原辅材料清单", it.materialsList))
            dataList.add(MaterialEntity(REQUEST_CODE_QUALITY, "敏感点与环境质量现状", it.envQualityList))
            dataList.add(MaterialEntity(REQUEST_CODE_PROTECT, "保护目标汇总表", it.protectedObjList))
            dataList.add(MaterialEntity(REQUEST_CODE_ISSUE, "问题及污染防治措施清单", it.issuesList))
            dataList.add(MaterialEntity(REQUEST_CODE_POLLUTION, "项目污染物排放汇总量", it.pollutantList))
            dataList.add(MaterialEntity(REQUEST_CODE_REBUILD, "整改计划清单", it.rectPlanList))
            dataList.add(MaterialEntity(REQUEST_CODE_GEO, "地理位置图", it.geoLocationList))
            dataList.add(MaterialEntity(REQUEST_CODE_AREA, "所在片区规划图件", it.areaPlanList))
            dataList.add(MaterialEntity(REQUEST_CODE_FACTORY, "厂区平面图", it.factoryDistList))
            dataList.add(MaterialEntity(REQUEST_CODE_WORKSHOP, "车间平面布置图", it.workshopList))
            dataList.add(MaterialEntity(REQUEST_CODE_LIVE, "现场照片", it.livePictureList))
        } ?: run {
            dataList.add(MaterialEntity(REQUEST_CODE_OTHER, "其他", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_INVOICE, "开票信息", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_COMMITMENT, "承诺书", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_BUSINESS, "营业执照", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_EMISSION, "达标排放检测数据", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_LAND_CERT, "土地证或相关文件", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_PROPERTY, "房产证或相关文件", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_ENVIRONMENT, "已获得其他环保手续", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_WASTE, "三废委托处置协议或合同", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_PRODUCT, "产品方案一览表", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_MATERIAL, "原辅材料清单", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_QUALITY, "敏感点与环境质量现状", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_PROTECT, "保护目标汇总表", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_ISSUE, "问题及污染防治措施清单", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_POLLUTION, "项目污染物排放汇总量", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_REBUILD, "整改计划清单", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_GEO, "地理位置图", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_AREA, "所在片区规划图件", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_FACTORY, "厂区平面图", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_WORKSHOP, "车间平面布置图", mutableListOf()))
            dataList.add(MaterialEntity(REQUEST_CODE_LIVE, "现场照片", mutableListOf()))
        }
        // Hands the filled list to the adapter once; later changes go through onActivityResult,
        // which edits the entries in place and refreshes the adapter.
        adapter.setList(dataList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored and leave every category unchanged.
        if (resultCode == RESULT_OK) {
            var fileList: List<UploadFile>
            // -1: unknown request code, no list is updated
            var requestType = -1
            // The returned file list must arrive as a Wrapper under "fileList"; if the extra is
            // missing, nothing changes and the adapter is not refreshed.
            data?.getSerializableExtra("fileList")?.let {
                fileList = (it as Wrapper<List<UploadFile>>).data

                // Turns the request code into a dataList index. The codes 258 to 277 give indexes
                // 1 to 20 in order, and 278 gives 0; for example REQUEST_CODE_GEO, 273, gives 16,
                // the "地理位置图" entry.
                when (requestCode) {
                    REQUEST_CODE_INVOICE -> {
                        requestType = 1
                    }
                    REQUEST_CODE_COMMITMENT -> {
                        requestType = 2
                    }
                    REQUEST_CODE_BUSINESS -> {
                        requestType = 3
                    }
                    REQUEST_CODE_EMISSION -> {
                        requestType = 4
                    }
                    REQUEST_CODE_LAND_CERT -> {
                        requestType = 5
                    }
                    REQUEST_CODE_PROPERTY -> {
                        requestType = 6
                    }
                    REQUEST_CODE_ENVIRONMENT -> {
                        requestType = 7
                    }
                    REQUEST_CODE_WASTE -> {
                        requestType = 8
                    }
                    REQUEST_CODE_PRODUCT -> {
                        requestType = 9
                    }
                    REQUEST_CODE_MATERIAL -> {
                        requestType = 10
                    }
                    REQUEST_CODE_QUALITY -> {
                        requestType = 11
                    }
                    REQUEST_CODE_PROTECT -> {
                        requestType = 12
                    }
                    REQUEST_CODE_ISSUE -> {
                        requestType = 13
                    }
                    REQUEST_CODE_POLLUTION -> {
                        requestType = 14
                    }
                    REQUEST_CODE_REBUILD -> {
                        requestType = 15
                    }
                    REQUEST_CODE_GEO -> {
                        requestType = 16
                    }
                    REQUEST_CODE_AREA -> {
                        requestType = 17
                    }
                    REQUEST_CODE_FACTORY -> {
                        requestType = 18
                    }
                    REQUEST_CODE_WORKSHOP -> {
                        requestType = 19
                    }
                    REQUEST_CODE_LIVE -> {
                        requestType = 20
                    }
                    REQUEST_CODE_OTHER -> {
                        requestType = 0
                    }
                }

                // Replaces the whole file list of the chosen category instead of appending, so the
                // list that comes back is the category's complete new contents.
                when (requestType) {
                    0 -> {
                        dataList[0].data.clear()
                        dataList[0].data.addAll(fileList)
                    }
                    1 -> {
                        dataList[1].data.clear()
                        dataList[1].data.addAll(fileList)
                    }
                    2 -> {
                        dataList[2].data.clear()
                        dataList[2].data.addAll(fileList)
                    }
                    3 -> {
                        dataList[3].data.clear()
                        dataList[3].data.addAll(fileList)
                    }
                    4 -> {
                        dataList[4].data.clear()
                        dataList[4].data.addAll(fileList)
                    }
                    5 -> {
                        dataList[5].data.clear()
                        dataList[5].data.addAll(fileList)
                    }
                    6 -> {
                        dataList[6].data.clear()
                        dataList[6].data.addAll(fileList)
                    }
                    7 -> {
                        dataList[7].data.clear()
                        dataList[7].data.addAll(fileList)
                    }
                    8 -> {
                        dataList[8].data.clear()
                        dataList[8].data.addAll(fileList)
                    }
                    9 -> {
                        dataList[9].data.clear()
                        dataList[9].data.addAll(fileList)
                    }
                    10 -> {
                        dataList[10].data.clear()
                        dataList[10].data.addAll(fileList)
                    }
                    11 -> {
                        dataList[11].data.clear()
                        dataList[11].data.addAll(fileList)
                    }
                    12 -> {
                        dataList[12].data.clear()
                        dataList[12].data.addAll(fileList)
                    }
                    13 -> {
                        dataList[13].data.clear()
                        dataList[13].data.addAll(fileList)
                    }
                    14 -> {
                        dataList[14].data.clear()
                        dataList[14].data.addAll(fileList)
                    }
                    15 -> {
                        dataList[15].data.clear()
                        dataList[15].data.addAll(fileList)
                    }
                    16 -> {
                        dataList[16].data.clear()
                        dataList[16].data.addAll(fileList)
                    }
                    17 -> {
                        dataList[17].data.clear()
                        dataList[17].data.addAll(fileList)
                    }
                    18 -> {
                        dataList[18].data.clear()
                        dataList[18].data.addAll(fileList)
                    }
                    19 -> {
                        dataList[19].data.clear()
                        dataList[19].data.addAll(fileList)
                    }
                    // Index 20 is the last entry, "现场照片", reached from request code 277.
                    20 -> {
                        dataList[20].data.clear()
                        dataList[20].data.addAll(fileList)
                    }
                    else -> {
                    }
                }


                // Runs for every result that carries a file list, even when no category was
                // updated, and redraws the whole list.
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Holds the intent extra keys and the request codes; each category code is also the
     * MaterialEntity id that onActivityResult matches on.
     */
    companion object {
        const val STATUS: String = "status"
        const val SURVEY_DATA: String = "surveyData"
        const val SEND_DATA: String = "attachInfo"
        const val PROJECT_ID: String = "projectId"
        const val IS_CAN_DELETE: String = "isCanDelete"

        /**
         * Kept outside the 258 to 277 run, yet its category sits first in dataList.
         */
        const val REQUEST_CODE_OTHER = 278

        const val REQUEST_CODE_INVOICE = 258
        const val REQUEST_CODE_COMMITMENT = 259
        const val REQUEST_CODE_BUSINESS = 260
        const val REQUEST_CODE_EMISSION = 261
        const val REQUEST_CODE_LAND_CERT = 262
        const val REQUEST_CODE_PROPERTY = 263
        const val REQUEST_CODE_ENVIRONMENT = 264
        const val REQUEST_CODE_WASTE = 265

        const val REQUEST_CODE_PRODUCT: Int = 266
        const val REQUEST_CODE_MATERIAL: Int = 267
        const val REQUEST_CODE_QUALITY: Int = 268
        const val REQUEST_CODE_PROTECT: Int = 269
        const val REQUEST_CODE_ISSUE: Int = 270
        const val REQUEST_CODE_POLLUTION: Int = 271
        const val REQUEST_CODE_REBUILD: Int = 272
        const val REQUEST_CODE_GEO: Int = 273
        const val REQUEST_CODE_AREA: Int = 274
        const val REQUEST_CODE_FACTORY: Int = 275
        const val REQUEST_CODE_WORKSHOP: Int = 276
        const val REQUEST_CODE_LIVE: Int = 277

        /**
         * Default request code used by start(), so the caller's onActivityResult gets SEND_DATA
         * under this code when no project id was passed.
         */
        const val REQUEST_CODE_MATERIAL_LIST = 279

        /**
         * Only the requestCode reaches startActivityForResult; the other parameters become extras
         * that initData reads back with the same keys and defaults.
         */
        fun start(
            context: Activity,
            requestCode: Int = REQUEST_CODE_MATERIAL_LIST,
            status: Int = 0,
            projectId: Int = 0,
            surveyData: SurveyData? = null,
            isCanDelete:Boolean=false
        ) {
            val intent = Intent(context, ApMaterialListActivity::class.java).apply {
                putExtra(STATUS, status)
                putExtra(PROJECT_ID, projectId)
                // Passed as a Serializable extra; null is allowed and leads to the empty-list
                // categories.
                putExtra(SURVEY_DATA, surveyData)
                putExtra(IS_CAN_DELETE,isCanDelete)

            }
            // The result with SEND_DATA, if any, comes back to the calling activity's
            // onActivityResult under the given request code.
            context.startActivityForResult(intent, requestCode)
        }
    }


}
