/*
 * Dialog event holding optional notice text. It sets only its sender class and leaves getTarget to
 * its parent class.
 */
package com.ixberel.exchange.core.event

/**
 * ko kyc 提示dialog
 */
class KoKycNoticeDialogEvent (private val fromClass: Class<*>): DialogEvent() {
    /**
     * 传递内容
     */
    var noticeText: String? = null


    override fun getFromClass(): Class<*> {
        return fromClass
    }
}
