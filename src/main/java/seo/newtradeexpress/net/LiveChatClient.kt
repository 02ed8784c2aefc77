/*
 * Builds a single Retrofit chat API client, with Gson parsing and RxJava2 adapters, and shares it
 * through a companion instance. Each room call subscribes on the IO scheduler and delivers its
 * results to the caller's Observer on the Android main thread.
 */
package seo.newtradeexpress.net

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import seo.newtradeexpress.bean.LiveChatLoginBean

class LiveChatClient {
    private val api: LiveChatApi
    init {
        val client = OkHttpClient.Builder().build()
        // The base URL is read from the newtradeexpress.server.chat system property when it is
        // set, and falls back to BASE_URL otherwise; Retrofit requires the base URL to end in a
        // slash.
        api = Retrofit.Builder()
            .client(client)
            .baseUrl(System.getProperty("newtradeexpress.server.chat") ?: BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(LiveChatApi::class.java)
    }
    companion object {
        /**
         * Built once when the class loads, so every caller shares one OkHttp client and one API
         * proxy.
         */
        private val instance:LiveChatClient = LiveChatClient()
        const val BASE_URL = "https://chat-host.example:7878/"
        fun getInstance():LiveChatClient{
            return instance
        }
    }

    fun enterRoom(roomId:String,observer:Observer<LiveChatLoginBean>){
        api.closeRoom(roomId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun joinRoom(roomId:String,observer:Observer<LiveChatLoginBean>){
        api.createRoom(roomId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}
