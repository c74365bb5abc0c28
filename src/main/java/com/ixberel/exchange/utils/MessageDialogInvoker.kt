/*
 * Wires a message window's layout once it is created. The go_no button runs a MessageDialogAction,
 * and an upward swipe dismisses the "wsError" window through MessageSwipeDismissListener.
 */
package com.ixberel.exchange.utils

import android.view.View
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import kotlin.jvm.internal.Ref

internal class MessageDialogInvoker(
  private val manager: MessageShowManager,
  private val kind: Int,
) : OnInvokeView {

  override fun a(view: View) {
    // Kind 0 pairs action 1 with swipe kind 2, and any other kind pairs action 0 with swipe kind
    // 1. Both swipe kinds dismiss the same window.
    when (kind) {
      0 -> {
        val cancel = view.findViewById<View>(R.id.go_no)
        cancel.setDebouncedClickListener { MessageDialogAction(manager, 1).invoke(this) }
        val startY = Ref.LongRef()
        view.setOnTouchListener(MessageSwipeDismissListener(startY, manager, 2))
      }

      else -> {
        val cancel = view.findViewById<View>(R.id.go_no)
        cancel.setDebouncedClickListener { MessageDialogAction(manager, 0).invoke(this) }
        val startY = Ref.LongRef()
        view.setOnTouchListener(MessageSwipeDismissListener(startY, manager, 1))
      }
    }
  }
}
