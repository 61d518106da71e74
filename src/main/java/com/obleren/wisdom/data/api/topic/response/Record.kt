/*
 * Holds one published entry with its author details, attached file paths and counters.
 */
package com.obleren.wisdom.data.api.topic.response

/**
 * Only commentNum and praiseNum are var, so a held Record can have those counts changed in place.
 * All other fields are fixed at construction, and commentPage and updateTime are typed Any.
 */
data class Record(val avatarPath: String,
                  val cellPhone: String,
                  var commentNum: Int,
                  val commentPage: Any,
                  val content: String,
                  val createUser: Int,
                  val filePathList: List<String>,
                  val fileType: String,
                  val id: String,
                  val insertTime: String,
                  val nickName: String,
                  var praiseNum: Int,//话题点赞量
                  val praiseStatus: Int,//是否点赞过
                  val realName: String,
                  val topicId: String,
                  val updateTime: Any)
