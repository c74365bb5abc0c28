/*
 * Carries six withdrawal-confirmation values, of which only mobileCode may be null; data-class
 * equality and copy use all six.
 */
package com.ixberel.exchange.widget.popwindows.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class MakeSureWithdrawDialogData(
    val nickName: String,
    val nickID: String,
    val amount: String, val coinKey: String, val mobileCode: String?, val withDrawType: String): BaseEntity()
