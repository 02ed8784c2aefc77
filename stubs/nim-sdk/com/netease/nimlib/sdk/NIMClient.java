// Stand-in for the NIM SDK's NIMClient: a plain in-memory replacement. getService returns
// in-memory services (no network, no native code); the notification settings are kept in memory.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.SystemMessageStandIn;

import java.util.HashMap;
import java.util.Map;

public final class NIMClient {

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    // Kept only: the stand-in shows no notifications.
    private static volatile boolean notificationEnabled = true;
    private static volatile StatusBarNotificationConfig notificationConfig;

    static {
        SystemMessageStandIn systemMessages = SystemMessageStandIn.getInstance();
        SERVICES.put(SystemMessageService.class, systemMessages);
        SERVICES.put(SystemMessageObserver.class, systemMessages);
        SERVICES.put(AuthService.class, new InMemoryAuthService(systemMessages));
    }

    private static volatile boolean initialized;

    private NIMClient() {
    }

    /** Starts the SDK for this process; the stand-in only remembers that it was started. */
    public static void init(android.content.Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** Returns the in-memory implementation of the given service interface. */
    public static <T> T getService(Class<T> clazz) {
        Object service = SERVICES.get(clazz);
        if (service == null) {
            throw new IllegalArgumentException("No stand-in service for " + clazz.getName());
        }
        return clazz.cast(service);
    }

    /** Turns the (stand-in's, never shown) status bar notifications on or off. */
    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }

    /** Keeps the notification configuration in memory. */
    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
    }

    /** AuthService that has no server session: logging out clears the account's in-memory data. */
    private static final class InMemoryAuthService implements AuthService {
        private final SystemMessageStandIn systemMessages;

        InMemoryAuthService(SystemMessageStandIn systemMessages) {
            this.systemMessages = systemMessages;
        }

        @Override
        public void logout() {
            systemMessages.setUnreadCount(0);
        }
    }
}
