/*
 * Contract for a danmaku renderer, plus two helper classes that travel with it. draw takes a
 * displayer, the items to show and a RenderStats that it fills with per-type counters and timings.
 * RenderStats also keeps a small cache of items; it hands that cache off through takeDanmakus and
 * clears it in reset, both inside synchronized blocks. DrawBounds holds a four-float rectangle
 * that fillStart and fillEnd build from a stored size. The remaining methods set a callback,
 * visibility, parser and pause state, and drive the pause, resume, clear and release lifecycle.
 */
package danmaku;

import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.ICacheManager;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;

public interface DanmakuRenderer {
    int STATE_IDLE = 0;
    int STATE_PLAYING = 1;
    int STATE_PAUSED = 2;

    interface DanmakuListener {
        void onDanmaku(BaseDanmaku danmaku);
    }

    /**
     * Per-pass statistics holder. reset zeroes most counters but first moves displayedTotal into
     * lastTotal, so the previous total stays readable.
     */
    class RenderStats {
        public static final int NONE = -1;

        public DanmakuTimer bounds = new DanmakuTimer();

        public BaseDanmaku danmaku;

        /**
         * While true, addDanmaku drops incoming items instead of caching them. It is set only for
         * the duration of the swap in takeDanmakus.
         */
        private boolean pooling;

        private IDanmakus cache = new Danmakus(4);
        public boolean visible;

        public int drawnCount;

        public int skippedCount;

        public int scrollCount;
        public int fixedCount;
        public int topCount;
        public int bottomCount;
        public int specialCount;

        public int displayedTotal;
        public int lastTotal;

        public long elapsedTime;
        public long startTime;
        public long endTime;

        public boolean hasLayout;

        public long idleTime;
        public long totalTime;
        public long lastDrawTime;

        // adds to the counter that belongs to the given type code
        public int addCount(int type, int count) {
            // Only codes 1, 4, 5, 6 and 7 have counters. Any other code, such as 2 or 3, changes
            // nothing and returns 0, which looks the same as a counter that is still zero.
            // Example: with scrollCount at 3, addCount(1, 2) returns 5.
            switch (type) {
                case 1:
                    return scrollCount += count;
                case 4:
                    return bottomCount += count;
                case 5:
                    return topCount += count;
                case 6:
                    return fixedCount += count;
                case 7:
                    return specialCount += count;
            }
            return 0;
        }

        public int addDisplayed(int count) {
            return displayedTotal += count;
        }

        public void addDanmaku(BaseDanmaku danmaku) {
            // Items that arrive while a takeDanmakus swap is running are discarded, not queued for
            // the next cache.
            if (!pooling) {
                cache.addItem(danmaku);
            }
        }

        /**
         * Hands the current cache to the caller and installs a fresh Danmakus(4) under the lock.
         * The caller owns the returned collection, and later addDanmaku calls fill the new one.
         */
        public IDanmakus takeDanmakus() {
            pooling = true;
            IDanmakus danmakus;
            synchronized (this) {
                danmakus = cache;
                cache = new Danmakus(4);
            }
            pooling = false;
            return danmakus;
        }

        public void reset() {
            // Saved before zeroing, so lastTotal holds the finished pass's total. drawnCount,
            // skippedCount, totalTime, lastDrawTime and visible are left as they are.
            lastTotal = displayedTotal;

            displayedTotal = 0;
            specialCount = 0;
            bottomCount = 0;
            topCount = 0;
            fixedCount = 0;
            scrollCount = 0;

            elapsedTime = 0;
            endTime = 0;
            startTime = 0;

            idleTime = 0;
            hasLayout = false;
            synchronized (this) {
                cache.clear();
            }
        }

        /**
         * A null source leaves this object unchanged. drawnCount, skippedCount, visible, danmaku,
         * bounds and the cache are not copied.
         */
        public void copyFrom(RenderStats rs){
            if(rs == null) return;
            this.lastTotal = rs.lastTotal;
            this.scrollCount = rs.scrollCount;
            this.fixedCount = rs.fixedCount;
            this.topCount = rs.topCount;
            this.bottomCount =rs.bottomCount;
            this.specialCount =rs.specialCount;
            this.displayedTotal = rs.displayedTotal;
            this.elapsedTime =rs.elapsedTime;
            this.startTime = rs.startTime;
            this.endTime = rs.endTime;
            this.hasLayout = rs.hasLayout;
            this.idleTime = rs.idleTime;
            this.lastDrawTime = rs.lastDrawTime;
            this.totalTime = rs.totalTime;
        }
    }

    class DrawBounds {
        public final float[] rect = new float[4];
        private int endX;
        private int endY;

        public void fillStart() {
            // Puts the stored size in left/top and zero in right/bottom. After setSize(1080, 1920)
            // the rect is [1080, 1920, 0, 0], while fillEnd gives [0, 0, 1080, 1920]. Before any
            // setSize call, both give all zeros.
            setRect(endX, endY, 0, 0);
        }

        public void fillEnd() {
            setRect(0, 0, endX, endY);
        }

        public void setRect(float left, float top, float right, float bottom) {
            rect[0] = left;
            rect[1] = top;
            rect[2] = right;
            rect[3] = bottom;
        }

        public void setSize(int width, int height) {
            endX = width;
            endY = height;
        }
    }

    void draw(IDisplayer displayer, IDanmakus danmakus, long posY, RenderStats stats);

    void setCallback(DanmakuListener callback);

    void setVisible(boolean visible);

    void clear();

    void setParser(ICacheManager parser);

    void setPaused(boolean paused);

    void pause();

    void resume();

    void release();
}
