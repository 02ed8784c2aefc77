// Stand-in for the NIM SDK's IMMessage: a chat message (Serializable, so it travels in Intents).
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

public interface IMMessage extends Serializable {
    String getSessionId();

    SessionTypeEnum getSessionType();

    String getContent();

    MsgAttachment getAttachment();
}
