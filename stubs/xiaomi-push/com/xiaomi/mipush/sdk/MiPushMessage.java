// Stand-in for Xiaomi push's MiPushMessage: the message handed to push receivers. The project
// uses it only as a parameter type (and logs it), so it carries just its content.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "MiPushMessage{content=" + content + "}";
    }
}
