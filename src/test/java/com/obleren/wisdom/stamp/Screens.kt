package com.obleren.wisdom.stamp

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.obleren.wisdom.entity.User
import com.obleren.wisdom.row
import com.obleren.wisdom.texts
import com.obleren.wisdom.util.SPUtil
import org.robolectric.Shadows.shadowOf

/** Screen helpers for the stamp and order tests: what a user sees and taps. */

/** Stores the login of a seeded user whose session token is "tok<id>". */
fun logIn(id: Int, name: String, mods: String = "[]") {
    SPUtil.setUser(Gson().fromJson("""{"id": $id, "accessToken": "tok$id", "refreshToken": "ref$id",
        "cellPhone": "1380000000$id", "nickName": "$name", "realName": "$name", "userPermission": "2",
        "mods": $mods}""", User::class.java))
    SPUtil.setLogin(true)
}

/** The request of the next screen of [type] started for a result (to hand a result back), or null. */
fun Activity.startedForResult(type: Class<*>): Intent? = generateSequence { shadowOf(this).nextStartedActivityForResult?.intent }
    .firstOrNull { it.component?.className == type.name }

/** The number of items the list's adapter holds (without its load-more row). */
val RecyclerView.items: Int get() = (adapter as BaseQuickAdapter<*, *>).data.size

/** Each row's visible texts joined by spaces. */
fun RecyclerView.rows(): List<String> = (0 until items).map { texts(row(it)).joinToString(" ") }
