package com.ixberel.exchange.future.trade.trade_perp.ui.activity

/** Screen bases of this package: their Hilt twins extend BaseActivity2. */
typealias BaseAct = com.ixberel.exchange.baseConfig.BaseActivity2
typealias BaseUIActivity = com.ixberel.exchange.baseConfig.BaseActivity2
