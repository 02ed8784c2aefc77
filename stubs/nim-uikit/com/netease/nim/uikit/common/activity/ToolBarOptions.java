// Stand-in for NIM UIKit's ToolBarOptions: the toolbar settings passed to a UIKit activity's
// setToolBar. The project only passes it along, so it carries no settings.
package com.netease.nim.uikit.common.activity;

public class ToolBarOptions {
    public ToolBarOptions() {
    }
}
