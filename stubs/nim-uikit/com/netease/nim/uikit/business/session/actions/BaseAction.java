// Stand-in for NIM UIKit's BaseAction: an entry of a chat session's "more" panel (icon and
// title resource ids) working in a Container (activity, account, session type) set by the host.
// sendMessage keeps the message in the in-memory SentMessages list of its session.
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.SentMessages;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

public abstract class BaseAction implements Serializable {

    private final int iconResId;
    private final int titleId;
    private transient Container container;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public Container getContainer() {
        return container;
    }

    public Activity getActivity() {
        return container != null ? container.activity : null;
    }

    public String getAccount() {
        return container != null ? container.account : null;
    }

    public SessionTypeEnum getSessionType() {
        return container != null ? container.sessionType : null;
    }

    public abstract void onClick();

    /** Results of activities this action started; the host forwards them with the original request code. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * The request code to start an activity with. The host forwards results to its actions with
     * the code unchanged, so the code is returned as it is.
     */
    protected int makeRequestCode(int requestCode) {
        return requestCode;
    }

    protected void sendMessage(IMMessage message) {
        SentMessages.add(message);
    }
}
