/*
 * Lets an AppBarLayout be dragged by touch by answering true to every drag check.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import com.google.android.material.appbar.AppBarLayout

class AppBarDragCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return true
    }
}
