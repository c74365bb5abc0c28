/*
 * Callback that hands a chosen UploadType back to its caller.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

interface SelectCardTypeCallBack {
    fun onSelected(type: com.ixberel.exchange.baseConfig.UploadType)
}
