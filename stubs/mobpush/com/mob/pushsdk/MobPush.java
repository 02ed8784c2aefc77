// Stand-in for MobTech's MobPush: a plain in-memory replacement with no network. It keeps the
// alias, a registration id generated once per process, the device token given by the app, the
// list of receivers and whether pushing is stopped. Alias changes are answered to the receivers
// through onAliasCallback with error code 0, as the real service does after a successful change.
package com.mob.pushsdk;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobPush {
    /** Operation codes passed to MobPushReceiver.onAliasCallback. */
    private static final int OPERATION_SET = 1;
    private static final int OPERATION_DELETE = 2;

    private static final List<MobPushReceiver> receivers = new CopyOnWriteArrayList<>();
    private static volatile String alias;
    private static volatile String registrationId;
    private static volatile String deviceToken;
    private static volatile boolean pushStopped;

    private MobPush() {
    }

    public static void setAlias(String newAlias) {
        alias = newAlias;
        for (MobPushReceiver receiver : receivers) {
            receiver.onAliasCallback(null, newAlias, OPERATION_SET, 0);
        }
    }

    public static void deleteAlias() {
        String old = alias;
        alias = null;
        for (MobPushReceiver receiver : receivers) {
            receiver.onAliasCallback(null, old, OPERATION_DELETE, 0);
        }
    }

    /** Answers at once with this process's registration id, generated on first use. */
    public static void getRegistrationId(MobPushCallback<String> callback) {
        String id = registrationId;
        if (id == null) {
            synchronized (MobPush.class) {
                if (registrationId == null) {
                    registrationId = UUID.randomUUID().toString().replace("-", "");
                }
                id = registrationId;
            }
        }
        if (callback != null) {
            callback.onCallback(id);
        }
    }

    /** Remembers the vendor push token the app forwards. */
    public static void setDeviceTokenByUser(String token) {
        deviceToken = token;
    }

    public static void stopPush() {
        pushStopped = true;
    }

    public static void restartPush() {
        pushStopped = false;
    }

    public static void addPushReceiver(MobPushReceiver receiver) {
        if (receiver != null && !receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public static void removePushReceiver(MobPushReceiver receiver) {
        receivers.remove(receiver);
    }
}
