/*
 * Maps the numeric project workflow codes to their Chinese status labels for display. The codes
 * are grouped by stage: quotation in the 10s, contract drafting in the 20s, dispatch at 30,
 * grabbing at 40, survey at 50–60, report at 70–80 and completion at 90.
 */
package com.obleren.wisdom.ui.project

object ProjectState {
    const val OFFER_PRICE_CHECKING = 10
    const val OFFER_PRICE_FAULT = 11
    const val WITHDRAWN = 12

    const val WAIT_DISPATCH = 30

    const val SURVEY_CHECKING = 60
    const val SURVEY_CHECK_FAULT = 51
    const val WAIT_SURVEY = 50

    const val REPORT_CHECKING = 80
    const val REPORT_CHECK_FAULT = 71
    const val WAIT_UPLOAD_REPORT = 70
    const val DRAFT_CONTRACT = 20

    const val DRAFT_CONTRACT_CHECKING = 21
    const val DRAFT_CONTRACT_FAULT = 22
    const val CONTRACT_UPLOAD = 23

    const val PROJECT_OVER = 90

    const val GRAB_SHEET = 40

    /**
     * Any code without a branch, including WITHDRAWN, yields an empty string rather than throwing.
     */
    fun getStateText(state: Int) = when (state) {
        OFFER_PRICE_CHECKING -> "报价审核中"
        OFFER_PRICE_FAULT -> "报价审核失败"
        WAIT_DISPATCH -> "待派单"
        GRAB_SHEET -> "抢单中"
        SURVEY_CHECKING -> "踏勘审核中"
        REPORT_CHECKING -> "报告审核中"
        PROJECT_OVER -> "项目完成"
        WAIT_SURVEY -> "待踏勘"
        SURVEY_CHECK_FAULT -> "踏勘审核失败"
        WAIT_UPLOAD_REPORT -> "待上传报告"
        REPORT_CHECK_FAULT -> "报告审核失败"
        DRAFT_CONTRACT -> "草拟合同中"
        DRAFT_CONTRACT_CHECKING -> "合同审核中"
        DRAFT_CONTRACT_FAULT -> "合同审核失败"
        CONTRACT_UPLOAD -> "待上传合同"
        else -> ""
    }
}
