/*
 * Acts as a single shared client: each app request becomes a call on the Retrofit-generated
 * TradeApi2 service, and the result goes to an RxJava Observer or callback supplied by the caller.
 * The base URL is fixed once, at construction, from the test flag and the host setting, while the
 * page URLs are derived from the host alone. Most calls pass the companion's shared headers map,
 * which saveHeaders fills, so a call sends whatever that map holds at that moment. Every request
 * is subscribed on the IO scheduler and delivered on the Android main thread. The two
 * inquiry-analysis methods zip a pair of requests after first replacing each one's failure with a
 * fixed fallback value.
 */
package seo.newtradeexpress.net

import android.util.Log
import com.brinovio.spgl.utils.GsonUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import seo.newtradeexpress.application.App
import seo.newtradeexpress.bean.BusinessBean
import seo.newtradeexpress.bean.CategoryBean
import seo.newtradeexpress.bean.CountryFlowBean
import seo.newtradeexpress.bean.EmployBean
import seo.newtradeexpress.bean.ExchangeBean
import seo.newtradeexpress.bean.FlowBean
import seo.newtradeexpress.bean.FlowDetailOverviewBean
import seo.newtradeexpress.bean.HomeDataBean
import seo.newtradeexpress.bean.IPSDetailBean
import seo.newtradeexpress.bean.InquiryAnalyzeBean
import seo.newtradeexpress.bean.InquiryCellBean
import seo.newtradeexpress.bean.InquiryListBean
import seo.newtradeexpress.bean.KeyWordBean
import seo.newtradeexpress.bean.NewsListBean
import seo.newtradeexpress.bean.RankBean
import seo.newtradeexpress.bean.ReportBean
import seo.newtradeexpress.bean.StandardBean
import seo.newtradeexpress.bean.UpdateBean
import seo.newtradeexpress.bean.UserInfoModel
import seo.newtradeexpress.bean.WMKCLoginBean

/**
 * The constructor is private, so instances come only from the companion, and every caller shares
 * one Retrofit service and one base URL.
 */
class TradeApi private constructor() {

    //测试服务器
    private val testServer=false


    // The app server's host: the setting newtradeexpress.server.app, else the production host
    private  val host:String=System.getProperty("newtradeexpress.server.app") ?: "http://app.api-host.example/"
    /**
     * With testServer false this is host followed by "api/"; with the property unset it is the
     * default host plus api/. Both branches end in "api/", and checkUpdate depends on that when it
     * strips the last four characters.
     */
    private  val baseUrl:String=if(testServer) "http://tasks.test-server.example:8052/api/" else host + "api/"
    /**
     * The agreement and privacy pages are built from host, not baseUrl, so the test flag does not
     * change them.
     */
    private  val agreementUrl:String=host + "agreement.html"
    private  val privacyUrl:String=host + "privacy-policy.html"
    /**
     * A fixed address that getReportUrl returns as is; neither the host setting nor the test flag
     * affects it.
     */
    private  val reportUrl:String="https://report-host.example:13002/report?id=0&type=3"
    /**
     * Set once in init and used by every request except checkUpdate, which builds its own service.
     */
    private val apiService: TradeApi2

    /**
     * Uses a default OkHttp client, Gson to turn JSON bodies into the bean types, and the RxJava2
     * adapter so TradeApi2 methods can return Observables.
     */
    init {
        val okLogClient=OkHttpClient.Builder()
        apiService = Retrofit.Builder()
            .client(okLogClient.build())
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(TradeApi2::class.java)
    }


    companion object {

        /**
         * Created eagerly when the companion is initialised; together with the private
         * constructor, this makes it the only instance.
         */
        private val instance: TradeApi = TradeApi()
        /**
         * Because it lives in the companion, all callers share this one map; saveHeaders
         * overwrites its four keys and nothing here removes them.
         */
        private val headers = HashMap<String, String>()

        fun getInstance() =instance
        /**
         * Returns the live map, not a copy, so any change a caller makes appears in every later
         * request.
         */
        fun getHeaders() = headers

    }

