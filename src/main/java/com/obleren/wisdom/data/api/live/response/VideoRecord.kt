/*
 * Holds one video record as a data class with generated equals, hashCode and copy.
 */
package com.obleren.wisdom.data.api.live.response

/**
 * Every property is mutable and non-null, and times are kept as strings.
 */
data class VideoRecord(
    var cid: String,
    var createUser: Int,
    var duration: Int,
    var enable: String,
    var endTime: String,
    var id: Int,
    var insertTime: String,
    var originalUrl: String,
    var owner: String,
    var recordName: String,
    var snapshotUrl: String,
    var startTime: String,
    var teamId: String,
    var updateTime: String,
    var userId: Int,
    var videoId: String
)
