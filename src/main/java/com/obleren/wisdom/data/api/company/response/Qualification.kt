package com.obleren.wisdom.data.api.company.response

/**
 * <p>Title:Qualification</p>
 * <p>Description:  公司资质</p>
 */
data class Qualification (
    val quaLevel:String,
    val quaName:String,
    val quaType:String
){

}
