/*
 * Filters the user's friends as text is typed into the name field. Each non-blank change clears
 * `results` and scans every friend again, then refreshes the adapter once. Blank input empties the
 * list. Tapping a row opens that friend's profile, looked up by position in `results`.
 */
package com.obleren.wisdom.ui.chat

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.contact.activity.PersonInfoActivity
import com.obleren.wisdom.databinding.ActivitySearchFriendBinding
import com.obleren.wisdom.ui.chat.adapter.FriendAdapter
import com.obleren.wisdom.ui.chat.entity.FriendResult
import com.obleren.wisdom.uikit.api.NimUIKit
import com.obleren.wisdom.util.extensions.ifEmpty

class SearchFriendActivity : BaseActivity<ActivitySearchFriendBinding>() {
    /**
     * Passed to the adapter at creation; item clicks read from it by position, so its order must
     * match the rows shown.
     */
    private var results: MutableList<FriendResult> = mutableListOf()
    /**
     * Lazy, so the adapter is built on first use, whether that is in `initRecyclerView` or in the
     * first text change.
     */
    private val adapter by lazy { FriendAdapter(results) }
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        mBinding.btnBack.setOnClickListener {
            finish()
        }
        mBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Blank or null input clears the list instead of running a search.
                if (s == null || s.isBlank()) {
                    results.clear()
                    adapter.notifyDataSetChanged()
                } else {
                    searchFriend()
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        mBinding.recyclerView.adapter = adapter
        // The row position indexes `results` directly to get the account to open.
        adapter.setOnItemClickListener { adapter, view, position ->
            PersonInfoActivity.start(this, results[position].accId)
        }
    }

    // Matches friends by alias, nickname or stored phone numbers
    private fun searchFriend() {
        // The list is rebuilt from scratch on every keystroke, not narrowed from the last search.
        results.clear()
        var friends =
            NIMClient.getService(FriendService::class.java)
                .friends
        friends.forEach {
            val userInfo = NimUIKit.getUserInfoProvider().getUserInfo(it.account)
            // The `phones` extension is cast to a single `String`; a missing extension map or key
            // gives an empty string.
            var phone = if (it.extension != null && it.extension.containsKey("phones")) {
                it.extension["phones"] as String
            } else {
                ""
            }
            // A friend is kept if the typed text is a case-sensitive substring of the alias, the
            // user name or the phone string; for example, `13` keeps a friend whose phone string
            // holds `13800`.
            if (!it.alias.contains(mBinding.etName.text.toString())
                && !userInfo.name.contains(mBinding.etName.text.toString())
                && !phone.contains(mBinding.etName.text.toString())
            ) {
                return@forEach
            }
            results.add(
                FriendResult(
                    it.account,
                    userInfo.avatar,
                    ifEmpty(it.alias, userInfo.name)
                )
            )
        }
        // One refresh after the whole loop, rather than one per added friend.
        adapter.notifyDataSetChanged()
    }
}
