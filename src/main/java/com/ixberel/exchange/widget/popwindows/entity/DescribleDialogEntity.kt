package com.ixberel.exchange.widget.popwindows.entity

import android.graphics.drawable.Drawable

/**
 * Every text field starts null, while mNoticeList starts as an empty list, never null.
 */
class DescribleDialogEntity{
    var topIv: Drawable? = null
    var topTitle:String? = null
    var mainContent:String? = null
    var rightBtnText:String? = null
    var leftBtnText:String? = null

    var mNoticeList: ArrayList<String> = ArrayList()
}
