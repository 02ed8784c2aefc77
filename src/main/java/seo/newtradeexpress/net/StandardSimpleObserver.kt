/*
 * Unwraps StandardBean replies. onNext passes data to onData on code 200, while the error paths
 * show a toast and then call onFinish, so implementers override only onData and onFinish.
 */
package seo.newtradeexpress.net

import android.util.Log
import org.greenrobot.eventbus.EventBus
import toast.ToastUtil
import retrofit2.HttpException
import seo.newtradeexpress.bean.StandardBean
import event.LogoutEvent

interface StandardSimpleObserver<T> : SimpleObserver<StandardBean<T>> {

    fun onData(data:T){

    }

    fun onFinish(){
        
    }

    override fun onError(e: Throwable) {
        try {
            val re = e as HttpException
            val code = re.code()
            Log.e("StandardSimpleObserver", code.toString())
            if (code == 401) {
                ToastUtil.show("登录已过期，请重新登录")
                val logoutEvent = LogoutEvent(-1, false)
                EventBus.getDefault().post(logoutEvent)
            } else {
                ToastUtil.show("网络请求失败")
            }
            Log.e("nerErrorCode", code.toString())
        } catch (e1: Exception){
            Log.e("nerError", e1.toString())
        }
        // Runs after every error, whether it came from HTTP or not.
        onFinish()
    }

    override fun onNext(t:StandardBean<T>){
        val code = t.code
        // Success calls onData but never onFinish. Otherwise the toast uses msg or a fallback: for
        // example, a null msg with code 500 shows 请求失败，错误码：500, and a null code prints as null.
        if(code != null && code == 200){
            onData(t.data)
        }else{
            ToastUtil.show((if(!t.msg.isNullOrEmpty()) t.msg else "请求失败") + "，错误码："+t.code)
            onFinish()
        }
    }
}
