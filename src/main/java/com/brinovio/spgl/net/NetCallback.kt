package com.brinovio.spgl.net

import android.util.Log
import app.bean.StandardBean
import toast.ToastUtil
import retrofit2.HttpException

/**
 * 封装网络请求接口的响应结果到自己的 CallBack 中
 * 成功请求的回调方法为 onSuccess，失败请求的回调方法为 onFailure
 * 失败的情况 1：Observer 的 onError 回调收到了异常
 * 失败的情况 2：网络请求结果对象 StandardBean 中的 code 不是200
 *
 * T：返回对象的泛型
 */
interface NetCallback<T> : ResponseObserver<StandardBean<T>> {
    fun onSuccess(t: T) {}

    fun onFailure() {}

    /**
     * 网络请求响应的处理
     */
    override fun onNext(t: StandardBean<T>) {
        val code = t.code
        // Only a code of exactly 200 counts as success. A null or other code shows the message and
        // code in a toast, then calls onFailure.
        if (code != null && code == 200) {
            onSuccess(t.data)
        } else {
            ToastUtil.show(t.msg + "，错误码：" + t.code)
            onFailure()
        }
    }

    override fun onError(e: Throwable) {
        try {
            // Errors that are not HttpException fail this cast and land in the catch below with a
            // generic toast.
            ToastUtil.show("网络请求失败，错误码：" + (e as HttpException).code())
        } catch (ex: Exception) {
            ToastUtil.show("网络请求失败！")
            //将错误信息打印到 Logcat 中
            Log.e("netError", ex.toString())
        }
        // Runs after either toast, so onFailure follows every error.
        onFailure()
    }
}
