/*
 * Retrofit client for the trade dashboard: home data, traffic and ranking charts, inquiries and
 * records, news, the user profile, login, registration and business data. Most methods take a
 * @HeaderMap, and Retrofit adds every entry of that map as a request header, so the caller
 * supplies the headers for each call. A few methods, such as login, register and
 * getNewsSummaryList, take none. Return types vary by endpoint: bare beans, arrays, lists,
 * Integer, raw ResponseBody or StandardBean, so the converter on the Retrofit instance has to
 * handle each shape.
 */
package seo.newtradeexpress.net;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import seo.newtradeexpress.bean.BusinessBean;
import seo.newtradeexpress.bean.CategoryBean;
import seo.newtradeexpress.bean.CountryFlowBean;
import seo.newtradeexpress.bean.EmployBean;
import seo.newtradeexpress.bean.ExchangeBean;
import seo.newtradeexpress.bean.FlowBean;
import seo.newtradeexpress.bean.FlowDetailOverviewBean;
import seo.newtradeexpress.bean.HomeDataBean;
import seo.newtradeexpress.bean.IPSDetailBean;
import seo.newtradeexpress.bean.InquiryAnalyzeBean;
import seo.newtradeexpress.bean.InquiryCellBean;
import seo.newtradeexpress.bean.InquiryListBean;
import seo.newtradeexpress.bean.KeyWordBean;
import seo.newtradeexpress.bean.NewsListBean;
import seo.newtradeexpress.bean.RankBean;
import seo.newtradeexpress.bean.ReportBean;
import seo.newtradeexpress.bean.StandardBean;
import seo.newtradeexpress.bean.UpdateBean;
import seo.newtradeexpress.bean.UserInfoModel;
import seo.newtradeexpress.bean.WMKCLoginBean;

/**
 * Retrofit generates every method except the default createNewFile overload. Capital P is the page
 * parameter name in the paged calls here, unlike the lowercase p in AISearchApi.
 */
public interface TradeApi2 {



    // Home页
    @GET("Home/Index")
    @NonNull
    Observable<HomeDataBean> getHomeIndex(
            @HeaderMap @NonNull Map<String, String> headers
    );

    /**
     * IsPv is sent as an integer query value, the same flag getIpsDetails takes. The server
     * decides what each value selects.
     */
    @GET("Home/GetIpsCount")
    @NonNull
    Observable<FlowDetailOverviewBean> getIpsCount(
            @HeaderMap @NonNull Map<String, String> headers,
            @Query("IsPv") int isPv
    );

    // 登录
    @GET("user/login")
    @NonNull
    Observable<WMKCLoginBean> login(
            @Query("uname") @NonNull String uname,
            @Query("pwd") @NonNull String pwd
    );

    // 退出登录
    @POST("User/SignOut")
    @NonNull
    Observable<Integer> signOut(@HeaderMap @NonNull Map<String, String> headers);

    // 设置询盘负责人
    @FormUrlEncoded
    @POST("InquiryDetail/SaveManager")
    @NonNull
    Observable<ResponseBody> saveInquiryManager(
            @HeaderMap @NonNull Map<String, String> headers,
            @Field("ids") @NonNull ArrayList<Integer> ids,
            @Field("userid") int userId
    );

    // 直接已读
    @POST("InquiryIsScan/Set")
    @NonNull
    Observable<ResponseBody> setInquiryScan(
            @HeaderMap @NonNull Map<String, String> headers,
            @Query("id") int id
    );

    // 恢复询盘
    @FormUrlEncoded
    @POST("InquiryDetail/ResetInquiryManager")
    @NonNull
    Observable<ResponseBody> resetInquiryManager(
            @HeaderMap @NonNull Map<String, String> headers,
            @Field("ids") @NonNull ArrayList<Integer> ids
    );

    // 获取所有员工
    @GET("EmployeInfo/get")
    @NonNull
    Observable<ArrayList<EmployBean>> getEmployeeInfo(
            @HeaderMap @NonNull Map<String, String> headers,
            @Query("uid") @NonNull String userId
    );

