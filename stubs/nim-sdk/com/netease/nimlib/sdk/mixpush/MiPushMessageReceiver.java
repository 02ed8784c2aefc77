// Stand-in for the NIM SDK's MiPushMessageReceiver (Xiaomi mix-push receiver): a plain
// BroadcastReceiver. No Xiaomi push service runs here, so onReceive hands nothing on; the two
// callbacks are the hooks subclasses override.
package com.netease.nimlib.sdk.mixpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.MiPushMessage;

public class MiPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }
}
