package com.ixberel.exchange.baseui

import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment

/** The binding dialog base under the name the UI dialogs extend; all of it is MyBaseDialogFragment's. */
abstract class BaseDialogFragment<VB : ViewBinding> : MyBaseDialogFragment<VB>()