    // 标记已读未读
    @POST("RecordIsRead/Set")
    @NonNull
    Observable<ResponseBody> setRecordRead(@HeaderMap @NonNull Map<String, String> headers,
                                           @Query("id") int id,
                                           @Query("type") int type);


    // 获取exchangerate汇率数据
    @GET("ExchangeRate/Get")
    @NonNull
    Observable<ExchangeBean> getExchangeRate(@Query("from") @NonNull String from,
                                             @Query("to") @NonNull String to,
                                             @Query("amount") @NonNull String amount);


    /**
     * Form-encoded form of news creation. The four-argument default method below calls it with
     * newscate 0, and createNewFileMultipart posts to the same path together with a file part.
     */
    @FormUrlEncoded
    @POST("CreateNewFile/Post")
    @NonNull
    Observable<Integer> createNewFile(
            @HeaderMap @NonNull Map<String, String> headers,
            @Field("title") @NonNull String title,
            @Field("notes") @NonNull String notes,
            @Field("cid") int cid,
            @Field("newscate") int newsCate
    );


    // 询盘列表
    @GET("Inquiry/GetNList")
    @NonNull
    Observable<InquiryListBean> getInquiryNList(
            @HeaderMap @NonNull Map<String, String> headers,
            @Query("P") int page);

    // 获取用户信息
    @GET("UserInfo/get")
    @NonNull
    Observable<UserInfoModel> getUserInfo(
            @HeaderMap @NonNull Map<String, String> headers,
            @Query("uid") @NonNull String uid
    );

    // 修改用户信息（上传文件）
    @Multipart
    @POST("UserInfo/Set")
    @NonNull
    Observable<Integer> setUserInfoMultipart(
            @HeaderMap @NonNull Map<String, String> headers,
            @Part @NonNull MultipartBody.Part file
    );

    /**
     * Same UserInfo/Set path as setUserInfoMultipart, but sends text fields. Each map entry
     * becomes one form field, so {"name": "Li"} posts name=Li. Retrofit throws
     * IllegalArgumentException if a key or value in the map is null.
     */
    @FormUrlEncoded
    @POST("UserInfo/Set")
    @NonNull
    Observable<Integer> setUserInfo(
            @HeaderMap @NonNull Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> params
    );

    // 删除新闻
    @POST("NewsDel/Post")
    @NonNull
    Observable<Integer> deleteNews(@HeaderMap @NonNull Map<String, String> headers,
                                             @Query("id") int id);

    // 询盘详情
    @GET("InquiryDetail/Get")
    @NonNull
    Observable<InquiryCellBean> getInquiryDetail(
            @HeaderMap @NonNull Map<String, String> headers,
            @Query("id") int id
    );

    // 询盘国家分析
    @GET("InquiryCountry/Get")
    @NonNull
    Observable<ArrayList<InquiryAnalyzeBean>> getInquiryCountry(@HeaderMap @NonNull Map<String, String> headers);

    // 记录来源分析
    @GET("RecordFrom/Get")
    @NonNull
    Observable<ArrayList<InquiryAnalyzeBean>> getRecordFrom(@HeaderMap @NonNull Map<String, String> headers,
                                                            @Query("type") int page);

    /**
     * The stype value is fixed inside the relative URL. getIpsChart1 and getIpsChart2 hit the same
     * route and differ only in stype=1 versus stype=2, and Retrofit keeps that literal query and
     * appends nothing else.
     */
    @GET("IPSChart/Get?stype=1")
    @NonNull
    Observable<FlowBean> getIpsChart1(@HeaderMap @NonNull Map<String, String> headers);

    /**
     * Same route as getIpsChart1, with stype=2.
     */
    @GET("IPSChart/Get?stype=2")
    @NonNull
    Observable<FlowBean> getIpsChart2(@HeaderMap @NonNull Map<String, String> headers);

    /**
     * RankChart works like IPSChart: stype is fixed in the path, 1 here and 2 in getRankChart2.
     */
    @GET("RankChart/Get?stype=1")
    @NonNull
    Observable<RankBean> getRankChart1(@HeaderMap @NonNull Map<String, String> headers);

