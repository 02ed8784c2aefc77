/*
 * Adapter that implements BeautyListener by forwarding each call to the beauty manager of the
 * TXLivePusher given at construction. Every method looks up getBeautyManager() again instead of
 * caching it. Every method also does nothing when the pusher is null, so a wrapper built with null
 * ignores all settings. Most calls pass their argument through unchanged; the filter and
 * filter-strength methods are the exceptions.
 */
package seo.newtradeexpress.lvb.camerapush;

import android.graphics.Bitmap;

import com.tencent.rtmp.TXLivePusher;

import seo.newtradeexpress.beauty.BeautyListener;

public class BeautyManagerWrapper implements BeautyListener {
    /**
     * Assigned only in the constructor; no method replaces or clears it.
     */
    private TXLivePusher mPusher;

    public BeautyManagerWrapper(TXLivePusher pusher) {
        mPusher = pusher;
    }

    @Override
    public void setPouchRemoveLevel(int level) {
        if (mPusher != null) {
            // The interface's setPouchRemoveLevel maps onto the SDK's setPounchRemoveLevel
            // spelling.
            mPusher.getBeautyManager().setPounchRemoveLevel(level);
        }
    }

    @Override
    public void setSmileLinesRemoveLevel2(int level) {
        if (mPusher != null) {
            // Methods with a 2 suffix in BeautyListener call the SDK setter of the same name
            // without the suffix.
            mPusher.getBeautyManager().setSmileLinesRemoveLevel(level);
        }
    }

    @Override
    public void setFaceSlimLevel2(int level) {
        if (mPusher != null) {
            mPusher.getBeautyManager().setFaceSlimLevel(level);
        }
    }

    @Override
    public void setMouthShapeLevel2(int level) {
        if (mPusher != null) {
            mPusher.getBeautyManager().setMouthShapeLevel(level);
        }
    }

    @Override
    public void setFilter2(Bitmap filterImage, int lutDimension) {
        if (mPusher != null) {
            // Only the bitmap reaches the SDK; lutDimension is not passed on.
            mPusher.getBeautyManager().setFilter(filterImage);
        }
    }

    @Override
    public void setEyeDistanceLevel2(int level) {
        if (mPusher != null) {
            mPusher.getBeautyManager().setEyeDistanceLevel(level);
        }
    }

    @Override
    public void setFaceVLevel2(int level) {
        if (mPusher != null) {
            mPusher.getBeautyManager().setFaceVLevel(level);
        }
    }

    @Override
    public void setToothWhitenLevel2(int level) {
        if (mPusher != null) {
            mPusher.getBeautyManager().setToothWhitenLevel(level);
        }
    }

    @Override
    public void setBeautyLevel2(int level) {
        if (mPusher != null) {
            mPusher.getBeautyManager().setBeautyLevel(level);
        }
    }

    @Override
    public void setNosePositionLevel2(int level) {
        if (mPusher != null) {
            mPusher.getBeautyManager().setNosePositionLevel(level);
        }
    }

    @Override
    public void setWhitenessLevel2(int level) {
        if (mPusher != null) {
            mPusher.getBeautyManager().setWhitenessLevel(level);
        }
    }

    @Override
    public void setForeheadLevel2(int level) {
        if (mPusher != null) {
            mPusher.getBeautyManager().setForeheadLevel(level);
        }
    }

    @Override
    public void setNoseSlimLevel2(int level) {
        if (mPusher != null) {
            mPusher.getBeautyManager().setNoseSlimLevel(level);
        }
    }

    @Override
    public void setChinLevel2(int level) {
        if (mPusher != null) {
            mPusher.getBeautyManager().setChinLevel(level);
        }
    }

    @Override
    public void setEyeAngleLevel2(int level) {
        if (mPusher != null) {
            mPusher.getBeautyManager().setEyeAngleLevel(level);
        }
    }

    @Override
    public void setWrinkleRemoveLevel2(int level) {
        if (mPusher != null) {
            mPusher.getBeautyManager().setWrinkleRemoveLevel(level);
        }
    }

    @Override
    public void setFaceShortLevel2(int level) {
        if (mPusher != null) {
            mPusher.getBeautyManager().setFaceShortLevel(level);
        }
    }

    @Override
    public void setFaceBeautyLevel2(int level) {
        if (mPusher != null) {
            mPusher.getBeautyManager().setFaceBeautyLevel(level);
        }
    }

    @Override
    public void setRuddyLevel2(int level) {
        if (mPusher != null) {
            mPusher.getBeautyManager().setRuddyLevel(level);
        }
    }

    @Override
    public void setBeautyStyle(int beautyStyle) {
        if (mPusher != null) {
            // The style code is forwarded as is; this class defines no constants for it.
            mPusher.getBeautyManager().setBeautyStyle(beautyStyle);
        }
    }

    @Override
    public void setFilterStrength(float strength) {
        if (mPusher != null) {
            // Divides by 10 in float arithmetic, so an input of 5 becomes 0.5 and 10 becomes 1.0.
            // Callers therefore work on a scale ten times the value the SDK receives.
            mPusher.getBeautyManager().setFilterStrength(strength / 10);
        }
    }

    @Override
    public void setGreenScreenFile(String path) {
        if (mPusher != null) {
            mPusher.getBeautyManager().setGreenScreenFile(path);
        }
    }

    @Override
    public void setMotionMute(boolean isMute) {
        if (mPusher != null) {
            // The flag goes straight to the SDK. No state is kept here, so the wrapper cannot
            // report the current mute setting.
            mPusher.getBeautyManager().setMotionMute(isMute);
        }
    }

    @Override
    public void setMotionTmpl(String motionTmpl) {
        if (mPusher != null) {
            // The template string is forwarded unchanged; this class does not check that it is
            // non-empty.
            mPusher.getBeautyManager().setMotionTmpl(motionTmpl);
        }
    }

    @Override
    public void setEyeLightenLevel2(int level) {
        if (mPusher != null) {
            mPusher.getBeautyManager().setEyeLightenLevel(level);
        }
    }

    @Override
    public void setLipsThicknessLevel2(int level) {
        if (mPusher != null) {
            mPusher.getBeautyManager().setLipsThicknessLevel(level);
        }
    }

    @Override
    public void setNoseWingLevel2(int level) {
        if (mPusher != null) {
            mPusher.getBeautyManager().setNoseWingLevel(level);
        }
    }

    @Override
    public void setEyeScaleLevel2(int level) {
        if (mPusher != null) {
            // As with the other level setters, this class does no clamping or range check, so the
            // value reaches the SDK exactly as given.
            mPusher.getBeautyManager().setEyeScaleLevel(level);
        }
    }
}
