package app.media;

/**
 * Plain mutable holder. No setter validates, so any field may be zero, negative or null.
 */
public class VideoParams   {
    //videos file path.
    public String path;

    //start time.
    @Deprecated
    public int startTime;

    //duration.
    @Deprecated
    public int duration;

    //offset.
    @Deprecated
    public int offset;

    //videos width
    public int width;

    //videos height
    public int height;

    //frame rate.
    public int frameRate;

    //bit rate.
    public int bitRate;


    /**
     * Until set, path is null and every number is zero.
     */
    public VideoParams() {
    }

    /**
     * Get the path
     *
     * @return String The path
     */
    public String getPath() {
        return path;
    }

    /**
     * Get the frameRate
     *
     * @return int The frameRate
     */
    public int getFrameRate() {
        return frameRate;
    }

    /**
     * Get the bitRate
     *
     * @return int The bitRate
     */
    public int getBitRate() {
        return bitRate;
    }


    /**
     * Get the width.
     *
     * @return int
     */
    public int getWidth() {
        return width;
    }

    /**
     * Get the height.
     *
     * @return int
     */
    public int getHeight() {
        return height;
    }

    /**
     * Get value offset
     *
     * @return int value
     */
    public int getOffset() {
        // offset, startTime and duration are deprecated fields, yet their getters and setters are
        // not marked deprecated and still read and write them.
        return offset;
    }

    /**
     * Get value startTime
     *
     * @return int value
     */
    public int getStartTime() {
        return startTime;
    }

    /**
     * Get value duration
     *
     * @return int value
     */
    public int getDuration() {
        return duration;
    }

    /**
     * Set value path
     *
     * @param path value
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Set value frameRate
     *
     * @param frameRate value
     */
    public void setFrameRate(int frameRate) {
        // Stored as given; no range or unit is enforced here.
        this.frameRate = frameRate;
    }

    /**
     * Set value bitRate
     *
     * @param bitRate value
     */
    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    /**
     * Set value width
     *
     * @param width value
     */
    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Set value height
     *
     * @param height value
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Set value offset
     *
     * @param offset value
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Set value startTime
     *
     * @param startTime value
     */
    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    /**
     * Set value duration
     *
     * @param duration value
     */
    public void setDuration(int duration) {
        // Takes an int, so values above Integer.MAX_VALUE cannot be stored.
        this.duration = duration;
    }
}
