// Stand-in for the NIM SDK's AuthService: obtained through NIMClient.getService.
package com.netease.nimlib.sdk.auth;

public interface AuthService {
    void logout();
}
