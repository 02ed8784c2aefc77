// Stand-in for NIM UIKit's DropManager (drag-to-clear unread bubbles). The stand-in's DropFake
// and DropCover views have no drag behaviour, so the manager holds nothing to release.
package com.netease.nim.uikit.common.ui.drop;

public final class DropManager {

    private static final DropManager INSTANCE = new DropManager();

    private DropManager() {
    }

    public static DropManager getInstance() {
        return INSTANCE;
    }

    /** Releases the drag state (none is held here). */
    public void destroy() {
    }
}