    @GET("RankChart/Get?stype=2")
    @NonNull
    Observable<RankBean> getRankChart2(@HeaderMap @NonNull Map<String, String> headers);

    // 获取国家流量饼图的数据
    @GET("IPSCountryChart/Get")
    @NonNull
    Observable<ArrayList<CountryFlowBean>> getIpsCountryChart(
            @HeaderMap @NonNull Map<String, String> headers);

    // 获取流量来源的数据
    @GET("IPSFromChart/Get")
    @NonNull
    Observable<ArrayList<CountryFlowBean>> getIpsFromChart(
            @HeaderMap @NonNull Map<String, String> headers);

    // 询盘列表
    @GET("Inquiry/GetList")
    @NonNull
    Observable<InquiryListBean> getInquiryList(
            @HeaderMap @NonNull Map<String, String> headers,
            @Query("P") int page);

    // 记录列表
    @GET("Record/GetList")
    @NonNull
    Observable<InquiryListBean> getRecordList(
            @HeaderMap @NonNull Map<String, String> headers,
            @Query("type") int type,
           @Query("isnoread") int isnoread,
           @Query("P") int page);
    // 登录日志
    @FormUrlEncoded
    @POST("SysLoginLog/add")
    @NonNull
    Observable<StandardBean<Object>> addSysLoginLog(
            @HeaderMap @NonNull Map<String, String> headers,
            @FieldMap @NonNull Map<String, Object> fields);

    /**
     * Returns a bare int array parsed straight from the response body, with no StandardBean
     * wrapper to carry a status.
     */
    @GET("IpsRate/Get")
    @NonNull
    Observable<int[]> getIpsRate(@HeaderMap @NonNull Map<String, String> headers);

    /**
     * Like getIpsRate but for records, with the type chosen by the caller as in getRecordList and
     * getRecordFrom.
     */
    @GET("RecordRate/Get")
    @NonNull
    Observable<int[]> getRecordRate(@HeaderMap @NonNull Map<String, String> headers,
                                    @Query("type") int type);

    /**
     * Paged traffic detail: P selects the page and IsPv is the same flag getIpsCount sends.
     * Neither value is range-checked before sending.
     */
    @GET("IPSDetails/get")
    @NonNull
    Observable<List<IPSDetailBean>> getIpsDetails(@HeaderMap @NonNull Map<String, String> headers,
                                                  @Query("P") int P,@Query("IsPv") int IsPv);

    // 新闻的两个接口
    @GET("NewList/Get")
    @NonNull
    Observable<NewsListBean> getNewsList(
            @HeaderMap @NonNull Map<String, String> headers,
            @Query("P") int P,
            @Query("cid") int cid
    );

    /**
     * Multipart form of createNewFile. Each text value must already be wrapped in a RequestBody,
     * so cid and newscate travel as text parts rather than ints; for example, cid 3 is sent as a
     * RequestBody holding "3". The file part carries its own name and headers from
     * MultipartBody.Part.
     */
    @Multipart
    @POST("CreateNewFile/Post")
    @NonNull
    Observable<Integer> createNewFileMultipart(
            @HeaderMap @NonNull Map<String, String> headers,
            @Part("title") @NonNull RequestBody title,
            @Part("notes") @NonNull RequestBody notes,
            @Part("cid") @NonNull RequestBody cid,
            @Part("newscate") @NonNull RequestBody newscate,
            @Part @NonNull MultipartBody.Part file
    );

    // newscate 默认为 0
    default Observable<Integer> createNewFile(
            @HeaderMap @NonNull Map<String, String> headers,
            @NonNull String title,
            @NonNull String notes,
            int cid
    ) {
        // Resolves to the five-argument form-encoded createNewFile, not the multipart one, because
        // the argument types match that signature.
        return createNewFile(headers, title, notes, cid,0);
    }

    // 新闻数量
    @GET("NewsTotal/Get")
    @NonNull
    Observable<Integer> getNewsTotal(@HeaderMap @NonNull Map<String, String> headers);

