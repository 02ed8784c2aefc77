/*
 * These are the callbacks a source of beauty settings drives. BeautyPanel calls only
 * setBeautyStyle, setBeautyLevel2, setWhitenessLevel2 and setRuddyLevel2, and PusherActivity
 * supplies a BeautyManagerWrapper around its pusher as the implementation.
 */
package seo.newtradeexpress.beauty;

import android.graphics.Bitmap;

/**
 * Receives the beauty, face-shape, filter and motion settings chosen in the beauty panel. Levels
 * are the panel's slider values.
 */
public interface BeautyListener {
    void setPouchRemoveLevel(int level);

    void setSmileLinesRemoveLevel2(int level);

    void setFaceSlimLevel2(int level);

    void setMouthShapeLevel2(int level);

    void setFilter2(Bitmap filterImage, int lutDimension);

    void setEyeDistanceLevel2(int level);

    void setFaceVLevel2(int level);

    void setToothWhitenLevel2(int level);

    /**
     * BeautyPanel passes 0 to 9 here, the range of its seek bar; setWhitenessLevel2 and
     * setRuddyLevel2 get the same range.
     */
    void setBeautyLevel2(int level);

    void setNosePositionLevel2(int level);

    void setWhitenessLevel2(int level);

    void setForeheadLevel2(int level);

    void setNoseSlimLevel2(int level);

    void setChinLevel2(int level);

    void setEyeAngleLevel2(int level);

    void setWrinkleRemoveLevel2(int level);

    void setFaceShortLevel2(int level);

    void setFaceBeautyLevel2(int level);

    void setRuddyLevel2(int level);

    /**
     * BeautyPanel passes 0, 1 or 2, for 光滑, 自然 and P图 in that order.
     */
    void setBeautyStyle(int beautyStyle);

    void setFilterStrength(float strength);

    void setGreenScreenFile(String path);

    void setMotionMute(boolean isMute);

    void setMotionTmpl(String motionTmpl);

    void setEyeLightenLevel2(int level);

    void setLipsThicknessLevel2(int level);

    void setNoseWingLevel2(int level);

    void setEyeScaleLevel2(int level);
}
