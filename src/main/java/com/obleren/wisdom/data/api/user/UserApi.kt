/*
 * Declares the app's user-account, notification, customer-service and department endpoints as a
 * Retrofit service. Retrofit builds the implementation from the annotations and resolves each
 * relative path against the base URL of the Retrofit instance. Every method is a POST that
 * serializes its single request object as the body, so an access token, where a request has one,
 * travels in the body rather than in a header. All methods but one are suspend functions that
 * return the decoded BaseResponse envelope, so an HTTP error status comes back as a thrown
 * exception rather than as a return value.
 */
package com.obleren.wisdom.data.api.user

import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.NoArgRequest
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

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Some request types serve more than one endpoint, so a field added for one call is also sent to
 * the others. OaInfoRequest feeds bindOaAccount and getOaPath, CustomServiceRequest feeds both
 * customer-service lookups, and OrganizationRequest feeds the tree, department-user and paged
 * department-user calls. refreshToken and refresh post to the same auth/refreshToken path: the
 * first suspends and decodes a BaseResponse<User>, while the second returns a Call that the caller
 * must execute or enqueue, and it yields the raw body as a String. Methods typed BaseResponse<Any>
 * leave the payload untyped, and getCensus and cancelAccount send only a NoArgRequest.
 */
interface UserApi {

    /**
     * 用户登录
     */
    @POST("auth/login")
    suspend fun login(@Body requestBody: LoginRequest): BaseResponse<User>

    /**
     * OA帐号绑定
     */
    @POST("oa/bindAccount")
    suspend fun bindOaAccount(@Body requestBody: OaInfoRequest): BaseResponse<OaInfo>


    /**
     * 刷新Token
     */
    @POST("auth/refreshToken")
    suspend fun refreshToken(@Body requestBody: RefreshTokenRequest): BaseResponse<User>

    /**
     * 刷新Token（同步调用）
     */
    @POST("auth/refreshToken")
    fun refresh(@Body requestBody: RefreshTokenRequest): Call<String>

    /**
     * 获取OA登录url
     */
    @POST("oa/getOAUrl")
    suspend fun getOaPath(@Body requestBody: OaInfoRequest): BaseResponse<OaInfo>

    /**
     * 获取专属客服信息
     */
    @POST("spm/customerService/getCustomerService")
    suspend fun getExclusiveService(@Body requestBody: CustomServiceRequest): BaseResponse<ResponseCustomerService>

    /**
     * 获取客服信息
     */
    @POST("consult/getCustomService")
    suspend fun getService(@Body requestBody: CustomServiceRequest): BaseResponse<ResponseCustomerService>

    /**
     * 获取欢迎页广告
     */
    @POST("cms/advert/getAdvert")
    suspend fun getWelcomeAdvertising(@Body requestBody: WelcomeAdvertisingRequest): BaseResponse<WelcomeAdvertisingResponse>

    /**
     * 获取APP更新详情
     */
    @POST("appUpgrade/checkVersion")
    suspend fun getAppUpdateInfo(@Body requestBody: AppUpdateRequest): BaseResponse<AppUpdateInfo>

    /**
     * 获取统计信息
     */
    @POST("user/census")
    suspend fun getCensus(@Body requestBody: NoArgRequest): BaseResponse<CensusResponse>

    /**
     * 消息通知列表
     */
    @POST("notice/list")
    suspend fun getNotificationList(@Body requestBody: NotificationRequest): BaseResponse<NotificationList>

    /**
     * 我的评论
     */
    @POST("notice/topicCommentList")
    suspend fun getMyCommentList(@Body requestBody: MyCommentRequest): BaseResponse<MyCommentResponse>

    /**
     * 用户信息
     */
    @POST("user/info")
    suspend fun getUserInfo(@Body reqeustBody: UserInfoRequest): BaseResponse<User>

    /**
     * 用户信息修改
     */
    @POST("user/update")
    suspend fun changeUserInfo(@Body requestBody: ChangeUserInfoRequest): BaseResponse<Any>

    /**
     * 通知详情
     */
    @POST("notice/noticeDetail")
    suspend fun getNotificationDetail(@Body requestBody: NotificationDetailRequest): BaseResponse<Notification>

    /**
     * 完善信息
     */
    @POST("user/improve")
    suspend fun informationComplete(@Body requestBody: InformationCompleteRequest): BaseResponse<User>

    /**
     * 按名称查询所属公司
     */
    @POST("spm/enterprise/selectList")
    suspend fun getCompanyInfo(@Body requestBody: CompanyInfoRequest): BaseResponse<List<CompanyInfo>>

    /**
     * 获取能回答的内容
     */
    @POST("consult/search")
    suspend fun getAnswer(@Body requestBody: RequestConsult): BaseResponse<ResponseConsult>

    /**
     * 服务消息
     */
    @POST("consult/sendCustomMsg")
    suspend fun sendServiceMessage(@Body requestBody: RequestService): BaseResponse<Any>

    /**
     * 用户注册
     */
    @POST("auth/register")
    suspend fun registry(@Body requestBody: RegistryRequest): BaseResponse<Any>

    /**
     * 用户修改密码
     */
    @POST("auth/resetPwd")
    suspend fun changePassword(@Body requestBody: ChangePasswordRequest): BaseResponse<Any>

    /**
     * 绑定微信
     */
    @POST("user/appBindWx")
    suspend fun bindWx(@Body requestBody: WxBindRequest): BaseResponse<Any>

    /**
     * 微信登录
     */
    @POST("auth/appWxAuth")
    suspend fun wxLogin(@Body requestBody: WxLoginRequest): BaseResponse<User>

    /**
     * 微信登陆下的注册
     */
    @POST("auth/appWxRegister")
    suspend fun wxRegistry(@Body requestBody: WxRegistryRequest): BaseResponse<User>

    /**
     * 用户注销
     */
    @POST("user/logOff")
    suspend fun cancelAccount(@Body requestBody: NoArgRequest): BaseResponse<Any>

    /**
     * 发送验证码
     */
    @POST("auth/sms")
    suspend fun sendCode(@Body requestBody: SendCodeRequest): BaseResponse<Any>

    /**
     * 部门信息获取
     */
    @POST("dept/treeList")
    suspend fun getOrganizationTree(@Body requestBody: OrganizationRequest): BaseResponse<List<Department>>

    /**
     * 部门用户信息获取
     */
    @POST("dept/listDeptUser")
    suspend fun getOrganization(@Body requestBody: OrganizationRequest): BaseResponse<Organization>

    /**
     * 分页获取部门用户
     */
    @POST("dept/selectUserPageByDept")
    suspend fun getOrganizationMore(@Body requestBody: OrganizationRequest): BaseResponse<UserPage>

    /**
     * 用户搜索
     */
    @POST("user/searchUserByPhone")
    suspend fun searchUser(@Body requestBody: SearchRequest): BaseResponse<SearchResponse>

    /**
     * 用户举报功能
     */
    @POST("sysUserComplain/insert")
    suspend fun repostPerson(@Body requestBody: ReportPersonRequest): BaseResponse<Any>

}
