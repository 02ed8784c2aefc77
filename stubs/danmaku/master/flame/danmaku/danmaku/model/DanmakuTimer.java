// Stand-in for DanmakuFlameMaster's DanmakuTimer (the clock of the danmaku layer). The project
// only creates one as a field of its rendering state.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
}
