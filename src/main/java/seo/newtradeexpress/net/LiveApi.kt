/*
 * Reports live-room state changes and fetches live-room lists through a Retrofit service,
 * delivering results on the main thread. It also stores the user's name and access token in the
 * header map shared with TradeApi. Because AIExploreApi's interceptor reads that map on each
 * request, saveCredentials changes the credentials those calls send from then on.
 */
package seo.newtradeexpress.net

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import seo.newtradeexpress.bean.LiveListBean
import seo.newtradeexpress.live.LiveStatus

class LiveApi {

    private val service: LiveApi2

    init {
        val retrofit = Retrofit.Builder()
                .client(OkHttpClient.Builder().build())
                .baseUrl(System.getProperty("newtradeexpress.server.live") ?: liveBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

        service = retrofit.create(LiveApi2::class.java)
    }

    //告知服务更新直播间的状态
    fun reportLiveState(liveRoomId: Int, state: LiveStatus, observer: Observer<Int>) {
        // The device clock, in milliseconds since the epoch, is sent with the state, so the
        // timestamp marks when the report was made on the client.
        val currentTime = System.currentTimeMillis()
        service.updateLiveInfo(liveRoomId, state.value, currentTime).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    //获取直播间信息
    fun fetchLiveList(userId: String, observer: Observer<List<LiveListBean>>) {
        service.getLiveList(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    //外部传入用户信息
    fun saveCredentials(name: String, aToken: String) {
        TradeApi.getHeaders()["name"] = name
        TradeApi.getHeaders()["atoken"] = aToken
    }

    companion object {
        const val liveBaseUrl = "http://live.example/"
        val instance: LiveApi
        init {
            instance = LiveApi()
        }
    }
}