    // 新闻总结接口
    @GET("NewsSummary/GetList")
    @NonNull
    Observable<ReportBean> getNewsSummaryList();

    /**
     * Declared as Observable<Object>, so the converter decides the runtime type of the result, and
     * callers must check that type before casting.
     */
    @GET("InquiryCount/Get")
    @NonNull
    Observable<Object> getInquiryCount(@HeaderMap @NonNull Map<String, String> headers);

    /**
     * P is the page, and the result is a bare List of KeyWordBean with no wrapper.
     */
    @GET("RenkDetailWeekChart/Get")
    @NonNull
    Observable<List<KeyWordBean>> getRenkDetailWeekChart(
            @HeaderMap @NonNull Map<String, String> headers,
            @Query("P") int page
    );

    /**
     * Keyword-filtered variant of the same route: K=shoes with P=2 requests
     * RenkDetailWeekChart/GetK?K=shoes&P=2.
     */
    @GET("RenkDetailWeekChart/GetK")
    @NonNull
    Observable<List<KeyWordBean>> getRenkDetailWeekChartK(
            @HeaderMap @NonNull Map<String, String> headers,
            @Query("K") @NonNull String keyword,
            @Query("P") int page
    );

    // 注册
    @FormUrlEncoded
    @POST("Register/Post")
    @NonNull
    Observable<Integer> register(
            @Field("username") @NonNull String username,
            @Field("pwd") @NonNull String pwd,
            @Field("email") @NonNull String email
    );

    /**
     * Fetches a static text file relative to the base URL and has the converter parse its contents
     * into UpdateBean. No headers or parameters are sent.
     */
    @GET("UpdateInfo.txt")
    @NonNull
    Observable<UpdateBean> getUpdateInfo();

    /**
     * Another bare int array, like getIpsRate and getRecordRate, here for inquiries.
     */
    @GET("InquiryRate/Get")
    @NonNull
    Observable<int[]> getInquiryRate(@HeaderMap @NonNull Map<String, String> headers);

    /**
     * Takes no headers and returns a string-to-string map, so the body is read as one flat object
     * of string pairs.
     */
    @GET("ExchangeCurrency/Get")
    @NonNull
    Observable<Map<String, String>> getExchangeCurrency();
    

    /**
     * Uses the same uname and pwd query parameters and the same WMKCLoginBean result as login,
     * only on the LiveLogin path.
     */
    @GET("User/LiveLogin")
    @NonNull
    Observable<WMKCLoginBean> liveLogin(
            @Query("uname") @NonNull String uname,
            @Query("pwd") @NonNull String pwd
    );

    // 当日业务数据
    @GET("BusinessData/GetTodayBusiness")
    @NonNull
    Observable<StandardBean<BusinessBean>> getTodayBusiness(
            @HeaderMap @NonNull Map<String, String> headers);

    /**
     * A GET that sends only the record id and leaves the payload as Object.
     * checkBusinessHasGetToday sends the same id to HasGetToday.
     */
    @GET("BusinessData/UpdateContact")
    @NonNull
    Observable<StandardBean<Object>> updateBusinessContact(
            @HeaderMap @NonNull Map<String, String> headers,
            @Query("id") int id);

    // 检测今日是否已领取
    @GET("BusinessData/HasGetToday")
    @NonNull
    Observable<StandardBean<Object>> checkBusinessHasGetToday(
            @HeaderMap @NonNull Map<String, String> headers,
            @Query("id") int id);

    /**
     * Sends a caller-built RequestBody as the raw POST body, so its content type and encoding come
     * from that body. The reply is returned unparsed as ResponseBody.
     */
    @POST("PushMsg/AddOrDel")
    @NonNull
    Observable<ResponseBody> updatePushMsg(@HeaderMap @NonNull Map<String, String> headers,
                                @Body @NonNull RequestBody body);


    // 新闻分类列表
    @GET("NewClassList/Get")
    @NonNull
    Observable<CategoryBean[]> getNewClassList(@HeaderMap @NonNull Map<String, String> headers);

}
