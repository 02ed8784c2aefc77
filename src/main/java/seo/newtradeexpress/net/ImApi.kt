/*
 * Talks to the IM server to fetch an IM token and to update user profile fields, sending the same
 * four authentication headers with each call. The headers live in a map on the companion, and
 * every caller shares those values. setAuthHeaders must run before fetchImInfo or sendParam for
 * those calls to carry credentials.
 */
package seo.newtradeexpress.net

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import seo.newtradeexpress.bean.ImInfoBean

class ImApi private constructor() {
    /**
     * The system property overrides the built-in server. This initializer must stay above the init
     * block, because Kotlin runs property initializers and init blocks in declaration order and
     * init reads baseUrl.
     */
    private val baseUrl = System.getProperty("newtradeexpress.server.im") ?: "http://203.0.113.10:8888/api/"

    private val service: UserApi

    init {
        val retrofit = Retrofit.Builder()
                .client(OkHttpClient.Builder().build())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

        service = retrofit.create(UserApi::class.java)
    }

    //获取Im信息
    fun fetchImInfo(observer: Observer<ImInfoBean>) {
        service.getImToken(headers).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    //设置头部信息
    fun setAuthHeaders(appKey: String, uid: String, unixTime: String, checkSum: String) {
        headers["AppKey"] = appKey
        headers["Uid"] = uid
        headers["UnixTime"] = unixTime
        headers["CheckSum"] = checkSum
    }

    //更新个人信息
    fun sendParam(key: UserField, value: String, observer: Observer<ResponseBody>) {
        // Wraps the single field in a one-entry map keyed by the UserField's value, so a field
        // whose value is "name" sent with "abc" becomes {name=abc}.
        val paramMap = hashMapOf((key.value to value))
        service.updateUser(headers, paramMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    companion object {
        val instance: ImApi
        val headers = hashMapOf<String, String>()

        init {
            instance = ImApi()
        }
    }
}
