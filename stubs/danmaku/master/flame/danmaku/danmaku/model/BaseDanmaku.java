// Stand-in for DanmakuFlameMaster's BaseDanmaku (one comment item on the danmaku layer). The
// project's renderer interface only passes items around, so this is the bare item type.
package master.flame.danmaku.danmaku.model;

public abstract class BaseDanmaku {
}
