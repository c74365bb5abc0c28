/*
 * Declares a popup built on BasePopupWindow's no-argument constructor, adding no behavior of its
 * own.
 */
package com.ixberel.exchange.widget.popwindows.specialPop

import com.ixberel.exchange.baseui.BasePopupWindow

class NotePop : BasePopupWindow()
