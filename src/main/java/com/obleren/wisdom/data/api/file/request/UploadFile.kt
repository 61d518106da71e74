/*
 * Serializable file record whose type, size and name default to values taken from path.
 */
package com.obleren.wisdom.data.api.file.request

import java.io.File
import java.io.Serializable
import java.util.Locale

/**
 * For path "/a/b.PDF", fileType becomes "pdf" and originalName becomes "b.PDF". With no dot or
 * slash, each takes the whole path, and fileSize is 0 when no local file exists there.
 */
data class UploadFile(
    /** 上传之后获得的id */
    var id: String = "",
    /** 服务器端存储地址 */
    var path: String = "",
    /** 选择文件之后返回的uri **/
    var uriPath: String = "",
    /** 插入时间*/
    var insertTime: String = "",
    /** 文件类型*/
    var fileType: String = path.substring(path.lastIndexOf(".") + 1).lowercase(Locale.getDefault()),
    /** 文件大小*/
    var fileSize: Long = File(path).length(),
    /** 文件原始名称*/
    var originalName: String = path.substring(path.lastIndexOf("/") + 1),
    /** 上传文件之后获得的文件id */
    var fileId: String = "",
) : Serializable
