// Stand-in for the NIM SDK's SystemMessageService: obtained through NIMClient.getService.
package com.netease.nimlib.sdk.msg;

public interface SystemMessageService {
    /** The number of unread system messages, answered at once. */
    int querySystemMessageUnreadCountBlock();
}
