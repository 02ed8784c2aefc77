/*
 * Chat panel action that sends a local file chosen in the app's file browser. A click requests
 * read and write external storage permissions through PermissionX, with an explanation before the
 * system prompt and a settings dialog for permanent denials. Once both are granted, the browser is
 * started for a result. The result carries the chosen path, from which a file message is built and
 * sent to the current session.
 */
package seo.newtradeexpress.nim.session.action;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import res.AppResources;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.io.File;
import java.util.List;

import seo.newtradeexpress.nim.file.browser.FileBrowserActivity;

/**
 * 文件发送
 */
public class FileSendAction extends BaseAction {

    /**
     * Base request code; it is passed through makeRequestCode before the browser is launched.
     */
    private static final int REQUEST_CODE_FILE_BROWSER = 3;

    public FileSendAction() {
        super(AppResources.BackgroundRes.fileIcon, AppResources.AppStrings.fileTitle);
    }

    private void openFileBrowser() {
        FileBrowserActivity.startForResult(getActivity(), makeRequestCode(REQUEST_CODE_FILE_BROWSER));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_FILE_BROWSER) {
            // The browser returns the selected file's path under this extra key.
            String path = data.getStringExtra("EXTRA_DATA_PATH");
            File file = new File(path);
            // The file's own name becomes the display name, e.g. a path ending in /docs/report.pdf
            // is sent as report.pdf.
            IMMessage message = MessageBuilder.createFileMessage(getAccount(), getSessionType(), file, file.getName());
            sendMessage(message);
        }
    }

    @Override
    public void onClick() {
        // The host must be a FragmentActivity for the cast, and both storage permissions must be
        // granted.
        PermissionX.init((FragmentActivity) getActivity()).permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").explainReasonBeforeRequest().onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
            @Override
            public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean isAlwaysDenied) {
                scope.showRequestReasonDialog(deniedList, "您需要开启" + "存储权限才能使用" + "发送文件" + "功能", "确定", "取消");
            }
        }).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启" + "存储权限", "我已明白", "取消");
            }
        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                // A partial grant leaves the browser unopened and sends nothing.
                if (allGranted) {
                    openFileBrowser();
                }
            }
        });
    }
}
