// Stand-in for the NIM SDK's mix-push observe service, returned by NIMPushSDK.getMixPushServiceObserve.
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.mixpush.model.MixPushToken;

public interface MixPushServiceObserve {
    /** Registers (register = true) or removes an observer of the vendor push token. */
    void observeMixPushToken(Observer<MixPushToken> observer, boolean register);
}
