package com.ixberel.exchange.widget.popwindows.centetWindowPop

import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil

/** Saves the copy-trade order confirm flag shared by MakeSureMakeTeacherOrderDialog. */
object GlobalManager {
    private const val MAKE_TEACHER_ORDER_CHECK = "make_teacher_order_check"

    fun setMakeTeacherOrderCheck(check: Boolean) {
        MMKVUtil.getInstance().put(check, MAKE_TEACHER_ORDER_CHECK)
    }
}
