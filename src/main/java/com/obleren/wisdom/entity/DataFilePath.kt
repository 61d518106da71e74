package com.obleren.wisdom.entity

/**
 * function:数据和文件的父子关系
 */
data class DataFilePath(

    /**
     * 本地数据主键id
     */
    val id: Int,

    /**
     * 上传文件名称
     */
    val fileName: String,
    /**
     * 需要上传文件的本地路径
     */
    val localPath: String
)
