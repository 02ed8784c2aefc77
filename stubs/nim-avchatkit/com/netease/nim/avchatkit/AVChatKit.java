// Stand-in for AVChatKit's AVChatKit: outgoingCall opens the stand-in's call screen
// (AVChatActivity), which shows whom is called and how; no call is placed.
package com.netease.nim.avchatkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.avchatkit.activity.AVChatActivity;
import com.netease.nim.avchatkit.constant.AVChatExtras;

public final class AVChatKit {

    private AVChatKit() {
    }

    /**
     * Opens the call screen for the account. callType is an AVChatType value (1 audio, 2 video);
     * source tells where the call was started from and is not used here.
     */
    public static void outgoingCall(Context context, String account, String displayName, int callType, int source) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AVChatActivity.class);
        intent.putExtra(AVChatExtras.EXTRA_ACCOUNT, account);
        intent.putExtra(AVChatExtras.EXTRA_DISPLAY_NAME, displayName);
        intent.putExtra(AVChatExtras.EXTRA_CALL_TYPE, callType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        AVChatProfile.getInstance().setAVChatting(true);
        context.startActivity(intent);
    }
}
