/*
 * Retrofit client for listing live streams and updating their state. Unlike the AISearch calls,
 * responses come back unwrapped, as a bare list or an Integer.
 */
package seo.newtradeexpress.net;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import seo.newtradeexpress.bean.LiveListBean;

/**
 * updateLiveInfo sends all three values as URL query parameters on a POST with no body.
 */
public interface LiveApi2 {

    /**
     * 获取直播列表
     */
    @GET("api/Interface/LiveList")
    @NonNull
    Observable<List<LiveListBean>> getLiveList(
            @Query("UserId") @NonNull String userId
    );

    /**
     * 更新直播
     */
    @POST("api/Interface/UpdateLiveInfo")
    @NonNull
    Observable<Integer> updateLiveInfo(
            @Query("liveId") int liveId,
            @Query("liveState") int state,
            @Query("unixtime") long unixtime
    );

}
