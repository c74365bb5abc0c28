package com.ixberel.exchange.future.partner.ui.fragment

import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.MyBaseFragment

/** Partner page whose layout binding is VB. */
abstract class FuturesBaseFragment<VB : ViewBinding> : MyBaseFragment()
