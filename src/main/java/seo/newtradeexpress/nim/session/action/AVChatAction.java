/*
 * Chat panel action that starts an outgoing audio or video call to the session's account. A click
 * first asks for camera, microphone and phone-state permissions through PermissionX, explains the
 * reason before the system prompt, and offers a settings dialog for permissions denied for good.
 * Only when every permission is granted and the network is reachable does it call startCall, which
 * opens the call through AVChatKit.
 */
package seo.newtradeexpress.nim.session.action;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import res.AppResources;

import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public class AVChatAction extends BaseAction {
    /**
     * Set at construction; it picks the dialog wording and the kind of call placed on click.
     */
    private AVChatType callType;

    public AVChatAction(AVChatType callType) {
        // Any type other than AUDIO, e.g. VIDEO, gets the video icon and title.
        super(callType == AVChatType.AUDIO ? AppResources.BackgroundRes.audioCallIcon : AppResources.BackgroundRes.videoCallIcon, callType == AVChatType.AUDIO ? AppResources.AppStrings.audioCallTitle : AppResources.AppStrings.videoCallTitle);
        this.callType = callType;
    }

    /*触发呼叫操作*/
    public void startCall(AVChatType callType) {
        // Uses the parameter rather than the field; the callee's display name is looked up from
        // the session account, and the type is passed as its integer value.
        AVChatKit.outgoingCall(getActivity(), getAccount(), UserInfoHelper.getUserDisplayName(getAccount())
                , callType.getValue(), 1);
    }

    @Override
    public void onClick() {
        // The cast requires the host activity to be a FragmentActivity, otherwise a
        // ClassCastException is thrown before any prompt.
        PermissionX.init((FragmentActivity) getActivity())
                .permissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE")
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean isAlwaysDenied) {
                        // Only VIDEO gets the video-call wording; any other type reads as a voice
                        // call.
                        scope.showRequestReasonDialog(deniedList, "您需要开启" + "相机、麦克风、电话访问" + "权限才能使用" + (callType == AVChatType.VIDEO ? "视频通话" : "语音通话") + "功能", "确定", "取消");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启" + "相机、麦克风、电话访问" + "权限", "我已明白", "取消");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        // If any permission is denied, nothing further happens; with all granted
                        // but no network, a short toast replaces the call.
                        if (allGranted) {
                            if (NetworkUtil.isNetAvailable(getActivity())) {
                                startCall(callType);
                            } else {
                                Toast.makeText(getActivity(), AppResources.AppStrings.networkUnavailable, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
}
