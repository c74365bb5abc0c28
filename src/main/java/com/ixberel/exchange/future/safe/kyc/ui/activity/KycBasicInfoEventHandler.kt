/*
 * Handles values for KycBasicInfoFirstAct, choosing a branch by the kind fixed at construction.
 * With LIST_LIVEDATA the value must be a list, which is scheduled into a SwitchRunnable on the
 * content layout one second later; any other kind expects a BindEmailWarnEvent and shows a warning
 * dialog.
 */
package com.ixberel.exchange.future.safe.kyc.ui.activity

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.presentation.viewevents.BindEmailWarnEvent
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.BindEmailWarnDialog
import app.dispatch2.SwitchRunnable

class KycBasicInfoEventHandler(private val act: KycBasicInfoFirstAct, private val kind: Int) : (Any) -> Unit {

    companion object {
        const val LIST_LIVEDATA = 0
    }

    override fun invoke(p1: Any) {
        when (kind) {
            LIST_LIVEDATA -> {
                p1 as List<*>
                LogUtil.logMessage("init=====$p1")
                LogUtil.logMessage("init=====${act.currentFocus}")
                // View.postDelayed runs the runnable on the UI thread after 1000 ms; the list, 29
                // and the activity are passed to SwitchRunnable as they are.
                act.mBinding.contentLayout.postDelayed(SwitchRunnable(29, p1, act), 1000)
            }
            else -> {
                p1 as BindEmailWarnEvent
                // A null text shows nothing; otherwise the dialog is added under the tag "kyc".
                p1.text?.let {
                    BindEmailWarnDialog(it, p1.callback).show(act.supportFragmentManager, "kyc")
                }
            }
        }
    }
}
