// Stand-in for NIM UIKit's LoginSyncDataStatusObserver: there is no data to sync after login
// here, so the sync counts as done and the observer is called at once.
package com.netease.nim.uikit.api.model.main;

import com.netease.nimlib.sdk.Observer;

public final class LoginSyncDataStatusObserver {

    private static final LoginSyncDataStatusObserver INSTANCE = new LoginSyncDataStatusObserver();

    private LoginSyncDataStatusObserver() {
    }

    public static LoginSyncDataStatusObserver getInstance() {
        return INSTANCE;
    }

    /** Calls the observer at once (sync done) and returns true. */
    public boolean observeSyncDataCompletedEvent(Observer<Void> observer) {
        if (observer != null) {
            observer.onEvent(null);
        }
        return true;
    }
}
