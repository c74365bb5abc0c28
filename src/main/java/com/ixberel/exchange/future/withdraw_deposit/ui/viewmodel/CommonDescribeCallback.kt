package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

// Callback of CommonDescribeWithCheckDialogEvent (e.g. CheckDialogCallback): the dialog's CallBack.
typealias CommonDescribeCallback = com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDescribeWithCheckDialog.CallBack
