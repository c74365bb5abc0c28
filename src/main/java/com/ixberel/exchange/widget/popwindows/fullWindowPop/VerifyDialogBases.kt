package com.ixberel.exchange.widget.popwindows.fullWindowPop

// Older names of the verify dialog base (their Hilt_ classes extend VerifyDialog).
typealias BaseFragmentDialog<VB> = VerifyDialog<VB>
typealias BaseActivityBindingVmFragmentDialog<VB> = VerifyDialog<VB>
