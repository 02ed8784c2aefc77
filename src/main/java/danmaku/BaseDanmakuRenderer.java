/*
 * Empty abstract base that declares DanmakuRenderer but implements none of its methods.
 */
package danmaku;

public abstract class BaseDanmakuRenderer implements DanmakuRenderer {
}
