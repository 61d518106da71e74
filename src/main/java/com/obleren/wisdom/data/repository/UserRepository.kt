/*
 * Wraps the remote user service so that callers get each user, account, organization, notification
 * and advertising call as a suspending function. Every method switches to Dispatchers.IO, builds a
 * request object from its arguments, and returns the service's BaseResponse unchanged; nothing is
 * caught, so anything the service call throws reaches the caller. Most requests also carry
 * SPUtil.token, read again on each call, so a token stored after login or refresh applies to later
 * calls without rebuilding this class.
 */
package com.obleren.wisdom.data.repository

import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.NoArgRequest
import com.obleren.wisdom.data.api.user.UserApi
import com.obleren.wisdom.data.api.user.request.AppUpdateRequest
import com.obleren.wisdom.data.api.user.request.ChangePasswordRequest
import com.obleren.wisdom.data.api.user.request.ChangeUserInfoRequest
import com.obleren.wisdom.data.api.user.request.CompanyInfoRequest
import com.obleren.wisdom.data.api.user.request.CustomServiceRequest
import com.obleren.wisdom.data.api.user.request.InformationCompleteRequest
import com.obleren.wisdom.data.api.user.request.LoginRequest
import com.obleren.wisdom.data.api.user.request.MyCommentRequest
import com.obleren.wisdom.data.api.user.request.NotificationDetailRequest
import com.obleren.wisdom.data.api.user.request.NotificationRequest
import com.obleren.wisdom.data.api.user.request.OaInfoRequest
import com.obleren.wisdom.data.api.user.request.OrganizationRequest
import com.obleren.wisdom.data.api.user.request.RefreshTokenRequest
import com.obleren.wisdom.data.api.user.request.RegistryRequest
import com.obleren.wisdom.data.api.user.request.ReportPersonRequest
import com.obleren.wisdom.data.api.user.request.RequestConsult
import com.obleren.wisdom.data.api.user.request.RequestService
import com.obleren.wisdom.data.api.user.request.SearchRequest
import com.obleren.wisdom.data.api.user.request.SendCodeRequest
import com.obleren.wisdom.data.api.user.request.UserInfoRequest
import com.obleren.wisdom.data.api.user.request.WelcomeAdvertisingRequest
import com.obleren.wisdom.data.api.user.request.WxBindRequest
import com.obleren.wisdom.data.api.user.request.WxLoginRequest
import com.obleren.wisdom.data.api.user.request.WxRegistryRequest
import com.obleren.wisdom.data.api.user.response.AppUpdateInfo
import com.obleren.wisdom.data.api.user.response.CensusResponse
import com.obleren.wisdom.data.api.user.response.CompanyInfo
import com.obleren.wisdom.data.api.user.response.Department
import com.obleren.wisdom.data.api.user.response.MyCommentResponse
import com.obleren.wisdom.data.api.user.response.OaInfo
import com.obleren.wisdom.data.api.user.response.Organization
import com.obleren.wisdom.data.api.user.response.ResponseConsult
import com.obleren.wisdom.data.api.user.response.ResponseCustomerService
import com.obleren.wisdom.data.api.user.response.SearchResponse
import com.obleren.wisdom.data.api.user.response.UserPage
import com.obleren.wisdom.data.api.user.response.WelcomeAdvertisingResponse
import com.obleren.wisdom.entity.Notification
import com.obleren.wisdom.entity.NotificationList
import com.obleren.wisdom.entity.User
import com.obleren.wisdom.util.SPUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserRepository {
    /**
     * Built on first use through RetrofitFactory, then reused by every method of this instance; a
     * second UserRepository builds its own.
     */
    private val api: UserApi by lazy {
        RetrofitFactory.createApi(UserApi::class.java)
    }

    /**
     * No token is attached here because the caller has none yet; the returned User is what a
     * caller would store for the token-bearing methods below.
     */
    suspend fun login(phone: String, pwd: String): BaseResponse<User> = withContext(Dispatchers.IO) {
        api.login(LoginRequest(phone, pwd))
    }

    //微信授权登录
    suspend fun wxLogin(code: String): BaseResponse<User> = withContext(Dispatchers.IO) {
        api.wxLogin(WxLoginRequest(code))
    }

    //微信首次登录，注册新账号
    suspend fun wxRegistry(
        wxOpenId: String,
        cellPhone: String,
        password: String,
        smsCode: String
    ): BaseResponse<User> =
        withContext(Dispatchers.IO) {
            // Arguments go to WxRegistryRequest in the order given, so the open id must come first
            // and the SMS code last.
            api.wxRegistry(WxRegistryRequest(wxOpenId, cellPhone, password, smsCode))
        }

    //微信首次登录，绑定到其它账号
    suspend fun bindWx(info: WxBindRequest): BaseResponse<*> = withContext(Dispatchers.IO) {
        // The caller builds the whole WxBindRequest, so any token or code it needs must already be
        // set.
        api.bindWx(info)
    }

    //发送绑定新手机号验证码
    suspend fun bandPhone(phone: String) = withContext(Dispatchers.IO) {
        // All three code-sending methods call the same sendCode endpoint; only the number differs:
        // 2 here, 0 for registration, 1 for password change.
        api.sendCode(SendCodeRequest(phone, 2))
    }

    //发送短信注册用验证码
    suspend fun sendCodeRegistry(phone: String) = withContext(Dispatchers.IO) {
        api.sendCode(SendCodeRequest(phone, 0))
    }

    //发送短信修改密码验证码
    suspend fun sendCodeChangePWD(phone: String) = withContext(Dispatchers.IO) {
        api.sendCode(SendCodeRequest(phone, 1))
    }

    //用户注册
    suspend fun registry(phone: String, code: String, pwd: String) =
        withContext(Dispatchers.IO) {
            // The request's arguments run phone, code, password, matching this method's parameter
            // order.
            api.registry(RegistryRequest(phone, code, pwd))
        }

    //修改密码
    suspend fun changePassword(phone: String, code: String, pwd: String) =
        withContext(Dispatchers.IO) {
            // The request is built with password before code, the reverse of this method's
            // parameters, so callers still pass the code second and the password third.
            api.changePassword(ChangePasswordRequest(phone, pwd, code))
        }

    //获取信息
    suspend fun getUserInfo(): BaseResponse<User> = withContext(Dispatchers.IO) {
        // Both values come from SPUtil; if no user is stored, the !! throws a NullPointerException
        // before any request is sent.
        api.getUserInfo(UserInfoRequest(SPUtil.token, SPUtil.user!!.cellPhone))
    }

    //完善客户资料
    suspend fun completeCustomInfo(
        module: String, status: String, name: String, company: String, job: String, area: Int
    ): BaseResponse<User> = withContext(Dispatchers.IO) {
        // Named arguments map the form fields to the server's names: status to majorType, module
        // to modular, name to nickName, job to industry and area to regionId; enterpriseId is
        // always sent as an empty string.
        api.informationComplete(
            InformationCompleteRequest(
                SPUtil.token, company = company, industry = job, majorType = status,
                modular = module, nickName = name, regionId = area, enterpriseId = ""
            )
        )
    }

    //完善业务资料
    suspend fun completeServiceInfo(
        module: String, status: String, name: String, idCard: String, area: Int, enterpriseId: String
    ): BaseResponse<User> = withContext(Dispatchers.IO) {
        // Unlike the customer form, name goes to realName, the ID card goes to idCardNo, and the
        // caller supplies enterpriseId.
        api.informationComplete(
            InformationCompleteRequest(
                SPUtil.token, idCardNo = idCard, majorType = status, modular = module,
                realName = name, regionId = area, enterpriseId = enterpriseId
            )
        )
    }

    //完善技术人员资料
    suspend fun completeTechniqueInfo(request: InformationCompleteRequest): BaseResponse<User> =
        withContext(Dispatchers.IO) {
            // Passed through as given, so the caller must fill in the token and every field
            // itself.
            api.informationComplete(request)
        }

    //按名称查询公司
    suspend fun getCompanyInfo(entName: String): BaseResponse<List<CompanyInfo>> =
        withContext(Dispatchers.IO) {
            api.getCompanyInfo(CompanyInfoRequest(SPUtil.token, entName))
        }

    //刷新token
    suspend fun refreshToken(): BaseResponse<User> = withContext(Dispatchers.IO) {
        // RefreshTokenRequest is built with no arguments, so nothing from SPUtil is passed here.
        api.refreshToken(RefreshTokenRequest())
    }

    //查询用户信息
    suspend fun searchUser(phone: String): BaseResponse<SearchResponse> =
        withContext(Dispatchers.IO) {
            api.searchUser(SearchRequest(SPUtil.token, phone))
        }

    //获取统计数据
    suspend fun getCensus(): BaseResponse<CensusResponse> = withContext(Dispatchers.IO) {
        // Sent with a NoArgRequest built without arguments, while cancelAccount passes the token
        // into the same request type.
        api.getCensus(NoArgRequest())
    }

    //获取我的评价
    suspend fun getMyComment(page: Int): BaseResponse<MyCommentResponse> =
        withContext(Dispatchers.IO) {
            // Page numbers go through unchanged, so the server's starting page decides what page 0
            // or 1 returns.
            api.getMyCommentList(MyCommentRequest(SPUtil.token, page))
        }

    //修改个人信息
    suspend fun changeUserInfo(info: ChangeUserInfoRequest): BaseResponse<*> =
        withContext(Dispatchers.IO) {
            api.changeUserInfo(info)
        }

    //获取单位信息
    suspend fun getOrganization(deptId: String): BaseResponse<Organization> =
        withContext(Dispatchers.IO) {
            api.getOrganization(OrganizationRequest(SPUtil.token, deptId))
        }

    //分页获取单位成员
    suspend fun getOrganizationMore(deptId: String, page: Int): BaseResponse<UserPage> =
        withContext(Dispatchers.IO) {
            // Same request type as getOrganization, but with the page turned into a string, so
            // page 3 is sent as "3".
            api.getOrganizationMore(OrganizationRequest(SPUtil.token, deptId, page.toString()))
        }

    //获取单位树状结构
    suspend fun getOrganizationTree(): BaseResponse<List<Department>> =
        withContext(Dispatchers.IO) {
            // Only the token is given, so no department or page is set for the tree call.
            api.getOrganizationTree(OrganizationRequest(SPUtil.token))
        }

    //咨询问答
    suspend fun getAnswer(keyword: String): BaseResponse<ResponseConsult> =
        withContext(Dispatchers.IO) {
            api.getAnswer(RequestConsult(SPUtil.token, keyword))
        }

    //发送服务请求
    suspend fun sendServiceMessage(comUserAccId: String): BaseResponse<*> =
        withContext(Dispatchers.IO) {
            // The account id is passed with the current token; the untyped response only carries a
            // result.
            api.sendServiceMessage(RequestService(SPUtil.token, comUserAccId))
        }

    //获取客服
    suspend fun getCustomerService(): BaseResponse<ResponseCustomerService> =
        withContext(Dispatchers.IO) {
            api.getService(CustomServiceRequest(SPUtil.token))
        }

    //获取专属客服
    suspend fun getExclusiveService(id: Int): BaseResponse<ResponseCustomerService> =
        withContext(Dispatchers.IO) {
            // Same request type as getCustomerService, with the id added to pick one service.
            api.getExclusiveService(CustomServiceRequest(SPUtil.token, id))
        }

    //信息通知
    suspend fun getNotificationList(page: Int): BaseResponse<NotificationList> =
        withContext(Dispatchers.IO) {
            // The page index is sent with the token; paging state is kept by the caller.
            api.getNotificationList(NotificationRequest(SPUtil.token, page))
        }

    //信息详情
    suspend fun getNotificationDetail(id: Int): BaseResponse<Notification> =
        withContext(Dispatchers.IO) {
            api.getNotificationDetail(NotificationDetailRequest(SPUtil.token, id))
        }

    //获取应用更新信息
    suspend fun getAppUpdateInfo(info: AppUpdateRequest): BaseResponse<AppUpdateInfo> =
        withContext(Dispatchers.IO) {
            // The caller builds the whole AppUpdateRequest, so its contents decide which update
            // info comes back.
            api.getAppUpdateInfo(info)
        }

    //获取OA路径
    suspend fun getOaPath(): BaseResponse<OaInfo> = withContext(Dispatchers.IO) {
        api.getOaPath(OaInfoRequest(SPUtil.token))
    }

    //OA绑定
    suspend fun bindOaAccount(oaAccount: String): BaseResponse<OaInfo> = withContext(Dispatchers.IO) {
        // Shares OaInfoRequest with getOaPath; adding the account is what makes this a bind call
        // rather than a path lookup.
        api.bindOaAccount(OaInfoRequest(SPUtil.token, oaAccount))
    }

    //举报
    suspend fun repostPerson(complainType: String, destAccId: String): BaseResponse<*> =
        withContext(Dispatchers.IO) {
            // The complaint type and target account are passed positionally after the token.
            api.repostPerson(ReportPersonRequest(SPUtil.token, complainType, destAccId))
        }

    //注销账户
    suspend fun cancelAccount(): BaseResponse<*> = withContext(Dispatchers.IO) {
        // Returns the raw response; this method leaves the stored token and user in SPUtil as they
        // are.
        api.cancelAccount(NoArgRequest(SPUtil.token))
    }

    //欢迎页广告
    suspend fun getWelcomeAdvertising(
        lastUpdateTime: String,
        categoryId: Int,
        location: String
    ): BaseResponse<WelcomeAdvertisingResponse> = withContext(Dispatchers.IO) {
        // Fields are passed positionally after the token: last update time, category, then
        // location, so the order must match WelcomeAdvertisingRequest's constructor.
        api.getWelcomeAdvertising(
            WelcomeAdvertisingRequest(
                SPUtil.token,
                lastUpdateTime,
                categoryId,
                location
            )
        )
    }
}
