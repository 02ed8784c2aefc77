// Stand-in for the NIM SDK's VivoPushMessageReceiver (vivo mix-push receiver): a plain
// BroadcastReceiver that does nothing with what it receives (no vivo push service runs here).
package com.netease.nimlib.sdk.mixpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class VivoPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
