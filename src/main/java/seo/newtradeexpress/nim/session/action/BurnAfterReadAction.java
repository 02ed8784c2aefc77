/*
 * Image-picking chat action that sends the chosen picture as a burn-after-read custom message,
 * with history, roaming and sync to the sender's other devices all turned off.
 */
package seo.newtradeexpress.nim.session.action;

import com.netease.nim.uikit.business.session.actions.PickImageAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

import res.AppResources;

import seo.newtradeexpress.nim.session.extension.BurnAfterReadAttachment;

/**
 * 阅后即焚
 */
public class BurnAfterReadAction extends PickImageAction {

    public BurnAfterReadAction() {
        super(AppResources.BackgroundRes.burnAfterReadIcon, AppResources.AppStrings.burnAfterReadTitle, false);
    }

    /**
     * 选取图片后发送阅后即焚消息
     */
    @Override
    protected void onPicked(File imageFile) {
        IMMessage message;
        // The attachment records only the picked file's local path and byte length.
        FileAttachment attachment = new BurnAfterReadAttachment();
        attachment.setPath(imageFile.getPath());
        attachment.setSize(imageFile.length());
        /*不保存历史、不漫游、不多端同步*/
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableHistory = false;
        config.enableRoaming = false;
        config.enableSelfSync = false;
        // Built for the current session's account and type, so it works for whichever session the
        // panel belongs to.
        message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), "阅后即焚消息", attachment, config);
        sendMessage(message);
    }
}
