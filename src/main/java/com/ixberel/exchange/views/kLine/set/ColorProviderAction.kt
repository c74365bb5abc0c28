/*
 * Supplier function that looks up the ColorManager for the dialog's context at call time, so it
 * should be called only while the dialog is attached.
 */
package com.ixberel.exchange.views.kLine.set

import com.ixberel.exchange.manager.ColorManager

class ColorProviderAction (private val dialog: ChangeKLinePeriodDialog) : () -> ColorManager {
    override fun invoke(): ColorManager {
        return ColorManager.getInstance(dialog.requireContext())
    }

}
