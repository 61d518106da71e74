/*
 * Lists the user's friends who are marked as customers. Friend accounts are read, their profiles
 * are fetched asynchronously, and each profile is filtered by its extension map. The matching
 * profiles are shown in a list, and tapping a row opens that person's info page. The click handler
 * looks up mData by row position, so the adapter must be given mData in the same order. On
 * failure, a toast appears along with the empty view.
 */
package com.obleren.wisdom.ui.project.chat

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.contact.activity.PersonInfoActivity
import com.obleren.wisdom.databinding.ActivityMyCustomerBinding
import com.obleren.wisdom.entity.Role
import com.obleren.wisdom.ui.project.chat.adapter.CustomerListAdapter
import com.obleren.wisdom.util.extensions.toast

class MyCustomerActivity : BaseActivity<ActivityMyCustomerBinding>() {
    private val adapter by lazy { CustomerListAdapter() }
    private val mData = mutableListOf<NimUserInfo>()
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        // Row index i maps directly to mData, which holds only the filtered users, not every
        // fetched friend.
        adapter.setOnItemClickListener { _, _, i ->
            PersonInfoActivity.start(this@MyCustomerActivity, mData[i].account)
        }
        getCustomerList()
    }

    private fun getCustomerList() {
        // Only the accounts are gathered here; the callback below decides what is shown, and init
        // returns before it runs.
        val accounts = NIMClient.getService(FriendService::class.java).friendAccounts
        NIMClient.getService(UserService::class.java).fetchUserInfo(accounts)
            .setCallback(object : RequestCallback<MutableList<NimUserInfo>> {
                override fun onSuccess(users: MutableList<NimUserInfo>) {
                    for (userInfo in users) {
                        // Keep friends whose "hp" module marks them as customers
                        if (!userInfo.extension.isNullOrBlank() && userInfo.extensionMap.containsKey("mods")) {
                            // The unchecked cast assumes "mods" holds a list of string maps; only
                            // the first entry whose modular is "hp" is consulted.
                            val listMod = (userInfo.extensionMap["mods"] as List<Map<String, String>>).filter { it["modular"] == "hp" }
                            if (listMod.isNotEmpty()) {
                                val majorType = listMod[0]["majorType"]
                                // A missing majorType gives null and never matches; a non-numeric
                                // value makes toInt throw inside the callback.
                                if (majorType?.toInt() == Role.Customer.num) {
                                    mData.add(userInfo)
                                }
                            }
                        }
                    }
                    // The empty view stays up only when no friend qualifies, including when the
                    // friend list itself was empty.
                    if (mData.isNotEmpty()) {
                        adapter.setList(mData)
                        mBinding.emptyLayout.visibility = View.GONE
                    } else {
                        mBinding.emptyLayout.visibility = View.VISIBLE
                    }
                }

                // Both failure paths leave mData and the adapter untouched and only show the empty
                // view.
                override fun onFailed(code: Int) {
                    toast("加载好友失败，请重试")
                    mBinding.emptyLayout.visibility = View.VISIBLE
                }

                override fun onException(exception: Throwable?) {
                    toast("加载好友失败，请重试")
                    mBinding.emptyLayout.visibility = View.VISIBLE
                }
            })
    }
}
