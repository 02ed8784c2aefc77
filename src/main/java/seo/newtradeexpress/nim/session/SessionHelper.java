/*
 * Each session kind builds its action list once, on first use, and reuses the same
 * SessionCustomization for every later chat of that kind; NimUIKit.startChatting opens the session
 * with it.
 */
package seo.newtradeexpress.nim.session;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;

import seo.newtradeexpress.nim.session.action.AVChatAction;
import seo.newtradeexpress.nim.session.action.BurnAfterReadAction;
import seo.newtradeexpress.nim.session.action.FileSendAction;

/**
 * Opens chat sessions with the app's session actions: a one-to-one chat gets the audio call,
 * video call, burn-after-read image and file actions; a team chat gets the file action (the calls
 * and burn-after-read go to one account).
 */
public class SessionHelper {

    /**
     * This stays null until the first one-to-one chat is opened.
     */
    private static SessionCustomization p2pCustomization;
    private static SessionCustomization teamCustomization;

    public static void startP2PSession(Context context, String account) {
        NimUIKit.startChatting(context, account, SessionTypeEnum.P2P, getP2pCustomization(), null);
    }

    public static void startTeamSession(Context context, String tid) {
        NimUIKit.startChatting(context, tid, SessionTypeEnum.Team, getTeamCustomization(), null);
    }

    private static SessionCustomization getP2pCustomization() {
        if (p2pCustomization == null) {
            // The actions are added in this order: audio call, video call, burn-after-read, then
            // file.
            ArrayList<BaseAction> actions = new ArrayList<>();
            actions.add(new AVChatAction(AVChatType.AUDIO));
            actions.add(new AVChatAction(AVChatType.VIDEO));
            actions.add(new BurnAfterReadAction());
            actions.add(new FileSendAction());
            p2pCustomization = new SessionCustomization();
            // The actions are set only on the first build, so a change to this list takes effect
            // only in a new process.
            p2pCustomization.actions = actions;
        }
        return p2pCustomization;
    }

    private static SessionCustomization getTeamCustomization() {
        if (teamCustomization == null) {
            ArrayList<BaseAction> actions = new ArrayList<>();
            // All team chats share one customization that holds the single file action.
            actions.add(new FileSendAction());
            teamCustomization = new SessionCustomization();
            teamCustomization.actions = actions;
        }
        return teamCustomization;
    }
}
