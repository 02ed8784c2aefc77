/*
 * Declares the Retrofit client for the AISearch endpoints. Each method maps to one relative path,
 * and Retrofit turns the annotated arguments into query parameters for GET calls or a form-encoded
 * body for @FormUrlEncoded POST calls. Every response is wrapped in StandardBean, with the payload
 * type as its parameter, and comes back as an RxJava Observable. The keyword searches share the
 * kw, country and p parameters, where p is the page number. The search-history methods share a
 * type code for reading, adding and deleting entries, and the two delete methods post to the same
 * path.
 */
package seo.newtradeexpress.net;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import seo.newtradeexpress.bean.AIAutoRecommendListBean;
import seo.newtradeexpress.bean.AIGetEnterpriseListBean;
import seo.newtradeexpress.bean.CustomsDataListBean;
import seo.newtradeexpress.bean.EmailListBean;
import seo.newtradeexpress.bean.EmailListEntity;
import seo.newtradeexpress.bean.FilterBean;
import seo.newtradeexpress.bean.LinResultListBean;
import seo.newtradeexpress.bean.MyEmailListBean;
import seo.newtradeexpress.bean.SNSResultListBean;
import seo.newtradeexpress.bean.SearchHistoryListBean;
import seo.newtradeexpress.bean.StandardBean;
import seo.newtradeexpress.bean.WhatsPhoneListBean;

public interface AISearchApi {

    // 找公司 p = 页码 kw= 匹配词 country = 国家
    @GET("AISearch/GetCompanyList")
    @NonNull
    Observable<StandardBean<AIGetEnterpriseListBean>> getCompanyList(
            @Query("kw") @NonNull String kw,
            @Query("country") @NonNull String country,
            @Query("p") int p
    );

    // SNS
    @GET("AISearch/GetSNSList")
    @NonNull
    Observable<StandardBean<SNSResultListBean>> getSnsList(
            @Query("kw") @NonNull String kw,
            @Query("country") @NonNull String country,
            @Query("p") int p
    );

    // Facebook
    @GET("AISearch/GetFacebookList")
    @NonNull
    Observable<StandardBean<SNSResultListBean>> getFacebookList(
            @Query("kw") @NonNull String kw,
            @Query("country") @NonNull String country,
            @Query("p") int p
    );

    // Instagram
    @GET("AISearch/GetInstagramList")
    @NonNull
    Observable<StandardBean<SNSResultListBean>> getInstagramList(
            @Query("kw") @NonNull String kw,
            @Query("country") @NonNull String country,
            @Query("p") int p
    );

    // WhatsApp
    @GET("AISearch/GetWhatsappList")
    @NonNull
    Observable<StandardBean<WhatsPhoneListBean>> getWhatsAppList(
            @Query("kw") @NonNull String kw,
            @Query("country") @NonNull String country,
            @Query("p") int p
    );


    // 公司邮箱
    @GET("AISearch/GetCompanyEmailList")
    @NonNull
    Observable<StandardBean<EmailListBean>> getCompanyEmailList(
            @Query("companydomain") @NonNull String companyDomain,
            @Query("companyemail") @NonNull String companyEmail,
            @Query("companyname") @NonNull String companyName,
            @Query("size") int size

    );
    /**
     * Takes the same kw, country and p triple as the social-network searches, but returns
     * LinResultListBean, the type getLinJobList also returns, rather than SNSResultListBean. A p
     * of 0 or below is sent unchanged, with no check here.
     */
    @GET("AISearch/GetLinEmailList")
    @NonNull
    Observable<StandardBean<LinResultListBean>> getLinEmailList(
            @Query("kw") @NonNull String kw,
            @Query("country") @NonNull String country,
            @Query("p") int p
    );

    /**
     * 自动推荐
     */
    @GET("AISearch/GetAutoRecommendList")
    @NonNull
    Observable<StandardBean<AIAutoRecommendListBean>> getAutoRecommendList(
            @Query("kw") @NonNull String kw,
            @Query("type") int type
    );

    /**
     * 自动筛选条件的搜索
     */
    @GET("AISearch/GetSearchType")
    @NonNull
    Observable<StandardBean<FilterBean>> getSearchType();

