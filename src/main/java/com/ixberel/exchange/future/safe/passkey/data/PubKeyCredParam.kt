/*
 * A data class pairing a credential type string with an integer algorithm identifier.
 */
package com.ixberel.exchange.future.safe.passkey.data

import com.ixberel.exchange.core.entity.BaseEntity

data class PubKeyCredParam (
    val type:String,
    val alg:Int,
):BaseEntity()
