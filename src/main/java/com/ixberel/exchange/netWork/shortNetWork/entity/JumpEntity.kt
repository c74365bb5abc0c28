/*
 * Mutable holder extending BaseEntity. Every field is a nullable String that starts as null,
 * covering status, code, type, target and URL values.
 */
package com.ixberel.exchange.netWork.shortNetWork.entity

import com.ixberel.exchange.core.entity.BaseEntity

class JumpEntity : BaseEntity() {

    var status: String? = null
    var code: String? = null
    var type: String? = null
    var i: String? = null
    var portfolioId: String? = null
    var coin: String? = null
    var target: String? = null
    var inUrl: String? = null
    var outUrl: String? = null

}
