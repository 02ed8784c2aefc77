// Stand-in for MobPush's MobPushCustomMessage (a pass-through message). The stand-in never
// receives messages, so the project only uses this as a parameter type.
package com.mob.pushsdk;

import java.io.Serializable;

public class MobPushCustomMessage implements Serializable {
}
