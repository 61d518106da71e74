/*
 * Describes the article endpoints as Retrofit suspend calls: each method posts its request object
 * as the body and gets back a BaseResponse wrapper around the payload. Listing, search, own
 * articles and project lists all decode to ArticleListResponse. Favoriting and unfavoriting share
 * one request type and return BaseResponse<Any>, so callers can only read the wrapper.
 */
package com.obleren.wisdom.data.api.article

import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.article.request.ArticleDetailRequest
import com.obleren.wisdom.data.api.article.request.ArticleFavoriteRequest
import com.obleren.wisdom.data.api.article.request.ArticleListRequest
import com.obleren.wisdom.data.api.article.request.MyArticleRequest
import com.obleren.wisdom.data.api.article.request.RequestProjectList
import com.obleren.wisdom.data.api.article.request.SearchArticleListRequest
import com.obleren.wisdom.data.api.article.response.ArticleDetailResponse
import com.obleren.wisdom.data.api.article.response.ArticleListResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * getArticleList and projectList post to the same article/list path and differ only by body type;
 * RequestProjectList supplies type "4" unless the caller sets another.
 */
interface ArticleApi{
    /**
     * 文章列表
     */
    @POST("article/list")
    suspend fun getArticleList(@Body requestData:ArticleListRequest):BaseResponse<ArticleListResponse>
    /**
     * 文章详情
     */
    @POST("article/articleDetail")
    suspend fun getArticleDetail(@Body requestData:ArticleDetailRequest):BaseResponse<ArticleDetailResponse>
    /**
     *  收藏文章
     */
    @POST("favorite/insert")
    suspend fun favoriteArticle(@Body requestData:ArticleFavoriteRequest):BaseResponse<Any>
    /**
     * 取消收藏文章
     */
    @POST("favorite/delete")
    suspend fun cancelFavoriteArticle(@Body requestData:ArticleFavoriteRequest):BaseResponse<Any>
    /**
     * 搜索文章
     */
    @POST("article/search")
    suspend fun searchArticleList(@Body request:SearchArticleListRequest):BaseResponse<ArticleListResponse>

    /**我的文章列表*/
    @POST("article/myArticleList")
    suspend fun getMyArticle(@Body request:MyArticleRequest):BaseResponse<ArticleListResponse>

    /**
     * 项目列表
     */
    @POST("article/list")
    suspend fun projectList(@Body request:RequestProjectList):BaseResponse<ArticleListResponse>

}
