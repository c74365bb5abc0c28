package com.ixberel.exchange.widget.popwindows.bottomwindowpop

// Older names of the bottom dialog base.
typealias BaseBottomSheetNoVMFrgDialog<VB> = BaseBottomSheetDialog<VB>
typealias BaseBottomDialogViewBindingFragment<VB> = BaseBottomSheetDialog<VB>
