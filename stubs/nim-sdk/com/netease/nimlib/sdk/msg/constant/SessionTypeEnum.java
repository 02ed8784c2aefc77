// Stand-in for the NIM SDK's SessionTypeEnum: the kinds of chat session the app handles.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P,
    Team
}
