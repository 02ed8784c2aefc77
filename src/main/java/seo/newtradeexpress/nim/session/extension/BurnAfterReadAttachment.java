package seo.newtradeexpress.nim.session.extension;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

/**
 * 阅后即焚: the attachment of a burn-after-read image message, sent as a custom message. It is
 * the image file (path and size) under its own type, so it is not shown as a plain image.
 */
public class BurnAfterReadAttachment extends FileAttachment {

    public BurnAfterReadAttachment() {
        super();
    }
}
