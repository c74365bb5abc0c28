/*
 * Runs several CopyTPSLControllerAct callbacks through one class chosen by index. Index 0 checks
 * that a portfolio and a position are selected, shows loading, and calls loadPosition with an
 * index-2 callback. Index 2 then either opens the TP/SL dialog or posts a one-button notice. Index
 * 1 asks for confirmation before the cancel-all task, and any other index tests whether a position
 * matches the selected one.
 */
package com.ixberel.exchange.future.copy.ui.activity

import android.widget.FrameLayout
import callbacks.DialogEventCallback
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.PositionTPSLDialogType
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.fullWindowPop.CopyPositionTPSLDialog

/**
 * The type of value depends on index: FrameLayout for 0, CustomTextView for 1 and
 * PerpPositionEntity for the rest; a mismatch throws ClassCastException.
 */
class CopyTPSLControllerActCallback(private val activity: CopyTPSLControllerAct, private val index: Int) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        val result = Unit
        val outerThis: CopyTPSLControllerAct = activity
        when (index) {
            0 -> {
                val scrollView = value as FrameLayout
                val selectedPosition = outerThis.selectedPosition
                // If either portfolioId or selectedPosition is null, Unit is returned before any
                // loading starts.
                val portfolioId = outerThis.portfolioId ?: return result
                val position = selectedPosition ?: return result
                outerThis.showLoadingDialog(outerThis)
                // The index-2 callback passed here is the branch that expects a
                // PerpPositionEntity.
                outerThis.loadPosition(CopyTPSLControllerActCallback(outerThis, 2))
                return result
            }
            1 -> {
                val tv = value as CustomTextView
                val message = outerThis.stringsManager.getOnlineString(outerThis, R.string.p2slimits_10)
                // Task index 1 is the branch of CopyTPSLControllerActTask that sends the
                // cancel-all request.
                outerThis.showConfirmDialog(DialogShowEntity(null, message), CopyTPSLControllerActTask(outerThis, 1))
                return result
            }
            2 -> {
                val position = value as PerpPositionEntity
                if (outerThis.canSetTpsl(position)) {
                    // Throws if portfolioId is null at this point; branch 0 checks it before
                    // starting the load.
                    val portfolioId = outerThis.portfolioId!!
                    val fragment = CopyPositionTPSLDialog(
                        position,
                        portfolioId,
                        outerThis.createAddTPSLCallback(),
                        PositionTPSLDialogType.ALL
                    )
                    val fragmentManager = outerThis.supportFragmentManager
                    fragment.show(fragmentManager, "pos")
                } else {
                    val message = outerThis.stringsManager.getOnlineString(outerThis, R.string.p2slimits_46)
                    val dialogShowEntity = DialogShowEntity(null, message)
                    // The event names this activity's class as its source and, below, as its
                    // target.
                    val event = CommonNewDialogEvent(CopyTPSLControllerAct::class.java, dialogShowEntity)
                    event.type = CommonDialogNew.DialogShowStyle.One
                    val callback = DialogEventCallback(26)
                    event.eventCallback = callback
                    val tag = CopyTPSLControllerAct::class.java.name
                    event.targetClassName = tag
                    outerThis.eventManager.postEvent(event)
                }
                return result
            }
            else -> {
                val position = value as PerpPositionEntity
                // Returns a Boolean rather than Unit: true when orderKey equals the selected
                // position's orderKey, and with no selection true only for a position whose
                // orderKey is null.
                return position.orderKey == outerThis.selectedPosition?.orderKey
            }
        }
    }
}
