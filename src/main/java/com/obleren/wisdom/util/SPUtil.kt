/*
 * Persists login state, tokens, IM credentials, cached lists and various flags in one private
 * SharedPreferences file. Object values are stored as Gson JSON strings and rebuilt on read, and
 * an empty stored string reads back as null. Every write goes through apply, so the in-memory
 * values change at once and the disk write happens in the background. The property block at the
 * end wraps the same accessors, so both forms share one set of keys.
 */
package com.obleren.wisdom.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.obleren.wisdom.data.api.publish_project.response.ProjectCityListBean
import com.obleren.wisdom.data.api.publish_project.response.ProjectTypeListBean
import com.obleren.wisdom.entity.MenuList
import com.obleren.wisdom.entity.User

object SPUtil {

    /**
     * Lazy, so the file is opened on first access; Utils.getApp() must return a Context by then.
     */
    private val sp: SharedPreferences by lazy { Utils.getApp().getSharedPreferences("zcah", Context.MODE_PRIVATE) }

    private val gson = Gson()

    /**
     * orEmpty maps a null result to an empty string, so callers always get a non-null String.
     */
    fun getToken() = sp.getString("token", "").orEmpty()

    fun getRefreshToken() = sp.getString("refreshToken", "").orEmpty()

    /**
     * Blank or missing JSON yields null; otherwise Gson rebuilds the User, and malformed JSON
     * makes fromJson throw.
     */
    fun getUser() = sp.getString("user", "")?.run {
        if (isBlank()) null else gson.fromJson(this, User::class.java)
    }

    /**
     * A non-null user rewrites the stored JSON and copies its tokens out. A null user logs out by
     * removing the user, isLogin, token, refreshToken and both IM keys in one edit.
     */
    fun setUser(user: User?) {
        user?.also {
            sp.edit().run {
                putString("user", gson.toJson(it))
                // A blank token is skipped rather than written, so the previously saved token
                // stays in place.
                if (it.accessToken.isNotBlank()) {
                    putString("token", it.accessToken)
                }
                if (it.refreshToken.isNotBlank()) {
                    putString("refreshToken", it.refreshToken)
                }
                apply()
            }
        } ?: sp.edit().remove("user").remove("isLogin").remove("token").remove("refreshToken").remove("IMAccount").remove("IMToken").apply()
    }

    fun getMenuList() = sp.getString("menuList", "")?.run {
        // Only an empty string counts as absent here, so whitespace-only text still goes to Gson.
        if (isEmpty()) null else gson.fromJson(this, MenuList::class.java)
    }

    fun setMenuList(menuList: MenuList?) {
        menuList?.also {
            sp.edit().run {
                putString("menuList", gson.toJson(it))
                apply()
            }
        } ?: sp.edit().remove("menuList").apply()
    }

    fun isLogin() = sp.getBoolean("isLogin", false)

    fun setLogin(login: Boolean) {
        sp.edit().putBoolean("isLogin", login).apply()
    }

    /**
     * The result is nullable; the default only covers a missing key.
     */
    fun getIMAccount() = sp.getString("IMAccount", "")

    fun setIMAccount(account: String?) {
        // putString with a null value removes the key, so a later get returns the default.
        sp.edit().putString("IMAccount", account).apply()
    }

    fun getIMToken() = sp.getString("IMToken", "")

    fun setIMToken(token: String?) {
        sp.edit().putString("IMToken", token).apply()
    }

    /**
     * setUser(null) already removes both IM keys; the two calls after it write them back as empty
     * strings, leaving them present but empty.
     */
    fun clearUser() {
        setUser(null)
        setIMAccount("")
        setIMToken("")
    }

    fun getCity() = sp.getString("city", "")

    fun setCity(city: String?) {
        sp.edit().putString("city", city).apply()
    }

    /**
     * Reads the isNewFirst key, which is true until a value is stored.
     */
    fun isFirst() = sp.getBoolean("isNewFirst", true)
    fun setFirst(flag: Boolean) {
        sp.edit().putBoolean("isNewFirst", flag).apply()
    }

    /**
     * Stored under isShowAgreement and true by default.
     */
    fun isFirstShow() = sp.getBoolean("isShowAgreement",true)
    fun setFirstShow(flag: Boolean) {
        sp.edit().putBoolean("isShowAgreement",flag).apply()
    }

    fun isShowStamp() = sp.getBoolean("isShowStamp", false)
    fun setShowStamp(isShowStamp: Boolean) {
        sp.edit().putBoolean("isShowStamp", isShowStamp).apply()
    }

