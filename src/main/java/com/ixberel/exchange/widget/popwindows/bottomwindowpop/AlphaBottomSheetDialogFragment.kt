package com.ixberel.exchange.widget.popwindows.bottomwindowpop

// Older name of the plain dialog base (Hilt_CopyTradeTPSLDialog extends MyDialogFragment).
typealias AlphaBottomSheetDialogFragment = com.ixberel.exchange.baseConfig.MyDialogFragment
