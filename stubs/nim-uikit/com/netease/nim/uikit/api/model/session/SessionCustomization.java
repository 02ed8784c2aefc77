// Stand-in for NIM UIKit's SessionCustomization: what the app adds to a chat session, here only
// the actions of the session's "more" panel. Serializable, so it travels to the session screen in
// the Intent.
package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionCustomization implements Serializable {
    public ArrayList<BaseAction> actions;
}
