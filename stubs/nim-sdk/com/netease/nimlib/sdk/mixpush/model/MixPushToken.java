// Stand-in for the NIM SDK's MixPushToken: a vendor push token.
package com.netease.nimlib.sdk.mixpush.model;

import java.io.Serializable;

public class MixPushToken implements Serializable {
    private final String token;

    public MixPushToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
