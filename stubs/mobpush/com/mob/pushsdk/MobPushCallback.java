// Stand-in for MobPush's MobPushCallback: the one-method callback through which MobPush answers
// queries such as getRegistrationId.
package com.mob.pushsdk;

public interface MobPushCallback<T> {
    void onCallback(T data);
}
