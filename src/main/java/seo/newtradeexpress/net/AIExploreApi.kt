/*
 * Wraps a Retrofit service for AI search, collection, email and social lookups so that callers
 * pass an RxJava Observer instead of handling threads themselves. Every request passes through
 * AuthInterceptor, which reads the user's name, tokens and uid from the map behind
 * TradeApi.getHeaders() at send time. Values written there later, for example by
 * LiveApi.saveCredentials, therefore apply to the next call without rebuilding the client. Each
 * public method forwards its arguments unchanged to the matching AISearchApi call, runs it on the
 * IO scheduler and delivers results on the Android main thread.
 */
package seo.newtradeexpress.net

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import seo.newtradeexpress.bean.AIAutoRecommendListBean
import seo.newtradeexpress.bean.AIGetEnterpriseListBean
import seo.newtradeexpress.bean.CustomsDataListBean
import seo.newtradeexpress.bean.EmailListBean
import seo.newtradeexpress.bean.EmailListEntity
import seo.newtradeexpress.bean.FilterBean
import seo.newtradeexpress.bean.LinResultListBean
import seo.newtradeexpress.bean.MyEmailListBean
import seo.newtradeexpress.bean.SNSResultListBean
import seo.newtradeexpress.bean.SearchHistoryListBean
import seo.newtradeexpress.bean.StandardBean
import seo.newtradeexpress.bean.WhatsPhoneListBean

class AIExploreApi {

    // Replaces the request headers with the shared user credentials
    private class AuthInterceptor : Interceptor {
        /**
         * Builds a new request whose header set is exactly the four credential entries, so any
         * header the request carried before reaching this interceptor is dropped rather than
         * merged.
         */
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // Each lookup reads the shared header map again on every request. A missing entry
            // becomes an empty string, so headersOf always gets four name and value pairs: with no
            // "itoken" stored, the request still sends itoken with an empty value.
            val name = TradeApi.getHeaders()["name"] as String? ?: ""
            val atoken = TradeApi.getHeaders()["atoken"] as String? ?: ""
            val itoken = TradeApi.getHeaders()["itoken"] as String? ?: ""
            val uid = TradeApi.getHeaders()["uid"] as String? ?: ""

