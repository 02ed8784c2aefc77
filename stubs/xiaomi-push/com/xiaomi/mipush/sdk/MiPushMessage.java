// Stand-in for the Xiaomi push SDK's MiPushMessage. No Xiaomi push service runs here, so the
// project only meets it as the parameter type of the receiver callbacks (which log it).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
    @Override
    public String toString() {
        return "MiPushMessage{}";
    }
}
