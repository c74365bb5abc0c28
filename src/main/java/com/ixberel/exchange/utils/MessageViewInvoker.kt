/*
 * Fills in a network-error message window when it is created. The text comes from the manager's
 * online strings, and the go_no button runs a MessageDialogAction chosen by kind.
 */
package com.ixberel.exchange.utils

import android.content.Context
import android.view.View
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import kotlin.jvm.internal.Ref

class MessageViewInvoker(
  private val manager: MessageShowManager,
  private val context: Context,
  private val kind: Int,
) : OnInvokeView {

  override fun a(view: View) {

    // Kind 0 uses action 2 and adds a swipe listener of kind 3, which dismisses "netWorkError".
    // Any other kind uses action 3 and adds no swipe listener, so swiping that window does
    // nothing.
    when (kind) {
      0 -> {
        view.findViewById<View>(R.id.go_no).setDebouncedClickListener { MessageDialogAction(manager, 2).invoke(this) }
        val mTextTitle = view.findViewById<CustomTextView>(R.id.notice_message)
        mTextTitle.text=manager.stringsManager.getOnlineString(context, R.string.common_error_network)
        val startY = Ref.LongRef()
        view.setOnTouchListener(MessageSwipeDismissListener(startY, manager, 3))
      }

      else -> {
        view.findViewById<View>(R.id.go_no).setDebouncedClickListener { MessageDialogAction(manager, 3).invoke(this) }
        val mTextTitle = view.findViewById<CustomTextView>(R.id.notice_message)
        mTextTitle.text=manager.stringsManager.getOnlineString(context, R.string.common_error_network)
      }
    }
  }
}
