package com.ixberel.exchange.widget.popwindows.fullWindowPop

/** Full-screen dialogs here pick style and gravity themselves (getDialogStyle, getLayoutId). */
typealias BaseFullDialog<VB> = com.ixberel.exchange.baseConfig.MyBaseDialogFragment<VB>
