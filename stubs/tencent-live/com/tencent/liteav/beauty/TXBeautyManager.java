// Stand-in for Tencent LiteAV's TXBeautyManager: the beauty/filter settings of a pusher. The
// stand-in has no camera or renderer, so each setter only remembers its value in memory.
package com.tencent.liteav.beauty;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * Each setter stores its value under a fixed key in one map, locked on that map, and a later call
 * to the same setter replaces the earlier value; unlike the SDK class, no setter changes any
 * picture.
 */
public class TXBeautyManager {
    private final Map<String, Object> settings = new HashMap<>();

    private void remember(String name, Object value) {
        synchronized (settings) {
            settings.put(name, value);
        }
    }

    public void setBeautyStyle(int beautyStyle) {
        remember("beautyStyle", beautyStyle);
    }

    public void setFilter(Bitmap image) {
        remember("filter", image);
    }

    public void setFilterStrength(float strength) {
        remember("filterStrength", strength);
    }

    public void setGreenScreenFile(String path) {
        remember("greenScreenFile", path);
    }

    public void setMotionMute(boolean motionMute) {
        remember("motionMute", motionMute);
    }

    public void setMotionTmpl(String tmplPath) {
        remember("motionTmpl", tmplPath);
    }

    public void setBeautyLevel(float level) {
        remember("beautyLevel", level);
    }

    public void setChinLevel(float level) {
        remember("chinLevel", level);
    }

    public void setEyeAngleLevel(float level) {
        remember("eyeAngleLevel", level);
    }

    public void setEyeDistanceLevel(float level) {
        remember("eyeDistanceLevel", level);
    }

    public void setEyeLightenLevel(float level) {
        remember("eyeLightenLevel", level);
    }

    public void setEyeScaleLevel(float level) {
        remember("eyeScaleLevel", level);
    }

    public void setFaceBeautyLevel(float level) {
        remember("faceBeautyLevel", level);
    }

    public void setFaceShortLevel(float level) {
        remember("faceShortLevel", level);
    }

    public void setFaceSlimLevel(float level) {
        remember("faceSlimLevel", level);
    }

    public void setFaceVLevel(float level) {
        remember("faceVLevel", level);
    }

    public void setForeheadLevel(float level) {
        remember("foreheadLevel", level);
    }

    public void setLipsThicknessLevel(float level) {
        remember("lipsThicknessLevel", level);
    }

    public void setMouthShapeLevel(float level) {
        remember("mouthShapeLevel", level);
    }

    public void setNosePositionLevel(float level) {
        remember("nosePositionLevel", level);
    }

    public void setNoseSlimLevel(float level) {
        remember("noseSlimLevel", level);
    }

    public void setNoseWingLevel(float level) {
        remember("noseWingLevel", level);
    }

    public void setPounchRemoveLevel(float level) {
        remember("pounchRemoveLevel", level);
    }

    public void setRuddyLevel(float level) {
        remember("ruddyLevel", level);
    }

    public void setSmileLinesRemoveLevel(float level) {
        remember("smileLinesRemoveLevel", level);
    }

    public void setToothWhitenLevel(float level) {
        remember("toothWhitenLevel", level);
    }

    public void setWhitenessLevel(float level) {
        remember("whitenessLevel", level);
    }

    public void setWrinkleRemoveLevel(float level) {
        remember("wrinkleRemoveLevel", level);
    }
}
