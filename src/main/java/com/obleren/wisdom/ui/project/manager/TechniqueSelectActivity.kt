/*
 * Lets the user pick one technician from their chat friends and returns the pick to the caller.
 * init reads the friend accounts from the NIM FriendService and fetches their user info. It keeps
 * only users whose `mods` extension has a first entry for the current module, hp or ap, with
 * majorType equal to Role.Technique.num. The adapter is created only in the fetch's success
 * callback, so the list stays empty until then and after a failure. Choosing a row puts `user` and
 * `name` into the activity's own intent and returns it with RESULT_OK.
 */
package com.obleren.wisdom.ui.project.manager

import android.app.Activity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.config.NimCache
import com.obleren.wisdom.databinding.ActivityTechniqueSelectBinding
import com.obleren.wisdom.entity.Role
import com.obleren.wisdom.ui.project.adapter.TechniqueSelectAdapter
import com.obleren.wisdom.util.extensions.toast

class TechniqueSelectActivity : BaseActivity<ActivityTechniqueSelectBinding>() {
    private val isHpProject: Boolean by lazy { intent.getBooleanExtra("isHpProject", true) }
    /**
     * Assigned only in onSuccess, so it must not be read before the fetch succeeds.
     */
    private lateinit var adapter: TechniqueSelectAdapter

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        initRecycleView()
        // 获取好友列表
        val friendAccounts = NIMClient.getService(FriendService::class.java).friendAccounts
        NIMClient.getService(UserService::class.java)
            .fetchUserInfo(friendAccounts)
            .setCallback(object : RequestCallback<List<NimUserInfo>> {
                override fun onSuccess(users: List<NimUserInfo>) {
                    val list = arrayListOf<NimUserInfo>()
                    // A user is kept only if all of these hold: the extension is not empty, it has
                    // a `mods` key, at least one entry's `modular` matches the module, and that
                    // first match's majorType equals the technique role number.
                    users.forEach { user ->
                        if (!user.extension.isNullOrEmpty()) {
                            if (user.extensionMap.containsKey("mods")) {
                                val mods = user.extensionMap["mods"] as List<Map<String, String>>
                                val moduleList =
                                    mods.filter { it["modular"] == if (isHpProject) "hp" else "ap" }
                                if (moduleList.isNotEmpty()) {
                                    // Only the first matching entry counts. For example, with
                                    // isHpProject true and mods [ap entry, hp entry A, hp entry
                                    // B], only A's majorType is checked.
                                    val majorType = moduleList[0]["majorType"]
                                    if (majorType != null && majorType.toInt() == Role.Technique.num) {
                                        list.add(user)
                                    }
                                }
                            }
                        }
                    }
                    adapter = TechniqueSelectAdapter(list)
                    adapter.listener = object : TechniqueSelectAdapter.OnSelectedListener {
                        override fun onSelected(user: NimUserInfo) {
                            // The launching intent is reused as the result, so any extras it
                            // carried go back as well, alongside `user`.
                            intent.putExtra("user", user.account)
                            // For the current account, its own name is returned. For any other
                            // user, the `alias` from its extension is returned when present, and
                            // its name otherwise.
                            if (user.account == NimCache.getAccount()) {
                                intent.putExtra("name", user.name)
                            } else {
                                if (user.extensionMap.isNotEmpty() && user.extensionMap.containsKey("alias")) {
                                    intent.putExtra(
                                        "name",
                                        user.extensionMap["alias"].toString()
                                    )
                                } else {
                                    intent.putExtra("name", user.name)
                                }
                            }
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                    // The adapter is attached here because initRecycleView set only the layout and
                    // dividers.
                    mBinding.recyclerView.adapter = adapter
                }

                // Both failure paths show the same toast and leave the list without an adapter.
                override fun onFailed(code: Int) {
                    toast("加载好友失败，请重试")
                }

                override fun onException(exception: Throwable?) {
                    toast("加载好友失败，请重试")
                }

            })

    }

    /**
     * Layout and dividers are set before the fetch starts, so the adapter that arrives later drops
     * into a list that is already configured.
     */
    private fun initRecycleView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
    }
}
