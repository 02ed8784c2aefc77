/*
 * Default Observer for Retrofit calls that leaves only onNext to implement; subscribe and complete
 * do nothing, and errors become toasts.
 */
package seo.newtradeexpress.net

import android.util.Log
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import toast.ToastUtil
import retrofit2.HttpException
import event.LogoutEvent

interface SimpleObserver<T> : Observer<T> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
        try {
            // 非 HttpException 时强转失败，由 catch 记录
            val re = e as HttpException
            val code = re.code()
            Log.e("SimpleObserver", code.toString())
            // HTTP 401 means the session expired, so besides the toast a LogoutEvent(-1, false) is
            // posted on the default EventBus. Any other HTTP code gets a generic failure toast.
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
    }

    override fun onComplete() {
    }

}
