// Stand-in for MobPush's MobPushNotifyMessage (a notification message). The stand-in never
// receives messages, so the project only uses this as a parameter type.
package com.mob.pushsdk;

import java.io.Serializable;

public class MobPushNotifyMessage implements Serializable {
}
