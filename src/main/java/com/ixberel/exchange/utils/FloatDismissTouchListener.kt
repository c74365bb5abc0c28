/*
 * Dismisses a floating window when the user swipes up on it. ACTION_DOWN stores the raw Y in the
 * caller-supplied startY holder, and ACTION_UP compares it with the release point. The window to
 * dismiss is found through the view's tag, so the view must carry a non-null tag whose string form
 * names that window.
 */
package com.ixberel.exchange.utils

import android.view.MotionEvent
import android.view.View
import com.lzf.easyfloat.core.FloatingWindowManager
import kotlin.jvm.internal.Ref

/**
 * Every value of kind, including values other than 0 and 1, takes the same path through onTouch.
 */
class FloatDismissTouchListener(val startY: Ref.LongRef, private val view: View, private val kind:Int) : View.OnTouchListener {

  override fun onTouch(v: View, event: MotionEvent): Boolean {
    when(kind){
      0->{
        when (event.action) {
          MotionEvent.ACTION_DOWN -> {
            startY.element = event.rawY.toLong();
            return true;
          }

          // Only an upward move of more than 100 px dismisses. Down at 900 and up at 750 gives 150
          // and dismisses; up at 850 gives 50 and nothing happens.
          MotionEvent.ACTION_UP -> if (startY.element - event.rawY > 100) {
            FloatingWindowManager.dismiss(view.tag!!.toString(), false)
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
            FloatingWindowManager.dismiss(view.tag!!.toString(), false)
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
           FloatingWindowManager.dismiss(view.tag!!.toString(), false)
           startY.element = 0;
         }
       }
       }
    }
    // Returning true for every event consumes the whole gesture, so the view's own touch handling
    // never sees it.
    return true;
  }
}
