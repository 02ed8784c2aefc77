package seo.newtradeexpress.application

import android.app.Application
import android.content.Context
import com.netease.nimlib.sdk.NIMClient
import com.tencent.rtmp.TXLiveBase

/**
 * Starts the IM SDK and sets the live licence once the user has agreed to the privacy policy.
 */
class ThirdPartySdkInitializer private constructor() {

    fun initNim(application: Application) {
        NIMClient.init(application)
    }

    fun setTxLiveLicence(context: Context) {
        TXLiveBase.getInstance().setLicence(context, LICENCE_URL, LICENCE_KEY)
    }

    companion object {
        private const val LICENCE_URL = ""
        private const val LICENCE_KEY = ""
        val instance = ThirdPartySdkInitializer()
    }
}
