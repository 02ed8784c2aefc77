// Stand-in for the NIM SDK's MsgAttachment: the type of a message's attachment.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
}
