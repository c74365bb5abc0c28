/*
 * Produces a value on demand for the TP/SL dialog. Kind 0 yields a ColorManager built from the
 * dialog's context, and other kinds yield a pair of online strings looked up by resource id.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import com.ixberel.exchange.manager.ColorManager

// kind 为 0 时返回 ColorManager，其余返回两条文案组成的列表
class DemoTradeTpslLazyValue(
    val dialog: DemoTradeTPSLDialog,
    val kind: Int,
) : Function0<Any?> {

    /**
     * invoke keeps no result, so every call repeats the lookup. Kind 1 and any kind other than 0
     * or 1 read different string pairs.
     */
    public override fun invoke(): Any? = when (kind) {
        0 -> ColorManager.getInstance(dialog.requireContext())
        1 -> {
            listOf(
                dialog.stringsManager.getOnlineString(dialog.context, 2131953337),
                dialog.stringsManager.getOnlineString(dialog.context, 2131953338)
            )
        }
        else -> {
            listOf(
                dialog.stringsManager.getOnlineString(dialog.context, 2131953770),
                dialog.stringsManager.getOnlineString(dialog.context, 2131953771)
            )
        }
    }
}
