// Stand-in for NIM UIKit's message (chat session) screen: a plain AppCompatActivity built in code.
// It shows the session, the messages sent in it so far (SentMessages, in memory) and one button
// per action of the session's customization. A button sets the action's Container and calls its
// onClick; results of the activities an action starts are handed to the actions when they are
// RESULT_OK (request codes are not changed by makeRequestCode here), then the list is refreshed.
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.SentMessages;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMessageActivity extends AppCompatActivity {
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_CUSTOMIZATION = "customization";

    private final List<BaseAction> actions = new ArrayList<>();
    private String sessionId;
    private TextView messagesView;

    protected abstract SessionTypeEnum getSessionType();

    static void start(Context context, Class<? extends BaseMessageActivity> screen, String sessionId,
                      SessionCustomization customization) {
        Intent intent = new Intent(context, screen);
        intent.putExtra(EXTRA_ACCOUNT, sessionId);
        intent.putExtra(EXTRA_CUSTOMIZATION, customization);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionId = getIntent().getStringExtra(EXTRA_ACCOUNT);
        SessionCustomization customization =
                (SessionCustomization) getIntent().getSerializableExtra(EXTRA_CUSTOMIZATION);
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        setTitle(sessionId);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView header = new TextView(this);
        header.setText(getSessionType() + ": " + sessionId);
        root.addView(header);
        messagesView = new TextView(this);
        root.addView(messagesView);
        Container container = new Container(this, sessionId, getSessionType());
        for (BaseAction action : actions) {
            action.setContainer(container);
            Button button = new Button(this);
            button.setText(action.getTitleId());
            button.setOnClickListener(v -> action.onClick());
            root.addView(button);
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(root);
        setContentView(scrollView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showMessages();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        for (BaseAction action : actions) {
            action.onActivityResult(requestCode, resultCode, data);
        }
        showMessages();
    }

    /** The actions of this session's "more" panel, in order. */
    public List<BaseAction> getActions() {
        return actions;
    }

    private void showMessages() {
        StringBuilder text = new StringBuilder();
        for (IMMessage message : SentMessages.of(getSessionType(), sessionId)) {
            text.append(message.getContent()).append('\n');
        }
        messagesView.setText(text);
    }
}