    /**
     * Passes type straight through with the shared headers; like every call below, the request
     * runs on the IO scheduler and the observer is called on the main thread.
     */
    fun fetchInquiryList(
        type: Int,
        observer: Observer<InquiryListBean>
    ) {
        apiService.getInquiryList(getHeaders(), type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /*
    历史询盘分页
    @param page 当前页码
     */
    fun fetchInquiryListByRange(
        type: Int,
        page: Int,
        fetchCount: Int,
        observer: Observer<InquiryListBean>
    ) {
        // page and fetchCount reach getRecordList unchanged; no range check is made on either
        // value here.
        apiService.getRecordList(getHeaders(), type, page, fetchCount)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun fetchStatusCodes(observer: Observer<IntArray>) {
        // Calls getIpsRate with the shared headers and hands the IntArray it yields to the
        // observer.
        apiService.getIpsRate(getHeaders())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun fetchFlow(
        observer: Observer<FlowBean>
    ) {
        // Uses getIpsChart1; fetchFlowOverview asks getIpsChart2 for the same FlowBean type.
        apiService.getIpsChart1(getHeaders())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun fetchNews(
        type: Int,
        page: Int,
        observer: Observer<NewsListBean>
    ) {
        // type and page are forwarded unchanged along with the shared headers.
        apiService.getNewsList(getHeaders(), type, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun fetchReport(observer: Observer<ReportBean>) {
        // Sends no headers, unlike most requests in this class.
        apiService.getNewsSummaryList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun fetchCount(observer: Observer<Int>) {
        // Calls getNewsTotal with the shared headers; the observer receives a single Int.
        apiService.getNewsTotal(getHeaders())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun getPrivacyUrl() = privacyUrl

    fun fetchKeywords(pv: Int, observer: Observer<List<KeyWordBean>>) {
        // pv is passed through as is; searchKeywords sends the same kind of request with a keyword
        // added.
        apiService.getRenkDetailWeekChart(getHeaders(), pv)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun fetchRank(observer: Observer<RankBean>) {
        apiService.getRankChart1(getHeaders())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Runs getRecordRate and getRecordFrom for the same type in parallel and calls func once both
     * have produced a value. Each source first swaps an error for its fallback, either the array
     * [-23] or a one-item list whose bean ends in true, so a single failed request still reaches
     * func together with the other request's real data.
     */
    fun fetchInquiryAnalysis(
        type: Int,
        func: (arr: IntArray, list: ArrayList<InquiryAnalyzeBean>) -> Unit
    ) {
        // onErrorReturn has to come before zip; without it one failure would end the zipped stream
        // and func would never run.
        val observer1 = apiService.getRecordRate(getHeaders(), type)
            .onErrorReturn(ErrorCodeFallbackAlt)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer2 = apiService.getRecordFrom(getHeaders(),type)
            .onErrorReturn(InquiryAnalyzeFallbackListAlt)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // zip pairs the first value from each source and calls func with that pair on the main
        // thread; subscribe() gets no observer, so func is the only consumer of the result.
        Observable.zip(observer1, observer2, BiFunction<IntArray,ArrayList<InquiryAnalyzeBean>,Unit> { arr, list -> func(arr,list) })
            .subscribe()
    }

    fun getReportUrl() = reportUrl

    /*
    *获取今天中标
     */
    fun fetchBusiness(observer: Observer<StandardBean<BusinessBean?>>) {
        // The wrapped BusinessBean may be null, as the observer's type allows.
        apiService.getTodayBusiness(getHeaders())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun fetchRankings(observer: Observer<RankBean>) {
        // Uses getRankChart2; fetchRank requests getRankChart1 for the same RankBean type.
        apiService.getRankChart2(getHeaders())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /*
    n个月询盘列表
     */
    fun fetchInquiryNList(nType: Int, observer: Observer<InquiryListBean>) {
        // nType goes unchanged to getInquiryNList.
        apiService.getInquiryNList(getHeaders(), nType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Builds a separate client and Retrofit instance on each call, because this request uses the
     * host root instead of the api/ path.
     */
    fun checkUpdate(observer: Observer<UpdateBean>) {
        // 去掉 baseUrl 末尾的 "api/"
        val url = baseUrl.substring(0, baseUrl.length - 4)
        val okBuilder = OkHttpClient.Builder()
        // For example, host + "api/" shortened by four characters leaves host itself, which
        // becomes this instance's base URL.
        val retrofit = Retrofit.Builder()
            .client(okBuilder.build())
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        retrofit.create(TradeApi2::class.java)
            .getUpdateInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun fetchUserInfo(observer: Observer<UserInfoModel>) {
        // uid is read from the shared headers; if saveHeaders has not yet run, it falls back to an
        // empty string.
        val uid = getHeaders()["uid"] ?: ""
        apiService.getUserInfo(getHeaders(), uid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun fetchStandard(id: Int, observer: Observer<StandardBean<Any?>>) {
        // Sends id and the shared headers to checkBusinessHasGetToday; the observer receives the
        // StandardBean as returned.
        apiService.checkBusinessHasGetToday(getHeaders(), id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun isTestServer() = testServer

    fun login(userName: String, password: String, observer: Observer<WMKCLoginBean>) {
        // Sends userName and password to liveLogin without the shared headers.
        apiService.liveLogin(userName, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun loginAlternate(userName: String, password: String, observer: Observer<WMKCLoginBean>) {
        // Same shape as login, but calls the service's login method instead of liveLogin.
        apiService.login(userName, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun fetchStatus(observer: Observer<Int>) {
        // Calls signOut with the shared headers; the observer receives the Int it returns.
        apiService.signOut(getHeaders())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun fetchStandardObject(id: Int, observer: Observer<StandardBean<Any?>>) {
        // Sends id to updateBusinessContact; the result type matches fetchStandard.
        apiService.updateBusinessContact(getHeaders(), id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends feedback in one of two shapes: plain field values when no file is given, or a
     * multipart form when one is.
     */
    fun uploadFeedback(
        title: String,
        notes: String,
        fileType: Int,
        file: File?,
        observer: Observer<Int>
    ) {
        // Each text part is tagged multipart/form-data. fileType becomes its decimal string, so 3
        // is sent as "3", and the id part is always "0".
        val tt = title.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val dd = notes.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val ft = "$fileType".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val id = "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // Only the multipart branch uses the four parts built above; without a file, the raw
        // title, notes and fileType go to createNewFile.
        if (file == null) {
            apiService.createNewFile(getHeaders(), title, notes, fileType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        } else {
            // Whatever the file's real format, its part is labelled image/png and sent under the
            // form name fileset, using the file's own name.
            val requestFile = file!!.asRequestBody("image/png".toMediaTypeOrNull())
            val body =
                MultipartBody.Part.createFormData("fileset", file!!.name, requestFile)
            apiService.createNewFileMultipart(
                getHeaders(),
                tt, dd, ft, id,
                body
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)

        }
    }

    fun fetchIntegerResult(id: Int, observer: Observer<Int>) {
        // Calls deleteNews with id and the shared headers; the observer receives the Int result.
        apiService.deleteNews(getHeaders(), id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun registerUser(
        userName: String,
        password: String,
        email: String,
        observer: Observer<Int>
    ) {
        // Registration sends only the three fields, with no headers.
        apiService.register(userName, password, email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun fetchByIds(ids: ArrayList<Int>, observer: Observer<ResponseBody>) {
        // The whole id list goes to resetInquiryManager, and the observer receives the
        // ResponseBody unparsed.
        apiService.resetInquiryManager(getHeaders(), ids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Stores the four values under fixed keys in the shared map and replaces any earlier ones.
     * Every later call that passes getHeaders() carries them, and fetchUserInfo and fetchEmployees
     * read uid back from here.
     */
    fun saveHeaders(name: String, aToken: String, iToken: String, uid: String) {
        headers["name"] = name
        headers["atoken"] = aToken
        headers["itoken"] = iToken
        headers["uid"] = uid
        // Logs only the key names, not the token values.
        Log.d("headers========", headers.keys.toString())
    }

    fun fetchByIdsWithType(
        ids: ArrayList<Int>,
        type: Int,
        observer: Observer<ResponseBody>
    ) {
        // Same id list as fetchByIds, plus type, sent to saveInquiryManager; the body comes back
        // unparsed.
        apiService.saveInquiryManager(getHeaders(), ids, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun searchKeywords(
        keyword: String,
        pv: Int,
        observer: Observer<List<KeyWordBean>>
    ) {
        // Adds keyword to the pv-based chart request that fetchKeywords makes.
        apiService.getRenkDetailWeekChartK(getHeaders(), keyword, pv)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /*
    deviceid 设备id
    version 版本号
     */
    fun trackEvent(
        type: String? = null,
        action: String? = null,
        aliveid: String? = null,
        pathid: String? = null,
        urlpath: String? = null,
        timecount: Int? = null,
        observer: Observer<StandardBean<Any>>
    ) {
        // LinkedHashMap keeps insertion order, so the map, as logged below, lists the optional
        // fields first and deviceid, platform and version last.
        val arr: LinkedHashMap<String, Any> = LinkedHashMap<String, Any>()
        // Each optional argument is added only when it is non-null, so an argument left out is
        // absent from the map rather than present as null.
        if (type != null) {
            arr["operation_type"] = type
        }
        if (action != null) {
            arr["operation_action"] = action
        }
        if (aliveid != null) {
            arr["aliveid"] = aliveid
        }
        if (pathid != null) {
            arr["pathid"] = pathid
        }
        if (urlpath != null) {
            arr["urlpath"] = urlpath
        }
        if (timecount != null) {
            // Negative counts are dropped: a timecount of -1 adds nothing, while 0 is kept.
            if (timecount >= 0) {
                arr["timecount"] = timecount
            }
        }

        // These three entries are always added. App.context must be non-null here, because the !!
        // throws otherwise.
        arr["deviceid"] =com.tamsiree.rxkit.RxDeviceTool.getAndroidId(App.context!!)
        arr["platform"] = "android"
        arr["version"] = com.tamsiree.rxkit.RxAppTool.getAppVersionName(App.context!!)
        Log.d("trackParams",arr.toString())

        // The finished map goes to addSysLoginLog along with the shared headers.
        apiService.addSysLoginLog(getHeaders(), arr)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun getAgreementUrl() = agreementUrl

    fun getBaseUrl() = baseUrl

    fun fetchByTwoInts(uid: Int, type: Int, observer: Observer<ResponseBody>) {
        // Both ints go to setRecordRead; this uid is the argument, not the uid stored in the
        // headers.
        apiService.setRecordRead(getHeaders(), uid, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun fetchCategories(observer: Observer<Array<CategoryBean>>) {
        // The categories arrive as an array rather than a list.
        apiService.getNewClassList(getHeaders())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun pushRegistration(
        registrationId: String,
        re: Int,
        observer: Observer<ResponseBody>
    ) {
        // The keys are exactly RegistrationId and Type, and re is stored as a number, not a
        // string.
        val arr: LinkedHashMap<String, Any> = LinkedHashMap<String, Any>()
        arr["RegistrationId"] = registrationId
        arr["Type"] = re
        // The map is serialised to a JSON string and sent as an application/json body instead of
        // form fields.
        val jsonStr = GsonUtils.createGsonString(arr)
        var body: RequestBody =
            jsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        apiService.updatePushMsg(getHeaders(), body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun fetchHeaderMap(observer: Observer<Map<String, String>>) {
        // Sends no headers; the result is typed as a map from strings to strings.
        apiService.getExchangeCurrency()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun fetchResponseByInt(id: Int, observer: Observer<ResponseBody>) {
        // Sends id to setInquiryScan; the observer receives the raw body.
        apiService.setInquiryScan(getHeaders(), id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /*
    总览
     */
    fun fetchFlowOverview(observer: Observer<FlowBean>) {
        // Same FlowBean type as fetchFlow, but taken from getIpsChart2.
        apiService.getIpsChart2(getHeaders())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun uploadIcon(image: File, observer: Observer<Int>) {
        // As with feedback files, the image is labelled image/png and sent under the form name
        // icon, using the file's own name.
        val requestFile = image!!.asRequestBody("image/png".toMediaTypeOrNull())
        val body =
            MultipartBody.Part.createFormData("icon", image.getName(), requestFile)

        apiService.setUserInfoMultipart(getHeaders(), body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun fetchCountryFlows(observer: Observer<ArrayList<CountryFlowBean>>) {
        // Uses getIpsFromChart; fetchCountryFlowsAlt gets the same list type from
        // getIpsCountryChart.
        apiService.getIpsFromChart(getHeaders())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun postKeyValue(key: String, value: String, observer: Observer<Int>) {
        // Sends a one-entry map {key: value} to setUserInfo, so each call changes a single field.
        val arr = HashMap<String, String>()
        arr[key] = value
        apiService.setUserInfo(getHeaders(), arr)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun postUserFieldValue(key: UserField, value: String, observer: Observer<Int>) {
        // Uses key.value as the field name and delegates to postKeyValue.
        postKeyValue(key.value, value, observer)
    }

    fun fetchEmployees(observer: Observer<ArrayList<EmployBean>>) {
        val uid = getHeaders()["uid"] ?: ""
        // Uses the same uid lookup as fetchUserInfo, with the same empty-string fallback.
        apiService.getEmployeeInfo(getHeaders(), uid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun convertCurrency(from: String, to: String, amount: String, observer: Observer<ExchangeBean>) {
        // Sends no headers; from, to and amount are passed as strings, so the caller decides how
        // the amount is formatted.
        apiService.getExchangeRate(from, to, amount)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun fetchCountryFlowsAlt(observer: Observer<ArrayList<CountryFlowBean>>) {
        // Uses getIpsCountryChart, not the getIpsFromChart call in fetchCountryFlows.
        apiService.getIpsCountryChart(getHeaders())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun fetchFlowDetailOverview(
        type: Int,
        observer: Observer<FlowDetailOverviewBean>
    ) {
        // type is forwarded unchanged to getIpsCount.
        apiService.getIpsCount(getHeaders(), type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
    fun fetchHome(
        observer: Observer<HomeDataBean>
    ) {
        // Loads the home data with the shared headers only.
        apiService.getHomeIndex(getHeaders())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun fetchIpsDetails(type: Int, page: Int, observer: Observer<List<IPSDetailBean>>) {
        // type and page go to getIpsDetails unchanged.
        apiService.getIpsDetails(getHeaders(), type, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun fetchInquiryCell(type: Int, observer: Observer<InquiryCellBean>) {
        // type is forwarded to getInquiryDetail with the shared headers.
        apiService.getInquiryDetail(getHeaders(), type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Uses the same zip pattern as fetchInquiryAnalysis, but takes no type and uses the non-Alt
     * fallbacks, which yield the same values.
     */
    fun fetchInquiryAnalysisAsync(func: (arr: IntArray, list: ArrayList<InquiryAnalyzeBean>) -> Unit) {
        val observer1 = apiService.getInquiryRate(getHeaders())
            .onErrorReturn(ErrorCodeFallback)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer2 = apiService.getInquiryCountry(getHeaders())
            .onErrorReturn(InquiryAnalyzeFallbackList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        Observable.zip(
            observer1, observer2,
            BiFunction<IntArray, ArrayList<InquiryAnalyzeBean>, Unit> { arr, list ->
                func(
                    arr,
                    list
                )
            })
            .subscribe()

    }

    fun fetchObject(observer: Observer<Any>) {
        // The result is typed Any, so the observer has to cast it to use it.
        apiService.getInquiryCount(getHeaders())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }


}
