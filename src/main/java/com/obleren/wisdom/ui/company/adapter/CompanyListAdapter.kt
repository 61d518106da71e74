/*
 * Renders Company records into rows of a caller-supplied layout. It shows the employee, technician
 * and company totals with unit suffixes, an optional address line and a VIP mark, and
 * LoadMoreModule lets the list page in more items.
 */
package com.obleren.wisdom.ui.company.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.data.api.company.response.Company

class CompanyListAdapter(resourceId:Int):BaseQuickAdapter<Company,BaseViewHolder>(resourceId), LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: Company) {
        holder.setText(R.id.tvCompanyName, item.comName)
        holder.setText(R.id.tvPeopleNum, item.empTotal.toString()+"人")
        holder.setText(R.id.tvTechniqueNum, item.empTechTotal.toString()+"人")
        holder.setText(R.id.tvCompanyNum, item.companyTotal.toString()+"家")
        // A null or empty address hides tvAddress, and when it is shown the address follows a
        // fixed label.
        holder.setGone(R.id.tvAddress, item.comAddress.isNullOrEmpty())
        holder.setText(R.id.tvAddress, "公司地址："+item.comAddress)
        // The VIP image is hidden only when vipStatus is exactly "0"; any other value shows it.
        holder.setGone(R.id.vipImg,item.vipStatus == "0")
    }

    private fun getString(content:String):String{
        if(content.isNotEmpty()){
            if(content.contains("、")) {
                var array = content.split("、")
                if (array.isNotEmpty()) {
                    return array[0]
                }
            }else{
                return content
            }
        }
        return ""
    }
}
