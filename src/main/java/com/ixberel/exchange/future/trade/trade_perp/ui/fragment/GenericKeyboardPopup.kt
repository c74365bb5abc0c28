package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.content.Context
import android.widget.PopupWindow
import androidx.fragment.app.Fragment

/** Input keyboard popup of the two-sided order form, owned by the fragment that opens it. */
class GenericKeyboardPopup(context: Context, val owner: Fragment) : PopupWindow(context)
