package com.brinovio.spgl.net

import android.util.Log
import app.bean.StandardBean2
import retrofit2.HttpException
import util.showToast

interface ProgressObserver<T> : ResponseObserver<StandardBean2<T>> {
    fun onProgress(progress: Int) {}
    fun onSuccess(data: T) {}
    fun onFailure() {}
    fun onUploadProgress(current: Long, total: Long) {
        val progress = (current * 100 / total).toInt()
        onProgress(progress)
    }

    override fun onNext(t: StandardBean2<T>) {
        val code = t.code
        if (code != null && code == 200) {
            onSuccess(t.data)
        } else {
            "${t.msg}，错误码：${t.code}".showToast()
            onFailure()
        }
    }

    override fun onError(e: Throwable) {
        try {
            val httpException = e as HttpException
            val code = httpException.code()
            "网络请求失败，错误码：$code".showToast()
        } catch (ee: Exception) {
            "网络请求失败！".showToast()
            Log.e("netError", ee.toString())
        }
        onFailure()
    }
}
