/*
 * Lets the user edit a friend's alias and a list of phone numbers, then saves both through the NIM
 * FriendService. parseIntent reads the account, initData fills the alias field and builds one
 * ClearableEditTextWithIcon per stored phone, and addPhone's watcher grows or shrinks the list as
 * fields are filled or cleared. On save, the non-empty phone fields are joined with commas into
 * the "phones" key of extensionsMap, which still holds every other extension key loaded in
 * initData, and update sends alias and map in one call. Only a 200 result closes the screen with
 * RESULT_OK.
 */
package com.obleren.wisdom.chat.contact.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.gyf.immersionbar.ImmersionBar
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.databinding.ActivityUserExtraBinding
import com.obleren.wisdom.uikit.api.NimUIKit
import com.obleren.wisdom.uikit.common.ToastHelper
import com.obleren.wisdom.uikit.common.ui.widget.ClearableEditTextWithIcon
import com.obleren.wisdom.uikit.common.util.sys.ScreenUtil
import com.obleren.wisdom.util.extensions.toast
import java.util.EnumMap
import java.util.HashMap

class UserExtraActivity : BaseActivity<ActivityUserExtraBinding>() {

    /**
     * Holds every extension entry copied from the friend record, so saving rewrites "phones" and
     * passes the other keys back as they were loaded.
     */
    private val extensionsMap: MutableMap<String, String> = HashMap()
    private var account: String? = null

