/*
 * Shows a chat contact's profile for the account passed in the "account" extra. It fills the
 * avatar, area, name, alias and saved phone numbers from the NIM user and friend services, and
 * shows chat, call or add-friend buttons depending on friendship. init reads the account and
 * registers a contact-change observer, which onDestroy unregisters. onResume reloads the profile
 * and the buttons, and each friend or blacklist change rebuilds the buttons. The detail button
 * opens PersonOperationActivity for a result, and an OK result closes this screen as well.
 */
package com.obleren.wisdom.chat.contact.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.obleren.wisdom.MainApplication
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.config.NimCache
import com.obleren.wisdom.chat.main.activity.AvCallActivity
import com.obleren.wisdom.chat.session.SessionHelper
import com.obleren.wisdom.databinding.ActivityPersonInfoBinding
import com.obleren.wisdom.entity.OnSelectListener
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.uikit.api.NimUIKit
import com.obleren.wisdom.uikit.api.model.contact.ContactChangedObserver
import com.obleren.wisdom.uikit.business.uinfo.UserInfoHelper
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.BottomChoosePopup
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class PersonInfoActivity : BaseActivity<ActivityPersonInfoBinding>() {

    companion object {
        /**
         * Request code for PersonOperationActivity; onActivityResult matches it so that an OK
         * result there, such as after removing the friend, also closes this screen.
         */
        const val PERSON_OPERATION = 0X3E9

        fun start(context: Context, account: String?) {
            val extras = Intent()
            extras.setClass(context, PersonInfoActivity::class.java)
            extras.putExtra("account", account)
            // With SINGLE_TOP, starting this screen while it is already on top reuses that
            // instance instead of creating a new one.
            extras.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(extras)
        }
    }

    /**
     * Set only by updateUserOperatorView and forwarded to the operation screen; it stays false
     * when viewing the signed-in account, because updateToggleView skips that case.
     */
    private var isFriend: Boolean = false
    private var account: String = ""

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        account = intent.getStringExtra("account").orEmpty()
        // An empty account closes the screen before the observer is registered or any click
        // handler is set.
        if (account.isEmpty()) {
            toast("传入的帐号为空")
            finish()
            return
        }
        // Registering here lets friend or blacklist changes made elsewhere refresh the buttons
        // while this screen is alive.
        registerObserver(true)
        initClick()
    }

    override fun onResume() {
        super.onResume()
        // Running on every resume reloads name, alias and phones after returning from screens that
        // may change them, such as remark editing.
        updateUserInfo()
        updateToggleView()
    }

    override fun onDestroy() {
        super.onDestroy()
        registerObserver(false)
    }

    private fun registerObserver(register: Boolean) {
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register)
    }


    /**
     * Every callback ignores the changed account list and rebuilds the buttons for this screen's
     * account.
     */
    private val friendDataChangedObserver = object : ContactChangedObserver {
        override fun onAddedOrUpdatedFriends(account: List<String>) {
            updateToggleView()
        }

        override fun onDeletedFriends(account: List<String>) {
            updateToggleView()
        }

        override fun onAddUserToBlackList(account: List<String>) {
            updateToggleView()
        }

        override fun onRemoveUserFromBlackList(account: List<String>) {
            updateToggleView()
        }
    }

    private fun updateUserInfo() {
        // The local cache is read first; the async provider is asked only on a miss, and its
        // callback checks isDestroyed because it may arrive after the screen has closed.
        val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(account)
        if (userInfo != null) {
            updateUserInfoView(userInfo)
        } else {
            NimUIKit.getUserInfoProvider().getUserInfoAsync(account) { success: Boolean, result: NimUserInfo?, code: Int ->
                if (result != null && !isDestroyed) {
                    updateUserInfoView(result)
                }
            }
        }
    }

    private fun updateUserInfoView(result: NimUserInfo) {
        val builder = Glide.with(this).load(result.avatar)
        builder.placeholder(R.mipmap.icon_avatar_default)
        builder.error(R.mipmap.icon_avatar_default)
        builder.into(mBinding.userHeadImage)
        // The area comes from the user's extension map; when there is no map or no "area" key, the
        // text shows the unknown-area label.
        if (result.extensionMap != null && result.extensionMap.containsKey("area")) {
            mBinding.userAccount.text = "区域：${result.extensionMap["area"]}"
        } else {
            mBinding.userAccount.text = "区域：未知"
        }
        mBinding.userName.text = result.name

        // The phone block is only updated for friends; for non-friends its visibility is left
        // unchanged.
        if (NIMClient.getService(FriendService::class.java).isMyFriend(account)){
            val friendByAccount = NIMClient.getService(FriendService::class.java).getFriendByAccount(account)
            if (friendByAccount.extension!=null && !friendByAccount.extension.isEmpty()){
                // Phones are kept as one comma-separated string in the friend extension. For
                // example, "111,222" shows both numbers; "111" shows one and hides tvPhone2;
                // "1,2,3" shows only "1", because the size is not 2, so tvPhone2 is hidden.
                if (friendByAccount.extension.containsKey("phones") && !TextUtils.isEmpty(friendByAccount.extension["phones"] as String?)){
                    mBinding.phoneLayout.visibility = View.VISIBLE
                    val phones = friendByAccount.extension["phones"] as String
                    val phoneArr = phones.split(",")
                    mBinding.tvPhone1.text = phoneArr[0]
                    if (phoneArr.size == 2){
                        mBinding.tvPhone2.visibility = View.VISIBLE
                        mBinding.tvPhone2.text = phoneArr[1]
                    }else{
                        mBinding.tvPhone2.visibility = View.GONE
                    }
                }else{
                    mBinding.phoneLayout.visibility = View.GONE
                }
            }else{
                mBinding.phoneLayout.visibility = View.GONE
            }
        }
    }

    private fun updateUserOperatorView() {
        // The chat button is shown for any account except the signed-in one, since
        // updateToggleView only calls this method for other accounts.
        mBinding.beginChat.visibility = View.VISIBLE
        // Friends get the call button and no add button; non-friends get the reverse. isFriend is
        // updated here as well.
        if (NIMClient.getService(FriendService::class.java).isMyFriend(account)) {
            isFriend = true
            mBinding.beginAudio.visibility = View.VISIBLE
            mBinding.addBuddy.visibility = View.GONE
            updateAlias(true)
        } else {
            mBinding.addBuddy.visibility = View.VISIBLE
            isFriend = false
            mBinding.beginAudio.visibility = View.GONE
            updateAlias(false)
        }
    }

    private fun updateToggleView() {
        // The signed-in account gets no action buttons set up here, so the layout's default
        // visibility applies.
        if (NimCache.getAccount() != account) {
            updateUserOperatorView()
        }
    }

    /**
     * For a friend with an alias, the name line shows the alias and the nick line shows
     * "(昵称：nick)". Without an alias, the nick line is hidden and the name line shows the nickname.
     * For non-friends, the name line shows the plain user name from the cache or the async
     * provider.
     */
    private fun updateAlias(isBuddy: Boolean) {
        if (isBuddy) {
            val alias: String? = NimUIKit.getContactProvider().getAlias(account)
            val nick: String? = UserInfoHelper.getUserName(account)
            val displayName = alias
            if (TextUtils.isEmpty(displayName)) {
                mBinding.userNick.visibility = View.GONE
                mBinding.userName.text = nick
            } else {
                mBinding.userNick.visibility = View.VISIBLE
                mBinding.userName.text = displayName
                mBinding.userNick.text = String.format("(昵称：%s)", nick)
            }
        } else {
            val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(account)
            mBinding.userNick.visibility = View.GONE
            if (userInfo != null) {
                mBinding.userName.text = userInfo.name
            } else {
                NimUIKit.getUserInfoProvider().getUserInfoAsync(account) { success: Boolean, result: NimUserInfo?, code: Int ->
                    if (result != null) {
                        mBinding.userName.text = result.name
                    }
                }
            }
        }
    }


    private fun initClick() {
        mBinding.addBuddy.setOnClickListener {
            val intent = Intent(this@PersonInfoActivity, JoinSeasonActivity::class.java)
            intent.putExtra("account", account)
            startActivity(intent)
        }
        mBinding.beginChat.setOnClickListener {
            onChat()
        }
        mBinding.beginAudio.setOnClickListener {
            // When MainApplication.avStatus is set, only a toast is shown and no call picker
            // opens.
            if (!MainApplication.avStatus) {
                XPopup.Builder(this)
                    .asCustom(
                        BottomChoosePopup(
                            this,
                            "音频通话",
                            "视频通话",
                            object : OnSelectListener {
                                override fun onSelect(position: Int) {
                                    // Position 0 is the first option, the audio label; any other
                                    // position starts a video call.
                                    if (position == 0) {
                                        startAudioVideoCall(ChannelType.AUDIO)
                                    } else {
                                        startAudioVideoCall(ChannelType.VIDEO)
                                    }

                                }

                            }
                        )
                    )
                    .show()
            } else {
                toast("您正在参与聊天")
            }
        }
        mBinding.btnDetail.setOnClickListener {
            // The current isFriend is passed so the operation screen knows whether to offer remark
            // and removal actions.
            startActivityForResult<PersonOperationActivity>(
                PERSON_OPERATION,
                "account" to account,
                "isFriend" to isFriend
            )
        }
    }

    fun startAudioVideoCall(channelType: ChannelType) {
        // A user who is not logged in is sent to LoginActivity instead of starting the call.
        if (SPUtil.isLogin()) {
            AvCallActivity.startCallOther(this, channelType.value, account)
        } else {
            startActivity<LoginActivity>()
        }
    }

    private fun onChat() {
        SessionHelper.startP2PSession(this, account)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for PERSON_OPERATION closes this screen; other results are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PERSON_OPERATION -> {
                    finish()
                }
            }
        }
    }

}
