// Stand-in for the NIM SDK's system message service: a plain in-memory implementation of
// SystemMessageService and SystemMessageObserver. The unread count lives in memory;
// setUnreadCount changes it and tells the registered observers on the main thread.
package com.netease.nimlib.sdk.msg;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SystemMessageStandIn implements SystemMessageService, SystemMessageObserver {

    private static final SystemMessageStandIn INSTANCE = new SystemMessageStandIn();

    private final List<Observer<Integer>> unreadObservers = new CopyOnWriteArrayList<>();
    private volatile int unreadCount;

    private SystemMessageStandIn() {
    }

    public static SystemMessageStandIn getInstance() {
        return INSTANCE;
    }

    @Override
    public int querySystemMessageUnreadCountBlock() {
        return unreadCount;
    }

    @Override
    public void observeUnreadCountChange(Observer<Integer> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!unreadObservers.contains(observer)) {
                unreadObservers.add(observer);
            }
        } else {
            unreadObservers.remove(observer);
        }
    }

    /** Sets the unread count (negative counts become 0) and tells the observers if it changed. */
    public void setUnreadCount(int count) {
        int newCount = Math.max(0, count);
        if (newCount == unreadCount) {
            return;
        }
        unreadCount = newCount;
        Runnable notify = () -> {
            for (Observer<Integer> observer : unreadObservers) {
                observer.onEvent(newCount);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notify.run();
        } else {
            new Handler(Looper.getMainLooper()).post(notify);
        }
    }
}
