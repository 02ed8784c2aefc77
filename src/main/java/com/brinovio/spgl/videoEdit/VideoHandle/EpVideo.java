package com.brinovio.spgl.videoEdit.VideoHandle;

/**
 * One input video of an edit: its path and, once probed, its size and duration.
 */
public class EpVideo {
    private final String videoPath;

    /** Width and height in pixels, as displayed (rotation already applied by the prober). */
    public int width;
    public int height;

    /** Duration in milliseconds. */
    private long duration;

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Scales the output size by the given factors; 0.5f, 0.5f halves both sides. ffmpeg needs even
     * sizes, so each side is rounded down to an even number.
     */
    public void scale(float scaleWidth, float scaleHeight) {
        width = ((int) (width * scaleWidth)) / 2 * 2;
        height = ((int) (height * scaleHeight)) / 2 * 2;
    }
}
