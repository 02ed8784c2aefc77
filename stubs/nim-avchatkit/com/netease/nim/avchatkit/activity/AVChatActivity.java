// Stand-in for AVChatKit's AVChatActivity (the call screen): a plain Activity that shows the
// called account and the call type in a TextView, with a button to hang up. While it is open,
// AVChatProfile.isAVChatting() is true. Reopened without extras (as after a notification), it
// shows the call in progress.
package com.netease.nim.avchatkit.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.avchatkit.AVChatProfile;
import com.netease.nim.avchatkit.constant.AVChatExtras;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

public class AVChatActivity extends Activity {

    // The call in progress, kept so that the screen can be reopened without extras.
    private static String currentAccount;
    private static String currentDisplayName;
    private static int currentCallType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(AVChatExtras.EXTRA_ACCOUNT)) {
            currentAccount = intent.getStringExtra(AVChatExtras.EXTRA_ACCOUNT);
            currentDisplayName = intent.getStringExtra(AVChatExtras.EXTRA_DISPLAY_NAME);
            currentCallType = intent.getIntExtra(AVChatExtras.EXTRA_CALL_TYPE, AVChatType.AUDIO.getValue());
        }
        AVChatProfile.getInstance().setAVChatting(true);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        TextView info = new TextView(this);
        info.setGravity(Gravity.CENTER);
        info.setTextSize(18);
        info.setText(describeCall());
        root.addView(info);

        Button hangUp = new Button(this);
        hangUp.setText("Hang up");
        hangUp.setOnClickListener(v -> finish());
        root.addView(hangUp);

        setContentView(root);
    }

    private static String describeCall() {
        String type;
        if (currentCallType == AVChatType.VIDEO.getValue()) {
            type = "Video call";
        } else if (currentCallType == AVChatType.AUDIO.getValue()) {
            type = "Audio call";
        } else {
            type = "Call (type " + currentCallType + ")";
        }
        String who = currentAccount != null ? currentAccount : "";
        if (!TextUtils.isEmpty(currentDisplayName) && !currentDisplayName.equals(currentAccount)) {
            who = currentDisplayName + " (" + who + ")";
        }
        return type + "\n" + who;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            AVChatProfile.getInstance().setAVChatting(false);
            currentAccount = null;
            currentDisplayName = null;
            currentCallType = 0;
        }
    }
}
