/*
 * Receives Xiaomi push callbacks through a mix-push receiver base class and only logs pass-through
 * messages and notification clicks under one tag.
 */
package app.push;

import android.content.Context;
import android.util.Log;

import com.netease.nimlib.sdk.mixpush.MiPushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushMessage;

public class MiPushReceiver extends MiPushMessageReceiver {

    private static final String TAG = "XMPlatformsReceiver";

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage mMessage) {
        // Super is not called here, so logging is the only work done in this callback.
        Log.d(TAG, "onReceivePassThroughMessage is called. " + mMessage);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage mMessage) {
        Log.d(TAG, "onNotificationMessageClicked is called. " + mMessage);
    }
}
