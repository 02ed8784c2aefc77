// Stand-in for DanmakuFlameMaster's IDisplayer (the surface danmaku items are drawn on). The
// project only names it as a parameter type of its renderer interface.
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {
}
