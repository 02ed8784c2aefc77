/*
 * Retrofit client that opens and closes a chat room by RoomId, both calls returning a
 * LiveChatLoginBean.
 */
package seo.newtradeexpress.net;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import seo.newtradeexpress.bean.LiveChatLoginBean;

public interface LiveChatApi {

    /**
     * Both paths are single relative segments, resolved against the client's base URL.
     */
    @GET("create")
    @NonNull
    Observable<LiveChatLoginBean> createRoom(
            @Query("RoomId") @NonNull String roomId
    );

    @GET("close")
    @NonNull
    Observable<LiveChatLoginBean> closeRoom(
            @Query("RoomId") @NonNull String roomId
    );

}
