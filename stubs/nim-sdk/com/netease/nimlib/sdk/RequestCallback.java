// Stand-in for the NIM SDK's RequestCallback: the answer of an asynchronous request
// (success with a result, failure with a code, or an exception).
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
