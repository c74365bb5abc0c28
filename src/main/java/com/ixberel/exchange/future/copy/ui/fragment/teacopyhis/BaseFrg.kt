package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis

/** Fragment base of this package: its Hilt twins extend MyBaseFragment. */
typealias BaseFrg = com.ixberel.exchange.baseConfig.MyBaseFragment