    /**
     * 发送邮件
     */
    @FormUrlEncoded
    @POST("AISearch/SendEmail")
    @NonNull
    Observable<StandardBean<Object>> sendEmail(
            @Field("Companyid") @NonNull String companyId,
            @Field("Title") @NonNull String title,
            @Field("SendUserEmail") @NonNull String sendUserEmail,
            @Field("ReceiveUserEmail") @NonNull List<String> receiveUserEmalList,
            @Field("HtmlContent") @NonNull String htmlContnet
            );

    /**
     * 邮件历史记录
     */
    @GET("AISearch/GetSendEmailList")
    @NonNull
    Observable<StandardBean<EmailListEntity>> getSendEmailList(@Query("p") int p);

    // 收藏
    @FormUrlEncoded
    @POST("AISearch/Collectio")
    @NonNull
    Observable<StandardBean<Object>> collect(@Field("type") int type,
                                             @Field("pagetype") int pagetype,
                                             @Field("strJson") @NonNull String strjson,
                                             @Field("companyid") @NonNull String companyid,
                                             @Field("isdetail") int isdetail);


    // 获取关键词搜索框下方的内容
    @GET("AISearch/GetSearchContent")
    @NonNull
    Observable<StandardBean<SearchHistoryListBean>> getSearchContent(@Query("type") int type);

    // 删除关键词搜索框下方的内容
    @FormUrlEncoded
    @POST("AISearch/DelSearchContent")
    @NonNull
    Observable<StandardBean<Object>> deleteSearchContent(@Field("type") int type, @Field("content") @NonNull String content);

    // 删除全部历史记录
    @FormUrlEncoded
    @POST("AISearch/DelSearchContent")
    @NonNull
    Observable<StandardBean<Object>> deleteSearchContentByType(@Field("type") int type);

    // 增加关键词搜索框下方的内容
    @FormUrlEncoded
    @POST("AISearch/AddSearchContent")
    @NonNull
    Observable<StandardBean<Object>> addSearchContent(
            @Field("type") int type,
            @Field("content") @NonNull String content
    );

    @GET("AISearch/GetMyEmailList")
    @NonNull
    Observable<StandardBean<MyEmailListBean>> getMyEmailList();

    /**
     * Deletes through a GET with the id as a query parameter, so id 42 becomes
     * AISearch/DelEmail?id=42. The payload is an untyped Object, so nothing about the deleted item
     * comes back in a typed form.
     */
    @GET("AISearch/DelEmail")
    @NonNull
    Observable<StandardBean<Object>> deleteEmail(@Query("id") int id);

    /**
     * Form body with the same type, pagetype and companyid fields as collect, which also sends
     * strJson and isdetail. Both return StandardBean<Object>.
     */
    @FormUrlEncoded
    @POST("AISearch/Givethumbsup")
    @NonNull
    Observable<StandardBean<Object>> giveThumbsUp(
            @Field("type") int type,
            @Field("pagetype") int pagetype,
            @Field("companyid") @NonNull String companyid);

    /**
     * 领英公司
     */
    @FormUrlEncoded
    @POST("AISearch/GetLinCompanyList")
    @NonNull
    Observable<StandardBean<SNSResultListBean>> getLinCompanyList(
            @Field("kw") @NonNull String kw,
            @Field("country") @NonNull List<String> country,
            @Field("industry") @NonNull List<String> industry,
            @Field("scale") @NonNull List<String> scale,
            @Field("p") int p
    );

    /**
     * 领英联人
     */
    @FormUrlEncoded
    @POST("AISearch/GetLinjobList")
    @NonNull
    Observable<StandardBean<LinResultListBean>> getLinJobList(
            @Field("kw") @NonNull String kw,
            @Field("country") @NonNull List<String> country,//国家
            @Field("seniority") @NonNull List<String> seniority,//职位级别
            @Field("nature") @NonNull List<String> nature,//公司性质
            @Field("title") @NonNull String title,//职位
            @Field("companyname") @NonNull String companyname,//公司名称
            @Field("p") int p
    );

    /**
     * 海关数据
     */
    @GET("AISearch/GethgsjList")
    @NonNull
    Observable<StandardBean<CustomsDataListBean>> getHgsjList(
            @Query("type") int type,
            @Query("kw") @NonNull String kw,
            @Query("p") int p
    );

}
