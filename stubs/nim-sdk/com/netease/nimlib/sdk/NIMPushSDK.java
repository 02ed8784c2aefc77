// Stand-in for the NIM SDK's NIMPushSDK: gives the mix-push observe service, which keeps the
// registered token observers in memory (no vendor push channel delivers a token here).
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushServiceObserve;
import com.netease.nimlib.sdk.mixpush.model.MixPushToken;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NIMPushSDK {

    private static final MixPushServiceObserve MIX_PUSH_OBSERVE = new MixPushServiceObserve() {
        private final List<Observer<MixPushToken>> tokenObservers = new CopyOnWriteArrayList<>();

        @Override
        public void observeMixPushToken(Observer<MixPushToken> observer, boolean register) {
            if (observer == null) {
                return;
            }
            if (register) {
                if (!tokenObservers.contains(observer)) {
                    tokenObservers.add(observer);
                }
            } else {
                tokenObservers.remove(observer);
            }
        }
    };

    private NIMPushSDK() {
    }

    public static MixPushServiceObserve getMixPushServiceObserve() {
        return MIX_PUSH_OBSERVE;
    }
}
