/*
 * Turns a response envelope into success or failure callbacks and reports upload progress as a
 * percentage. Every method has a default, so an implementer overrides only what it needs.
 */
package com.brinovio.spgl.net

import android.util.Log
import app.bean.StandardBean
import retrofit2.HttpException
import toast.ToastUtil

interface ProgressObserver<T> : ResponseObserver<StandardBean<T>> {
    fun onProgress(progress: Int) {}
    fun onSuccess(data: T) {}
    fun onFailure() {}
    fun onUploadProgress(current: Long, total: Long) {
        // Integer division gives a whole percent: 512 bytes sent of 2048 gives 51200 / 2048 = 25.
        val progress = (current * 100 / total).toInt()
        onProgress(progress)
    }

    override fun onNext(t: StandardBean<T>) {
        val code = t.code
        // A missing code counts as failure, as does any code other than 200, and the toast shows
        // the server message with its code.
        if (code != null && code == 200) {
            onSuccess(t.data)
        } else {
            ToastUtil.show("${t.msg}，错误码：${t.code}")
            onFailure()
        }
    }

    override fun onError(e: Throwable) {
        try {
            val httpException = e as HttpException
            val code = httpException.code()
            ToastUtil.show("网络请求失败，错误码：$code")
        } catch (ee: Exception) {
            ToastUtil.show("网络请求失败！")
            Log.e("netError", ee.toString())
        }
        // This runs after either toast, so onFailure fires for every error.
        onFailure()
    }
}