    fun isShowOa() = sp.getBoolean("isShowOa", false)
    fun setShowOa(isShowOa: Boolean) {
        sp.edit().putBoolean("isShowOa", isShowOa).apply()
    }

    /**
     * The three welcome-advertising values are plain strings and read back as empty when absent.
     */
    fun getWelcomeAdvertisingLastUpdateTime() = sp.getString("welcomeAdvertisingLastUpdateTime", "").orEmpty()
    fun setWelcomeAdvertisingLastUpdateTime(flag: String) {
        sp.edit().putString("welcomeAdvertisingLastUpdateTime", flag).apply()
    }

    fun getWelcomeAdvertisingLinkUrl() = sp.getString("welcomeAdvertisingLinkUrl", "").orEmpty()
    fun setWelcomeAdvertisingLinkUrl(flag: String) {
        sp.edit().putString("welcomeAdvertisingLinkUrl", flag).apply()
    }

    fun getWelcomeAdvertisingPicPath() = sp.getString("welcomeAdvertisingPicPath", "").orEmpty()
    fun setWelcomeAdvertisingPicPath(flag: String) {
        sp.edit().putString("welcomeAdvertisingPicPath", flag).apply()
    }

    /**
     * Same JSON round trip as getMenuList, here for ProjectTypeListBean.
     */
    fun getProjectTypeList() = sp.getString("projectTypeList", "")?.run {
        if (isEmpty()) null else gson.fromJson(this, ProjectTypeListBean::class.java)
    }

    fun setProjectTypeList(projectTypeList: ProjectTypeListBean?) {
        projectTypeList?.also {
            sp.edit().run {
                putString("projectTypeList", gson.toJson(it))
                apply()
            }
        } ?: sp.edit().remove("projectTypeList").apply()
    }

    /**
     * Same round trip for ProjectCityListBean, under the projectCityList key.
     */
    fun getProjectCityList() = sp.getString("projectCityList", "")?.run {
        if (isEmpty()) null else gson.fromJson(this, ProjectCityListBean::class.java)
    }

    fun setProjectCityList(projectCityList: ProjectCityListBean?) {
        projectCityList?.also {
            sp.edit().run {
                putString("projectCityList", gson.toJson(it))
                apply()
            }
        } ?: sp.edit().remove("projectCityList").apply()
    }

    // Property forms of the accessors above, for the callers that use property syntax. Their JVM
    // names differ from the functions' so both forms can live here.
    val token: String
        @JvmName("tokenProperty") get() = getToken()

    val refreshToken: String
        @JvmName("refreshTokenProperty") get() = getRefreshToken()

    var user: User?
        @JvmName("userProperty") get() = getUser()
        @JvmName("userProperty") set(value) = setUser(value)

    var isLogin: Boolean
        /**
         * isLogin and login both read and write the isLogin key, as two names for one flag.
         */
        @JvmName("isLoginProperty") get() = isLogin()
        @JvmName("isLoginProperty") set(value) = setLogin(value)

    var login: Boolean
        @JvmName("loginProperty") get() = isLogin()
        @JvmName("loginProperty") set(value) = setLogin(value)

    /**
     * IMAccount and iMAccount read the same key, and only IMAccount can write it; the IMToken pair
     * below works the same way.
     */
    var IMAccount: String?
        @JvmName("imAccountProperty") get() = getIMAccount()
        @JvmName("imAccountProperty") set(value) = setIMAccount(value)

    val iMAccount: String?
        @JvmName("imAccountValue") get() = getIMAccount()

    var IMToken: String?
        @JvmName("imTokenProperty") get() = getIMToken()
        @JvmName("imTokenProperty") set(value) = setIMToken(value)

    val iMToken: String?
        @JvmName("imTokenValue") get() = getIMToken()

    /**
     * city and isFirst have no setter here, so writes go through setCity and setFirst.
     */
    val city: String?
        @JvmName("cityProperty") get() = getCity()

    val isFirst: Boolean
        @JvmName("isFirstProperty") get() = isFirst()

    /**
     * firstShow reads and writes the isShowAgreement key through isFirstShow and setFirstShow.
     */
    var firstShow: Boolean
        @JvmName("firstShowProperty") get() = isFirstShow()
        @JvmName("firstShowProperty") set(value) = setFirstShow(value)

    var isShowOa: Boolean
        @JvmName("isShowOaProperty") get() = isShowOa()
        @JvmName("isShowOaProperty") set(value) = setShowOa(value)
}
