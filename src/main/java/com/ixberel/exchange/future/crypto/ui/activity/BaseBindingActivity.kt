package com.ixberel.exchange.future.crypto.ui.activity

/** Screen base of this package: its Hilt twin extends BaseActivity2. */
typealias BaseBindingActivity = com.ixberel.exchange.baseConfig.BaseActivity2
