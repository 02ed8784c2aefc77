// Stand-in for NIM UIKit's message sending: messages sent by session actions are kept in an
// in-memory list per session (nothing goes to a server).
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SentMessages {

    private static final Map<String, List<IMMessage>> BY_SESSION = new HashMap<>();

    private SentMessages() {
    }

    public static synchronized void add(IMMessage message) {
        String key = key(message.getSessionType(), message.getSessionId());
        List<IMMessage> list = BY_SESSION.get(key);
        if (list == null) {
            list = new ArrayList<>();
            BY_SESSION.put(key, list);
        }
        list.add(message);
    }

    /** The messages sent so far in the session, oldest first (a copy). */
    public static synchronized List<IMMessage> of(SessionTypeEnum sessionType, String sessionId) {
        List<IMMessage> list = BY_SESSION.get(key(sessionType, sessionId));
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    private static String key(SessionTypeEnum sessionType, String sessionId) {
        return sessionType + "/" + sessionId;
    }
}
