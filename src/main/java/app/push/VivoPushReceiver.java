/*
 * Subclasses the mix-push Vivo receiver without overriding anything, so all behaviour is
 * inherited.
 */
package app.push;

import com.netease.nimlib.sdk.mixpush.VivoPushMessageReceiver;

public class VivoPushReceiver extends VivoPushMessageReceiver {}
