package com.ixberel.exchange.widget.popwindows.entity

import android.graphics.drawable.Drawable

/**
 * Every text field starts null, while items starts as an empty list, never null.
 */
class DescribleDialogEntity{
    var icon: Drawable? = null
    var title:String? = null
    var content:String? = null
    var confirmText:String? = null
    var cancelText:String? = null

    var items: ArrayList<Any> = ArrayList()
}
