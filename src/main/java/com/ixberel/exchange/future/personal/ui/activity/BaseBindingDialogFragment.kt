package com.ixberel.exchange.future.personal.ui.activity

/** Same base as the bottom dialogs of bottomwindowpop. */
typealias BaseBindingDialogFragment<VB> = com.ixberel.exchange.widget.popwindows.bottomwindowpop.BaseBottomSheetDialog<VB>
