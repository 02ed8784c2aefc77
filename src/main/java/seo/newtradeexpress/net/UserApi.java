/*
 * Retrofit client for fetching the IM token and updating the user, each call sending
 * caller-supplied headers.
 */
package seo.newtradeexpress.net;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import seo.newtradeexpress.bean.ImInfoBean;

public interface UserApi {

    @GET("user/GetImToken")
    @NonNull
    Observable<ImInfoBean> getImToken(
            @HeaderMap @NonNull Map<String, String> headers
    );


    /**
     * Each params entry becomes one form field. The reply is returned unparsed as ResponseBody,
     * which the caller reads and then closes.
     */
    @FormUrlEncoded
    @POST("User/Update")
    @NonNull
    Observable<ResponseBody> updateUser(
            @HeaderMap @NonNull Map<String, String> headers,
            @FieldMap @NonNull Map<String, String> params
    );

}
