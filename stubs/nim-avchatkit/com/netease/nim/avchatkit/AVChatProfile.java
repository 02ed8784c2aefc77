// Stand-in for AVChatKit's AVChatProfile: whether a call is in progress, kept in memory
// (set while the stand-in's AVChatActivity is open).
package com.netease.nim.avchatkit;

public final class AVChatProfile {

    private static final AVChatProfile INSTANCE = new AVChatProfile();

    private volatile boolean avChatting;

    private AVChatProfile() {
    }

    public static AVChatProfile getInstance() {
        return INSTANCE;
    }

    public boolean isAVChatting() {
        return avChatting;
    }

    public void setAVChatting(boolean chatting) {
        avChatting = chatting;
    }
}
