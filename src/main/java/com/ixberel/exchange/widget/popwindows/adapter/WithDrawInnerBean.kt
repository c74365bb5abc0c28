/*
 * Holds one withdrawal row's amount, coin, optional address and memo.
 */
package com.ixberel.exchange.widget.popwindows.adapter

data class WithDrawInnerBean(val amount: String, val coin: String,val address:String?,val memo:String?) {
}
