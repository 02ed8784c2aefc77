/*
 * Sends requests to the authentication service through one Retrofit instance that is built when
 * the object is first used. Each public call takes the caller's Observer, runs the request on the
 * IO scheduler and delivers the result on the Android main thread, so the observer may update
 * views. The single client and its timeouts are shared by both calls.
 */
package com.brinovio.spgl.net

import app.bean.IMLoginDataBean
import app.bean.IMStandardBean
import app.bean.ImUserBean
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * @function 网络请求客户端
 */
object AuthApiClient {
    /**
     * A value in the system property replaces the built-in base URL; Retrofit needs the base URL
     * to end with a slash so that relative endpoint paths resolve under it.
     */
    private val baseUrl = System.getProperty("newtradeexpress.server.auth") ?: "http://203.0.113.10:9099/api/"

    private val api: AuthApi

    init {
        // Each limit is 10 seconds, and callTimeout also caps the whole call, including any
        // redirects and retries.
        val client = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .callTimeout(10, TimeUnit.SECONDS)
                .build()
        val retrofit = Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(
                        RxJava2CallAdapterFactory.create()
                )
                .build()
        api = retrofit.create(AuthApi::class.java)
    }

    fun fetchUserInfo(
            token: String,
            observer: Observer<IMStandardBean<ImUserBean>>
    ) {
        val headers: MutableMap<String, String> = HashMap()
        // The token is put into a header map on each call, because this client has no interceptor
        // that adds it.
        headers["Authorization"] = "Bearer $token"
        api.fetchUserInfo(headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun login(
            userName: String,
            password: String,
            observer: Observer<IMStandardBean<IMLoginDataBean>>
    ) {
        api.login(userName, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }


}