    /**
     * parseIntent must run before initData, because initData looks up the alias and the friend
     * record by account.
     */
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this,mBinding.toolbar)

        parseIntent()
        initData()

        mBinding.btnSave.setOnClickListener {
            // When every field is empty, "phones" is stored as an empty string, so saving clears
            // any stored numbers.
            if (allEmpty()) {
                extensionsMap["phones"] = ""
            } else {
                val stringBuilder = StringBuilder()
                val childCount = mBinding.phoneLayout.childCount
                if (childCount > 0) {
                    for (i in 0 until childCount) {
                        val phoneItem = mBinding.phoneLayout.getChildAt(i) as ClearableEditTextWithIcon
                        val text = phoneItem.text.toString()
                        if (!TextUtils.isEmpty(text)) {
                            stringBuilder.append(text)
                                .append(",")
                        }
                    }
                }
                // Drops the trailing comma: for example, fields "123", "" and "456" build
                // "123,456," and store "123,456".
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.deleteCharAt(stringBuilder.length - 1)
                    extensionsMap["phones"] = stringBuilder.toString()
                }
            }


            update(mBinding.etName.text.toString(), extensionsMap)
        }
    }

    private fun initData() {
        val alias = NimUIKit.getContactProvider().getAlias(account)
        if (!TextUtils.isEmpty(alias)) {
            mBinding.etName.setText(alias)
        }
        val friendByAccount = NIMClient.getService(FriendService::class.java).getFriendByAccount(account)

        // The stored value of "phones" is split on commas, and empty pieces, such as one left by a
        // trailing comma, get no field.
        if (friendByAccount != null && friendByAccount.extension != null) {
            val extension = friendByAccount.extension
            if (extension.isNotEmpty()) {
                val extensionFriend = friendByAccount.extension

                for (entry in extensionFriend.entries) {
                    extensionsMap[entry.key] = entry.value as String
                }
                if (extensionsMap.containsKey("phones")) {
                    val phones = extensionsMap["phones"]
                    val split = phones!!.split(",".toRegex())
                    split.forEach {
                        if (it.isNotEmpty()) addPhone(it)
                    }
                }
            }
        }
        // Adds an empty field only when fewer than two fields exist: no stored phones gives one
        // empty field, one phone gives that phone plus one empty field, and two or more phones add
        // none.
        if (mBinding.phoneLayout.childCount < 2) addPhone("")
    }

    /**
     * Builds one phone input that takes at most 11 characters and uses a phone keyboard, fills it
     * when phoneText is non-empty, and appends it to phoneLayout.
     */
    private fun addPhone(phoneText: String) {
        val etPhone = ClearableEditTextWithIcon(this)
        etPhone.hint = "添加电话号码"
        etPhone.setDeleteImage(R.mipmap.icon_del_photo)
        etPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        etPhone.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ScreenUtil.dip2px(50f))
        etPhone.setPadding(ScreenUtil.dip2px(16f),
                ScreenUtil.dip2px(10f),
                ScreenUtil.dip2px(16f),
                ScreenUtil.dip2px(10f))
        etPhone.background = null
        etPhone.inputType = InputType.TYPE_CLASS_PHONE
        if (!TextUtils.isEmpty(phoneText)) etPhone.setText(phoneText)

        // Keeps one trailing empty input: drops a cleared field and appends a new one once a field gets text
        etPhone.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A cleared field is removed only when exactly two fields exist, and a new empty
                // field is appended if the one left still has text. Focus then moves to the last
                // field either way.
                if (s.isEmpty()) {
                    if (mBinding.phoneLayout.childCount == 2) {
                        mBinding.phoneLayout.removeView(etPhone)
                        if (!allEmpty()) addPhone("")
                    }
                    mBinding.phoneLayout.getChildAt(mBinding.phoneLayout.childCount - 1).requestFocus()
                } else {
                    // Typing into the only field adds a second, empty field below it.
                    if (mBinding.phoneLayout.childCount <= 1) addPhone("")
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                           after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        mBinding.phoneLayout.addView(etPhone)
    }

    /**
     * Returns true when phoneLayout has no children or when every field's text is the empty
     * string.
     */
    private fun allEmpty(): Boolean {
        val childCount = mBinding.phoneLayout.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val phoneItem = mBinding.phoneLayout.getChildAt(i) as ClearableEditTextWithIcon
                val text = phoneItem.text.toString()
                if ("" != text) return false
            }
        }
        return true
    }

    override fun onBackPressed() {
        showKeyboard(false)
        super.onBackPressed()
    }

    /**
     * With no focused view, showing forces the keyboard through toggleSoftInput. Hiding needs a
     * focused view's window token, so with no focus nothing happens.
     */
    fun showKeyboard(isShowKeyboard: Boolean) {
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (isShowKeyboard) {
            if (currentFocus == null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            } else {
                imm.showSoftInput(currentFocus, 0)
            }
        } else {
            if (currentFocus != null) {
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    /**
     * RESULT_OK lets the screen that started this one with REQUEST_CODE know that the friend was
     * updated.
     */
    private fun onUpdateCompleted() {
        showKeyboard(false)
        ToastHelper.showToast(this, R.string.user_info_update_success)
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun update(alias: String?, extensions: Map<String, String>?) {
        // Alias and extension map go in one updateFriendFields call, and the outcome arrives later
        // in the callback.
        val fields = EnumMap<FriendFieldEnum, Any?>(FriendFieldEnum::class.java)
        fields[FriendFieldEnum.ALIAS] = alias
        fields[FriendFieldEnum.EXTENSION] = extensions

        NIMClient.getService(FriendService::class.java)
                .updateFriendFields(account, fields)
                .setCallback(object : RequestCallbackWrapper<Void>() {
                    override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                        when (code) {
                            // 200 closes the screen; any other code shows the failure toast and
                            // keeps it open.
                            200 -> onUpdateCompleted()
                            else -> toast(this@UserExtraActivity, R.string.user_info_update_failed)
                        }
                    }
                })
    }


    private fun parseIntent() {
        account = intent.getStringExtra("account")
    }

    companion object {
        const val REQUEST_CODE = 1000
        /**
         * The context is cast to Activity so it can call startActivityForResult, so callers must
         * pass an Activity. The account travels as the "account" extra that parseIntent reads.
         */
        fun startActivity(context: Context, data: String?) {
            val intent = Intent()
            intent.setClass(context, UserExtraActivity::class.java)
            intent.putExtra("account", data)
            (context as Activity).startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
