package com.ixberel.exchange.future.assets.ui.fragment

/** Values posted to AssetTabMainFragment.refreshEvent: each makes the tab re-subscribe the user's socket data. */
class UpdateFuturePositionEvent

class UpdateUserBalance
