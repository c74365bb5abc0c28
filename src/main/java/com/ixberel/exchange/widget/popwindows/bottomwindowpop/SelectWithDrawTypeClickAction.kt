/*
 * Runs the actions for a SelectWithDrawTypeDialog, where kind 0 dismisses the dialog.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

class SelectWithDrawTypeClickAction(
    val dialog: SelectWithDrawTypeDialog,
    val kind: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (kind) {
        0 -> {
                    // Unlike dismiss, dismissAllowingStateLoss does not throw if the fragment
                    // state was already saved.
                    dialog.dismissAllowingStateLoss()
                }

        // 以下分支总会抛出空指针异常
        1 -> {
                    throw NullPointerException()
                }

        else -> {
                    throw NullPointerException()
                }

        }
        return Unit
    }

}
