package com.ixberel.exchange.future.market.ui.fragment

/** Fragment base of this package: its Hilt twin extends MyBaseFragment; the subclass binds its own view and view model. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias BaseFrg<VB, VM> = com.ixberel.exchange.baseConfig.MyBaseFragment
