/*
 * Dismisses one of the message windows on an upward swipe of more than 100 px, with kind choosing
 * which window name goes to MessageShowManager.dismissNoticeWindows. The start Y lives in a shared
 * Ref.LongRef that ACTION_DOWN writes and ACTION_UP reads, and it is set back to 0 after a
 * dismiss.
 */
package com.ixberel.exchange.utils

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

class MessageSwipeDismissListener(
  private val startY: Ref.LongRef,
  private val manager: MessageShowManager,
  private val kind:Int,
) : View.OnTouchListener {


  override fun onTouch(v: View, event: MotionEvent): Boolean {
    // Kind 0 dismisses "AppInnerNotice", kinds 1 and 2 dismiss "wsError", and any other value
    // dismisses "netWorkError".
    when (kind){
      0->{
        when (event.action) {
          MotionEvent.ACTION_DOWN -> {
            startY.element = event.rawY.toLong();
            return true;
          }

          // Down at 420 and up at 300 gives 120 and dismisses. A downward drag gives a negative
          // difference and never dismisses.
          MotionEvent.ACTION_UP -> if (startY.element - event.rawY > 100) {
            MessageShowManager.dismissNoticeWindows("AppInnerNotice");
            startY.element = 0;
          }

        }
      }
      1->{
        when (event.action) {
          MotionEvent.ACTION_DOWN -> {
            startY.element = event.rawY.toLong();
            return true;
          }

          MotionEvent.ACTION_UP -> if (startY.element - event.rawY > 100) {
            MessageShowManager.dismissNoticeWindows("wsError");
            startY.element = 0;
          }

        }

      }
      2->{
        when (event.action) {
          MotionEvent.ACTION_DOWN -> {
            startY.element = event.rawY.toLong();
            return true;
          }

          MotionEvent.ACTION_UP -> if (startY.element - event.rawY > 100) {
            MessageShowManager.dismissNoticeWindows("wsError");
            startY.element = 0;
          }

        }

      }
      else ->{
        when (event.action) {
          MotionEvent.ACTION_DOWN -> {
            startY.element = event.rawY.toLong();
            return true;
          }

          MotionEvent.ACTION_UP -> if (startY.element - event.rawY > 100) {
            MessageShowManager.dismissNoticeWindows("netWorkError");
            startY.element = 0;
          }

        }

      }
    }
    // Every event is consumed, MOVE included, so the view does no touch handling of its own.
    return true;
  }
}
