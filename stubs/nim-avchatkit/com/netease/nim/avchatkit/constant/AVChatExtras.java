// Stand-in for AVChatKit's AVChatExtras: the Intent extra keys of the call screen and of
// call notifications.
package com.netease.nim.avchatkit.constant;

public final class AVChatExtras {
    public static final String EXTRA_FROM_NOTIFICATION = "from_notification";
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_DISPLAY_NAME = "displayName";
    public static final String EXTRA_CALL_TYPE = "callType";

    private AVChatExtras() {
    }
}
