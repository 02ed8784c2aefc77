package com.brinovio.spgl.net

import app.bean.IMLoginDataBean
import app.bean.IMStandardBean
import app.bean.ImUserBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The IM account server's routes, relative to AuthApiClient's base URL.
 */
interface AuthApi {
    /** The signed-in user; the headers carry "Authorization: Bearer <token>". */
    @GET("auth/userinfo")
    fun fetchUserInfo(@HeaderMap headers: Map<String, String>): Observable<IMStandardBean<ImUserBean>>

    @FormUrlEncoded
    @POST("auth/login")
    fun login(
        @Field("userName") userName: String,
        @Field("password") password: String
    ): Observable<IMStandardBean<IMLoginDataBean>>
}
