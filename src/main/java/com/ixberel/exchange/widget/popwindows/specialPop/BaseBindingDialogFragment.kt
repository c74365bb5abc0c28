package com.ixberel.exchange.widget.popwindows.specialPop

/** Same base as the bottom dialogs of bottomwindowpop. */
typealias BaseBindingDialogFragment<VB> = com.ixberel.exchange.widget.popwindows.bottomwindowpop.BaseBottomSheetDialog<VB>
