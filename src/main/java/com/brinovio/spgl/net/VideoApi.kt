package com.brinovio.spgl.net

import app.bean.CommentBean
import app.bean.LoginDataBean
import app.bean.LoginUserBean
import app.bean.OverviewBean
import app.bean.StandardBean
import app.bean.VideoCateBean
import app.bean.VideoChartsBean
import app.bean.VideoRecordBean
import app.bean.WorksItemBean
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The video server's routes, relative to VideoApiClient's base URL. Every answer is a StandardBean
 * envelope; its data is the type the client's observer expects. A file goes up as a multipart part
 * under the name the client gives it, and the other values as text parts (a Map of text parts) or
 * as form fields (a plain Map).
 */
interface VideoApi {
    @FormUrlEncoded
    @POST("user/login")
    fun login(
        @Field("userName") userName: String,
        @Field("password") password: String
    ): Observable<StandardBean<LoginDataBean>>

    @FormUrlEncoded
    @POST("user/bind")
    fun bindAccount(
        @Field("userName") userName: String,
        @Field("password") password: String,
        @Field("url") url: String
    ): Observable<StandardBean<Any>>

    @FormUrlEncoded
    @POST("user/register")
    fun register(
        @Field("name") name: String,
        @Field("aToken") aToken: String,
        @Field("iToken") iToken: String
    ): Observable<StandardBean<LoginDataBean>>

    /** Avatar (part "file") or background (part "file_bg") with the user's fields. */
    @Multipart
    @POST("user/update")
    fun uploadBackgroundImage(
        @Part file: MultipartBody.Part,
        @PartMap formData: Map<String, @JvmSuppressWildcards RequestBody>
    ): Observable<StandardBean<LoginUserBean>>

    @Multipart
    @POST("user/update")
    fun uploadSingleImage(@Part file: MultipartBody.Part): Observable<StandardBean<LoginUserBean>>

    @FormUrlEncoded
    @POST("user/update")
    fun submitForm(@FieldMap params: Map<String, String>): Observable<StandardBean<LoginUserBean>>

    /** The works, one page at a time. */
    @GET("video/list")
    fun getVideoList(
        @Query("current") current: Int,
        @Query("pagesize") pagesize: Int
    ): Observable<StandardBean<List<WorksItemBean>>>

    /** The works with the caller's filters (current, pagesize, time1, time2 ...). */
    @GET("video/list")
    fun getVideoListByParams(@QueryMap params: Map<String, String>): Observable<StandardBean<List<WorksItemBean>>>

    /** A new work: the video (part "file2"), its cover (part "file") and text parts. */
    @Multipart
    @POST("video/upload")
    fun uploadVideo(
        @Part video: MultipartBody.Part,
        @Part image: MultipartBody.Part,
        @PartMap formData: Map<String, @JvmSuppressWildcards RequestBody>
    ): Observable<StandardBean<Any>>

    /** The same upload built as one multipart body (VideoUploadBuilder). */
    @POST("video/upload")
    fun uploadVideoFormData(@Body body: MultipartBody): Observable<StandardBean<Any>>

    /** Changes a work (id, name, introduction, isTop, cateId, deleted), with a new cover as part "file". */
    @Multipart
    @POST("video/update")
    fun uploadFileWithParams(
        @Part file: MultipartBody.Part,
        @PartMap formData: Map<String, @JvmSuppressWildcards RequestBody>
    ): Observable<StandardBean<WorksItemBean>>

    @Multipart
    @POST("video/update")
    fun uploadVideoFile(@Part file: MultipartBody.Part): Observable<StandardBean<WorksItemBean>>

    @FormUrlEncoded
    @POST("video/update")
    fun submitVideoForm(@FieldMap params: Map<String, String>): Observable<StandardBean<WorksItemBean>>

    /** A work's play record. */
    @GET("video/record")
    fun getMediaDetail(@Query("id") id: String): Observable<StandardBean<VideoRecordBean>>

    /** A work's daily figures for its first seven days. */
    @GET("video/charts")
    fun getVideoDetail(@Query("id") id: String): Observable<StandardBean<VideoChartsBean>>

    /** The categories, one page at a time. */
    @GET("category/list")
    fun getRecommendList(@Query("current") current: Int): Observable<StandardBean<List<VideoCateBean>>>

    /** A new category (name, introduction) with its cover as part "file". */
    @Multipart
    @POST("category/add")
    fun uploadFile(
        @Part file: MultipartBody.Part,
        @PartMap formData: Map<String, @JvmSuppressWildcards RequestBody>
    ): Observable<StandardBean<Any?>>

    /** Changes a category (id, name, introduction, deleted), with a new cover as part "file". */
    @Multipart
    @POST("category/update")
    fun uploadMedia(
        @Part file: MultipartBody.Part,
        @PartMap formData: Map<String, @JvmSuppressWildcards RequestBody>
    ): Observable<StandardBean<VideoCateBean>>

    @Multipart
    @POST("category/update")
    fun uploadMediaFile(@Part file: MultipartBody.Part): Observable<StandardBean<VideoCateBean>>

    @FormUrlEncoded
    @POST("category/update")
    fun submitMediaForm(@FieldMap params: Map<String, String>): Observable<StandardBean<VideoCateBean>>

    /** The overview figures of the statistics page. */
    @GET("statistics/overview")
    fun getCategories(): Observable<StandardBean<OverviewBean>>

    @GET("comment/list")
    fun getComments(
        @Query("videoId") videoId: String,
        @Query("uid") uid: String
    ): Observable<StandardBean<List<CommentBean>>>

    /** A comment on a video, or a reply to the comment reviewId (left out when null). */
    @FormUrlEncoded
    @POST("comment/add")
    fun addComment(
        @Field("videoId") videoId: Int,
        @Field("content") content: String,
        @Field("userId") userId: String,
        @Field("reviewId") reviewId: Int?
    ): Observable<StandardBean<CommentBean>>

    @FormUrlEncoded
    @POST("entity/comment")
    fun postEntityComment(
        @Field("entityId") entityId: String,
        @Field("entityName") entityName: String,
        @Field("uid") uid: String
    ): Observable<StandardBean<Any>>

    @FormUrlEncoded
    @POST("entity/like")
    fun postEntityLike(
        @Field("entityId") entityId: String,
        @Field("entityName") entityName: String,
        @Field("uid") uid: String
    ): Observable<StandardBean<Any>>
}
