/*
 * Binds the user's stamp applications: each Record fills the project, date, stamp usage, time
 * range, approver and applicant texts, plus a circular avatar. getState returns the status label
 * and also sets the four private fields. convert then applies those fields to the status colour
 * and the operate button, so getState must run before they are read. Only btnOperate is registered
 * for child clicks.
 */
package com.obleren.wisdom.ui.stamp.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.data.api.stamp.response.application.Record
import com.obleren.wisdom.util.SPUtil

/**申请页面的列表适配器*/
class MyApplicationAdapter(data: MutableList<Record>) :
    BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_my_application_layout, data),
    LoadMoreModule {

    /**
     * Per-bind state written by getState; a value persists from the previously bound row unless
     * the current state overwrites it.
     */
    private var resources: Int = 0
    private var isGone: Boolean = false
    private var btnString: String = ""
    private var backgroundRes = 0

    init {
        addChildClickViewIds(R.id.btnOperate)
        btnString=""
    }

    override fun convert(holder: BaseViewHolder, item: Record) {
        holder.setText(R.id.tvProjectName, item.paojectName)
        // Takes the first 10 characters of createTime; a shorter string throws.
        holder.setText(R.id.tvDate, item.createTime.substring(0,10))
        holder.setText(R.id.tvStampNum, "${item.saleName} | ${item.useSaleNum}次（剩余${item.residueNum}次）")
        holder.setText(R.id.tvStartTime, "开始时间：${item.saleStartTime}")
        holder.setText(R.id.tvEndTime, "结束时间：${item.saleEndTime}")
        holder.setText(R.id.tvApprove, "审批人：${item.auditer}")
        holder.setText(R.id.tvPerson, "由${item.applyer}申请")
        // Must stay before the button text and styling calls below, which read what getState has
        // just set.
        holder.setText(R.id.tvStatus, getState(item.auditState,item.auditerId.toString()))
        holder.setText(R.id.btnOperate, btnString)
        //图片
        val options = RequestOptions()
            .placeholder(R.mipmap.icon_avatar_default)
            .error(R.mipmap.icon_avatar_default)
            .circleCrop()
        Glide.with(context)
            .load(item.avatarKey).apply(options)
            .into(holder.getView<ImageView>(R.id.ivAvatar))

        holder.setTextColorRes(R.id.tvStatus,resources)
        holder.setBackgroundResource(R.id.btnOperate,backgroundRes)
        holder.setGone(R.id.btnOperate,isGone)
    }

    /**根据不同的状态设置不同的状态信息和按钮文字
     * 审核状态：1审批通过、2审批失败、3待审批、4已撤销、5审批过期、6盖章完成、7盖章过期*/
    private fun getState(state: String,id:String):String {
        when(state){
            "1"->{
                btnString="盖章"
                resources=R.color.c5586FF
                isGone=false
                backgroundRes=R.drawable.approve_success_btn_bg
                return "审批通过"
            }
            "2"->{
                // The id is compared as text with the stored user's id, and !! throws if no user
                // is stored. A rejected application shows 重新申请 only when its auditerId differs
                // from the current user's id.
                if (id!=SPUtil.getUser()!!.id.toString()){
                    btnString="重新申请"
                    backgroundRes=R.drawable.approve_fail_btn_bg
                    isGone=false

                }else{
                    isGone=true
                }
                resources=R.color.cf83a47
                return "审批失败"

            }
            "3"->{
                resources=R.color.cf83a47
                // States 3 to 7 only hide the button, so btnString and backgroundRes keep earlier
                // values that are not seen.
                isGone=true
                return "待审批"
            }
            "4"->{
                resources=R.color.cf83a47
                isGone=true
                return "已撤销"
            }
            "5"->{
                resources=R.color.cf83a47
                isGone=true
                return "审批过期"
            }
            "6"->{
                resources=R.color.c5586FF
                isGone=true
                return "盖章完成"
            }
            "7"->{
                resources=R.color.cf83a47
                isGone=true
                return "盖章过期"
            }
            else->{
                return ""
            }
        }

    }

}
