// Stand-in for NIM UIKit's PickImageAction: a session action that picks an image and hands the
// file to onPicked. Clicking asks PickImageHelper (which starts no picker here); a result that
// carries the image path in the "file_path" extra is handed to onPicked.
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.netease.nim.uikit.common.media.picker.PickImageHelper;

import java.io.File;

public abstract class PickImageAction extends BaseAction {

    private static final int PICK_IMAGE_REQUEST = 4;

    private final boolean multiSelect;

    protected PickImageAction(int iconResId, int titleId, boolean multiSelect) {
        super(iconResId, titleId);
        this.multiSelect = multiSelect;
    }

    protected abstract void onPicked(File file);

    @Override
    public void onClick() {
        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
        option.multiSelect = multiSelect;
        option.crop = false;
        PickImageHelper.pickImage(getActivity(), makeRequestCode(PICK_IMAGE_REQUEST), option);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_IMAGE_REQUEST || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String path = data.getStringExtra("file_path");
        if (!TextUtils.isEmpty(path)) {
            onPicked(new File(path));
        }
    }
}
