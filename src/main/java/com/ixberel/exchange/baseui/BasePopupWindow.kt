/*
 * Extends PopupWindow so that each show call is handed to ViewPoster.run along with its parent or
 * anchor view, and a null view skips showing altogether. The show overrides are final, so
 * subclasses cannot get around this routing.
 */
package com.ixberel.exchange.baseui

import android.content.Context
import android.view.View
import android.widget.PopupWindow

open class BasePopupWindow : PopupWindow  {
     constructor(contentView: View, width: Int, height: Int) : super(contentView, width, height)

     constructor(context: Context) : super(context)

     /**
      * A zero defStyle falls back to the platform popupWindowStyle attribute; any other value is
      * passed through as the default style attribute.
      */
     constructor(context: Context, defStyle: Int) : super(context, null, if (defStyle != 0) defStyle else android.R.attr.popupWindowStyle)

     constructor(width: Int, height: Int) : super(width, height)

     constructor() : super()

     /**
      * A null parent is ignored silently; otherwise the real PopupWindow show runs inside the
      * lambda given to ViewPoster.run.
      */
     final override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
          if (parent != null) {
               ViewPoster.run(parent) { super.showAtLocation(parent, gravity, x, y) }
          }
     }

     final override fun showAsDropDown(anchor: View?) {
          if (anchor != null) {
               ViewPoster.run(anchor) { super.showAsDropDown(anchor) }
          }
     }

     final override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
          if (anchor != null) {
               ViewPoster.run(anchor) { super.showAsDropDown(anchor, xoff, yoff) }
          }
     }

     final override fun showAsDropDown(
          anchor: View?,
          xoff: Int,
          yoff: Int,
          gravity: Int
     ) {
          if (anchor != null) {
               ViewPoster.run(anchor) { super.showAsDropDown(anchor, xoff, yoff, gravity) }
          }
     }


     /** The step showAsDropDown(anchor) posts through ViewPoster: PopupWindow's own showAsDropDown. */
     fun superShowAsDropDown(anchor: View) = super.showAsDropDown(anchor)

     companion object{
          const val DEFAULT_OFFSET = 0
     }
}
