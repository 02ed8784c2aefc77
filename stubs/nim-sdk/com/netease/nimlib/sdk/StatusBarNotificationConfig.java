// Stand-in for the NIM SDK's StatusBarNotificationConfig: a plain value object the app builds
// and hands to NIMClient.updateStatusBarNotificationConfig. The stand-in posts no notifications,
// so it carries no settings of its own.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public class StatusBarNotificationConfig implements Serializable {
    public StatusBarNotificationConfig() {
    }
}
