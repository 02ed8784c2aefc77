// Stand-in for the NIM SDK's Observer: the one-method callback the SDK's observe* methods take.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
