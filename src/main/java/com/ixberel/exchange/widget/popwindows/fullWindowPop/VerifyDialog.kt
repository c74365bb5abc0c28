package com.ixberel.exchange.widget.popwindows.fullWindowPop

import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment

/**
 * Subclasses supply both the binding and onVerifyFailed handling.
 */
abstract class VerifyDialog<VB: ViewBinding>():MyBaseDialogFragment<VB>(),VerifyFailed {



}
