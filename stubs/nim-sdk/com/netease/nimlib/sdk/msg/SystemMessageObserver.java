// Stand-in for the NIM SDK's SystemMessageObserver: obtained through NIMClient.getService.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;

public interface SystemMessageObserver {
    /** Registers (register = true) or removes an observer told the new unread count on each change. */
    void observeUnreadCountChange(Observer<Integer> observer, boolean register);
}
