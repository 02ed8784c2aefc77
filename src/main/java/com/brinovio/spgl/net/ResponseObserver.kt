/*
 * Gives Observer empty defaults for every callback except onError, which shows a toast with the
 * HTTP status when the error carries one.
 */
package com.brinovio.spgl.net

import android.util.Log
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import retrofit2.HttpException
import toast.ToastUtil

interface ResponseObserver<T : Any> : Observer<T> {

    override fun onComplete() {}

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: T) {}

    override fun onError(e: Throwable) {
        try {
            // Any other throwable fails this cast; the catch then shows a generic message and logs
            // the cast failure.
            val httpException = e as HttpException
            val code = httpException.code()
            ToastUtil.show("网络请求失败，错误码：$code")
        } catch (ee: Exception) {
            ToastUtil.show("网络请求失败！")
            Log.e("netError", ee.toString())
        }
    }

}
