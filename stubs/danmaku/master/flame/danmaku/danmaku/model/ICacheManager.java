// Stand-in for DanmakuFlameMaster's ICacheManager (the drawing-cache manager handed to a
// renderer). The project only names it as a parameter type of its renderer interface.
package master.flame.danmaku.danmaku.model;

public interface ICacheManager {
}
