/*
 * Stores lists as JSON text in files under the app's files directory and reads them back with one
 * shared Gson instance. Consult items go to a file named after the stored user's neteaseAccid, so
 * each account keeps its own list. DataFilePath entries go to one fixed file named dataFilePath.
 * Each load returns an empty list when the read text is null or empty.
 */
package com.obleren.wisdom.data.db

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obleren.wisdom.entity.DataFilePath
import com.obleren.wisdom.ui.consult.ConsultItem
import com.obleren.wisdom.util.FileIOUtils
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.Utils

object ConsultDB {

    private val gson: Gson = Gson()

    /**
     * The !! throws when SPUtil holds no user, so this must run only after a user is stored; load
     * has the same requirement.
     */
    fun save(data: List<ConsultItem>) {
        val toJson = gson.toJson(data)
        FileIOUtils.writeFileFromString(
            Utils.getApp().getFileStreamPath(SPUtil.getUser()!!.neteaseAccid),
            toJson
        )
    }

    fun load(): List<ConsultItem> {
        val type = object : TypeToken<List<ConsultItem>>() {

        }.type
        val json = FileIOUtils.readFile2String(
            Utils.getApp().getFileStreamPath(SPUtil.getUser()!!.neteaseAccid)
        )
        return if (TextUtils.isEmpty(json)) ArrayList() else gson.fromJson(json, type)
    }

    fun saveFile(data: List<DataFilePath>) {
        val toJson = gson.toJson(data)
        FileIOUtils.writeFileFromString(
            Utils.getApp().getFileStreamPath("dataFilePath"),
            toJson
        )
    }

    fun loadFile(): List<DataFilePath> {
        val type = object : TypeToken<List<DataFilePath>>() {

        }.type
        val json = FileIOUtils.readFile2String(
            Utils.getApp().getFileStreamPath("dataFilePath")
        )
        return if (TextUtils.isEmpty(json)) ArrayList() else gson.fromJson(json, type)
    }
}
