// Stand-in for NIM UIKit's P2PMessageActivity: the one-to-one chat screen (see BaseMessageActivity).
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class P2PMessageActivity extends BaseMessageActivity {

    public static void start(Context context, String contactId, SessionCustomization customization) {
        start(context, P2PMessageActivity.class, contactId, customization);
    }

    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.P2P;
    }
}
