// Stand-in for DanmakuFlameMaster's Danmakus: a small working list of danmaku items. The sort type
// is remembered but items simply keep the order they were added in.
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

public class Danmakus implements IDanmakus {
    private final int sortType;
    private final List<BaseDanmaku> items = new ArrayList<>();

    public Danmakus(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public synchronized boolean addItem(BaseDanmaku item) {
        if (item == null) {
            return false;
        }
        return items.add(item);
    }

    @Override
    public synchronized void clear() {
        items.clear();
    }
}
