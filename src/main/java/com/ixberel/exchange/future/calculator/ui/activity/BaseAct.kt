package com.ixberel.exchange.future.calculator.ui.activity

/** Screen base of this package: its Hilt twin extends BaseActivity2. */
typealias BaseAct = com.ixberel.exchange.baseConfig.BaseActivity2