            val newRequest = chain.request().newBuilder()
                    .headers(Headers.headersOf("name", name, "atoken", atoken, "itoken", itoken, "uid", uid)).build()
            return chain.proceed(newRequest)
        }
    }

    /**
     * Built once per AIExploreApi object. The OkHttp client adds the credential interceptor and
     * caps the connect, read and write phases and the whole call at 10 seconds each. Gson turns
     * response JSON into the bean types, and the RxJava2 adapter lets AISearchApi methods return
     * observables. The base URL is read from TradeApi only at construction, so a later change
     * there does not reach this client.
     */
    private val api: AISearchApi = Retrofit.Builder()
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor()).connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS)
                    .callTimeout(10, TimeUnit.SECONDS).build())
            .baseUrl(TradeApi.getInstance().getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(AISearchApi::class.java)

    /**
     * The same pattern holds for every method below. subscribeOn moves the network call to the IO
     * pool, and observeOn hands onNext, onError and onComplete to the main thread, so the observer
     * may touch views. The observer receives the Disposable through onSubscribe, so cancelling is
     * left to the caller.
     */
    fun addSearchContent(city: Int, content: String, observer: Observer<StandardBean<Any?>>) {
        api.addSearchContent(city, content).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * role comes last with a default of 0, so callers may omit it, but it is passed to the service
     * after companyid.
     */
    fun collect(id: Int, type: Int, strJson: String, companyid: String, observer: Observer<StandardBean<Any?>>, role: Int = 0) {
        api.collect(id, type, strJson, companyid, role).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun deleteSearchContentByType(typeId: Int, observer: Observer<StandardBean<Any?>>) {
        api.deleteSearchContentByType(typeId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun deleteSearchContent(actId: Int, content: String, observer: Observer<StandardBean<Any?>>) {
        api.deleteSearchContent(actId, content).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun deleteEmail(id: Int, observer: Observer<StandardBean<Any?>>) {
        api.deleteEmail(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun getAutoRecommendList(keyword: String, type: Int, observer: Observer<StandardBean<AIAutoRecommendListBean>>) {
        api.getAutoRecommendList(keyword, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * page defaults to 10 and is sent as the page argument when the caller leaves it out.
     */
    fun getCompanyEmailList(companyDomain: String, companyEmail: String, companyName: String, observer: Observer<StandardBean<EmailListBean>>, page: Int = 10) {
        api.getCompanyEmailList(companyDomain, companyEmail, companyName, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun getCompanyList(keyword: String, country: String, page: Int, observer: Observer<StandardBean<AIGetEnterpriseListBean>>) {
        api.getCompanyList(keyword, country, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun getHgsjList(taskPage: Int, keyword: String, page: Int, observer: Observer<StandardBean<CustomsDataListBean>>) {
        api.getHgsjList(taskPage, keyword, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun getFacebookList(keyword: String, country: String, page: Int, observer: Observer<StandardBean<SNSResultListBean>>) {
        api.getFacebookList(keyword, country, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun getSearchType(observer: Observer<StandardBean<FilterBean>>) {
        api.getSearchType().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun getInstagramList(keyword: String, country: String, page: Int, observer: Observer<StandardBean<SNSResultListBean>>) {
        api.getInstagramList(keyword, country, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * The country, industry and scale filters are passed through as lists, not joined into one
     * string here.
     */
    fun getLinCompanyList(keyword: String, country: List<String>, industry: List<String>, scale: List<String>, page: Int, observer: Observer<StandardBean<SNSResultListBean>>) {
        api.getLinCompanyList(keyword, country, industry, scale, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun getLinEmailList(keyword: String, country: String, page: Int, observer: Observer<StandardBean<LinResultListBean>>) {
        api.getLinEmailList(keyword, country, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun getLinJobList(keyword: String, country: List<String>, seniority: List<String>, nature: List<String>, title: String, companyname: String, page: Int, observer: Observer<StandardBean<LinResultListBean>>) {
        api.getLinJobList(keyword, country, seniority, nature, title, companyname, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun getMyEmailList(observer: Observer<StandardBean<MyEmailListBean>>) {
        api.getMyEmailList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun getSnsList(keyword: String, country: String, page: Int, observer: Observer<StandardBean<SNSResultListBean>>) {
        api.getSnsList(keyword, country, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun getSearchContent(typeId: Int, observer: Observer<StandardBean<SearchHistoryListBean>>) {
        api.getSearchContent(typeId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun getSendEmailList(type: Int, observer: Observer<StandardBean<EmailListEntity>>) {
        api.getSendEmailList(type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun getWhatsappList(keyword: String, country: String, page: Int, observer: Observer<StandardBean<WhatsPhoneListBean>>) {
        api.getWhatsAppList(keyword, country, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * All recipients in receiveUserEmail go out in one call, and the list is passed through
     * without being joined or checked.
     */
    fun sendEmail(companyId: String, title: String, sendUserEmail: String, receiveUserEmail: List<String>, htmlContent: String, observer: Observer<StandardBean<Any?>>) {
        api.sendEmail(companyId, title, sendUserEmail, receiveUserEmail, htmlContent).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun giveThumbsUp(type: Int, idType: Int, companyid: String, observer: Observer<StandardBean<Any?>>) {
        api.giveThumbsUp(type, idType, companyid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    companion object {
        private const val countryImageBaseUrl = "http://images.example/Content/AIImg/Country/"
        val instance: AIExploreApi
        /**
         * Returns an empty string for a null or empty code. Otherwise it appends the code and
         * ".png" to the fixed folder path, so "de" gives that path followed by "de.png". The code
         * is neither changed in case nor checked.
         */
        fun buildCountryImageUrl(isoCode: String?): String {
            return if (isoCode == null || isoCode.isEmpty()) "" else countryImageBaseUrl + isoCode + ".png"
        }

        /**
         * Runs when the companion is first touched, so the shared instance and its Retrofit client
         * are built at that moment and reused afterwards.
         */
        init {
            instance = AIExploreApi()
        }
    }
}
