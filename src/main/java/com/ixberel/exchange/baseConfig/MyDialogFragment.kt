/*
 * Dialog fragment base that logs, rather than throws, exceptions raised while starting or showing
 * the dialog, and defers show to the host's handler.
 */
package com.ixberel.exchange.baseConfig

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ixberel.exchange.base.util.LogUtil

abstract class MyDialogFragment: DialogFragment() {
    /**
     * Three lazy values from DialogDimensionProvider, with indices 0 to 2; none is computed until
     * first read.
     */
    val primaryLazy = lazy(DialogDimensionProvider(this, 0))
    val secondaryLazy = lazy(DialogDimensionProvider(this, 1))
    val tertiaryLazy = lazy(DialogDimensionProvider(this, 2))


    override fun onStart() {
        try {
            super.onStart()
        } catch (e: Exception) {
            // 记录错误，便于调试
            LogUtil.logError("MyDialogFragment onStart", e)
        }
    }

    /**
     * This is final, so subclasses cannot skip the deferred, guarded show.
     */
    final override fun show(manager: FragmentManager, tag: String?) {
        // posted to the host's handler; failures while showing are only logged
        manager.host.handler.post {
            try {
                super.show(manager, tag)
            } catch (e: Exception) {
                // 记录错误，便于调试
                LogUtil.logError("MyDialogFragment show", e)
            }
        }
    }
}
