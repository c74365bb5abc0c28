package com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode

// Older name of the verify dialog base (Hilt_SingleChannelVerifyDialog extends VerifyDialog).
typealias BaseVerifyCodeDialog<VB> = com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyDialog<VB>
