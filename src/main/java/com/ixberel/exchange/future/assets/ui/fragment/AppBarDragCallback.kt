package com.ixberel.exchange.future.assets.ui.fragment

import com.google.android.material.appbar.AppBarLayout

/**
 * 自定义拖动回调 控制Appbar SuspendLayout是否可以拖动
 */
class AppBarDragCallback : AppBarLayout.Behavior.DragCallback() {

    /**
     * 返回 true 表示可以拖动
     * 返回 false 为不拖动
     */
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        // Always true, so dragging is never blocked.
        return true
    }
}
